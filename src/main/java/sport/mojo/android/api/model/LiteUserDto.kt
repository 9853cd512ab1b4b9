/*
 * Holds a minimal user identity decoded from JSON and parcels it as four strings in declaration
 * order. Only the photo URL may be null.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiteUserDto(
    @Json(name = "id") val id: String,
    @Json(name = "givenName") val givenName: String,
    @Json(name = "familyName") val familyName: String,
    @Json(name = "profilePhotoUrl") val profilePhotoUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(givenName)
        parcel.writeString(familyName)
        // writeString accepts null, so a missing photo URL is written as null and read back as
        // null.
        parcel.writeString(profilePhotoUrl)
    }

    class Creator : Parcelable.Creator<LiteUserDto> {
        override fun createFromParcel(parcel: Parcel): LiteUserDto = LiteUserDto(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<LiteUserDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiteUserDto> = Creator()
    }
}
