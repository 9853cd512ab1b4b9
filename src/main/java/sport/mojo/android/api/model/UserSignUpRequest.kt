/*
 * Holds the email, password and both name parts sent to register a user. Moshi generates its JSON
 * adapter, and the Parcelable methods let it travel in Android bundles and intents.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSignUpRequest(
  @Json(name = "email") val email: String,
  @Json(name = "password") val password: String,
  @Json(name = "givenName") val givenName: String,
  @Json(name = "familyName") val familyName : String
  ) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Fields are written as email, password, givenName, familyName, and createFromParcel reads them
   * back in that exact order, so reordering either side swaps values.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(email)
    parcel.writeString(password)
    parcel.writeString(givenName)
    parcel.writeString(familyName)
  }

  class Creator : Parcelable.Creator<UserSignUpRequest> {
    override fun createFromParcel(parcel: Parcel): UserSignUpRequest {
      return UserSignUpRequest(
        email = parcel.readString()!!,
        password = parcel.readString()!!,
        givenName = parcel.readString()!!,
        familyName = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<UserSignUpRequest?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UserSignUpRequest> = Creator()
  }
}
