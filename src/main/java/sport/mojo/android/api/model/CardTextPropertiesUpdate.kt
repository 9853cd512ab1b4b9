/*
 * Carries the single color string of a card text update, mapped to the JSON key color by Moshi and
 * parcelled as that one string.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTextPropertiesUpdate(
    @Json(name = "color")
    val color: String
) : Parcelable {
    /**
     * Reads back the one string that writeToParcel wrote. A null there fails the non-null
     * assertion and throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardTextPropertiesUpdate> {
        override fun createFromParcel(parcel: Parcel): CardTextPropertiesUpdate {
            return CardTextPropertiesUpdate(parcel)
        }

        override fun newArray(size: Int): Array<CardTextPropertiesUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
