/*
 * Carries an alert's required title and optional body. Moshi's generated adapter builds it from
 * JSON, and Parcelable lets it pass between Android components.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertDto(
        @Json(name = "displayTitle") val displayTitle: String,
        @Json(name = "displayBody") val displayBody: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()) {
    }

    /**
     * The title goes first, then the body, the order the constructor reads them in; writeString
     * and readString carry a null body themselves, so no flag is needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayTitle)
        parcel.writeString(displayBody)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlertDto> {
        override fun createFromParcel(parcel: Parcel): AlertDto {
            return AlertDto(parcel)
        }

        override fun newArray(size: Int): Array<AlertDto?> {
            return arrayOfNulls(size)
        }
    }
}
