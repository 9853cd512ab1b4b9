/*
 * Holds one user as parsed by Moshi and copies it through an Android Parcel in a fixed field order
 * that createFromParcel reads back in the same order. UserCourseMemberDto also writes this record
 * inline inside its own parcel, so a change to the field order here changes that layout too.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDto(
    @Json(name = "id") val id: String,
    @Json(name = "givenName") val givenName: String,
    @Json(name = "familyName") val familyName: String,
    @Json(name = "isVerified") val isVerified: Boolean,
    @Json(name = "requireAccountClaim") val requireAccountClaim: Boolean,
    @Json(name = "profilePhotoUrl") val profilePhotoUrl: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(givenName)
            writeString(familyName)
            // Booleans are stored as 1 or 0, and the read side treats any nonzero value as true.
            writeInt(if (isVerified) 1 else 0)
            writeInt(if (requireAccountClaim) 1 else 0)
            // writeString accepts null and readString returns it, so these optional fields need no
            // separate presence flag.
            writeString(profilePhotoUrl)
            writeString(email)
            writeString(phoneNumber)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserDto> {
        override fun createFromParcel(parcel: Parcel): UserDto {
            return UserDto(
                id = parcel.readString()!!,
                givenName = parcel.readString()!!,
                familyName = parcel.readString()!!,
                isVerified = parcel.readInt() != 0,
                requireAccountClaim = parcel.readInt() != 0,
                profilePhotoUrl = parcel.readString(),
                email = parcel.readString(),
                phoneNumber = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UserDto?> {
            return arrayOfNulls(size)
        }
    }
}
