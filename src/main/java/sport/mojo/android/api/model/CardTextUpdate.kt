/*
 * Describes an update to a card text: new properties and an optional type. Moshi maps it to JSON.
 * The Parcel form writes the properties first, then a presence flag, then the type name only when
 * a type is set.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTextUpdate(
    @Json(name = "properties")
    val properties: CardTextPropertiesUpdate,
    @Json(name = "type")
    val type: CardTextType? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        properties = CardTextPropertiesUpdate.CREATOR.createFromParcel(parcel),
        type = if (parcel.readInt() != 0) CardTextType.valueOf(parcel.readString()!!) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        properties.writeToParcel(parcel, flags)
        // The 0/1 flag stands in for null. The constructor reads it before deciding whether a name
        // string follows, so a null type writes only 0.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardTextUpdate> {
        override fun createFromParcel(parcel: Parcel): CardTextUpdate {
            return CardTextUpdate(parcel)
        }

        override fun newArray(size: Int): Array<CardTextUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
