/*
 * Request body that pairs a refresh token with a user id, handled by Moshi as JSON and carried as
 * a Parcelable that holds two strings.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenRequest (
    @Json(name = "refreshToken")
    val refreshToken: String,

    @Json(name = "userId")
    val userId: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RefreshTokenRequest> {
        override fun createFromParcel(parcel: Parcel): RefreshTokenRequest {
            return RefreshTokenRequest(parcel)
        }

        override fun newArray(size: Int): Array<RefreshTokenRequest?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both fields are strings, so reading them in a different order from writeToParcel would not
     * fail but would silently swap the token and the user id; a null string throws on !!.
     */
    private constructor(parcel: Parcel) : this(
        refreshToken = parcel.readString()!!,
        userId = parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(refreshToken)
        dest.writeString(userId)
    }

    override fun describeContents() = 0
}
