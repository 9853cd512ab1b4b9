/*
 * Holds a user account record with id, names, verification and account-claim flags, email, and an
 * optional photo URL and phone number. A Moshi-generated adapter maps the JSON keys, and the
 * Parcelable methods let it travel in Android bundles and intents.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAccountDto(
    @Json(name = "id") val id: String,
    @Json(name = "givenName") val givenName: String,
    @Json(name = "familyName") val familyName: String,
    @Json(name = "isVerified") val isVerified: Boolean,
    @Json(name = "requireAccountClaim") val requireAccountClaim: Boolean,
    @Json(name = "email") val email: String,
    @Json(name = "profilePhotoUrl") val profilePhotoUrl: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(givenName)
        parcel.writeString(familyName)
        // Both flags are written as ints, 1 or 0, in this order, and createFromParcel reads them
        // in the same order, so reordering only one side would swap isVerified and
        // requireAccountClaim.
        parcel.writeInt(if (isVerified) 1 else 0)
        parcel.writeInt(if (requireAccountClaim) 1 else 0)
        parcel.writeString(email)
        // Parcel.writeString accepts null and readString returns it, so these two optional fields
        // are read back without !!.
        parcel.writeString(profilePhotoUrl)
        parcel.writeString(phoneNumber)
    }

    companion object CREATOR : Parcelable.Creator<UserAccountDto> {
        override fun createFromParcel(parcel: Parcel): UserAccountDto {
            return UserAccountDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserAccountDto?> {
            return arrayOfNulls(size)
        }
    }
}
