/*
 * Carries the names, phone-update flag, optional phone number and optional photo URL for updating
 * a user, mapped to JSON by a Moshi-generated adapter and passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserRequest(
    @Json(name = "givenName") val givenName: String,
    @Json(name = "familyName") val familyName: String,
    @Json(name = "allowPhoneNumberUpdate") val allowPhoneNumberUpdate: Boolean,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "profilePhotoUrl") val profilePhotoUrl: String? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(givenName)
        parcel.writeString(familyName)
        // The Boolean travels as an int, 1 for true and 0 for false, and reading treats any
        // non-zero value as true.
        parcel.writeInt(if (allowPhoneNumberUpdate) 1 else 0)
        parcel.writeString(phoneNumber)
        parcel.writeString(profilePhotoUrl)
    }

    companion object CREATOR : Parcelable.Creator<UpdateUserRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateUserRequest {
            // The two names are read with !!, so a null in either slot throws.
            return UpdateUserRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateUserRequest?> {
            return arrayOfNulls(size)
        }
    }
}
