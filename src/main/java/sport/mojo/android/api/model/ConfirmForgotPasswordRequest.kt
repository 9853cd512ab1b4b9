/*
 * Holds the four string fields of a password-reset confirmation, mapped to JSON keys of the same
 * names for Moshi's generated adapter and made Parcelable by hand. The creator reads the strings
 * back in the exact order writeToParcel writes them, so the two methods must change together.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmForgotPasswordRequest(
    @Json(name = "userId") val userId: String,
    @Json(name = "email") val email: String,
    @Json(name = "newPassword") val newPassword: String,
    @Json(name = "confirmationCode") val confirmationCode: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConfirmForgotPasswordRequest> {
            override fun createFromParcel(parcel: Parcel): ConfirmForgotPasswordRequest {
                // Each read is forced non-null with !!, so a null string stored in the parcel
                // throws NullPointerException here.
                return ConfirmForgotPasswordRequest(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }
            override fun newArray(size: Int) = arrayOfNulls<ConfirmForgotPasswordRequest>(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(email)
        dest.writeString(newPassword)
        dest.writeString(confirmationCode)
    }
}
