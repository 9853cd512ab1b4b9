/*
 * Carries an email, a temporary password and a new password as one JSON request body, and can also
 * be written to and rebuilt from an Android Parcel. The three strings are written and read back in
 * the same order.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimAccountRequest(
    @Json(name = "email") val email: String,
    @Json(name = "temporaryPassword") val temporaryPassword: String,
    @Json(name = "newPassword") val newPassword: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(temporaryPassword)
        parcel.writeString(newPassword)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClaimAccountRequest> {
        /**
         * Each !! throws if its parcel slot holds null, since all three properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel): ClaimAccountRequest {
            return ClaimAccountRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClaimAccountRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimAccountRequest> = Creator()
    }
}
