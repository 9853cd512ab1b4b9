/*
 * Carries the email and password sent for sign-in. Moshi generates its JSON adapter, and the
 * Parcelable methods let it be passed between Android components.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSignInRequest(@Json(name = "email") val email: String,
  @Json(name = "password") val password: String) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order must match the read order in createFromParcel, or the two values come back
   * swapped.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(email)
    parcel.writeString(password)
  }

  class Creator : Parcelable.Creator<UserSignInRequest> {
    /**
     * The !! throws if the parcel holds a null string where a value is expected.
     */
    override fun createFromParcel(parcel: Parcel): UserSignInRequest {
      return UserSignInRequest(
        email = parcel.readString()!!,
        password = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<UserSignInRequest?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UserSignInRequest> = Creator()
  }
}
