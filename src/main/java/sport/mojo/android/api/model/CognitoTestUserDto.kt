/*
 * Holds a test user's profile and sign-in details, along with a user pool id, as received through
 * Moshi and passed between Android components as a Parcelable. The six string fields and the birth
 * date are written in declaration order, and CREATOR reads them back by position into the
 * constructor. Adding, removing or reordering a property therefore means changing both methods in
 * the same way.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class CognitoTestUserDto(
        @Json(name = "id")
        val id: String,
        @Json(name = "givenName")
        val givenName: String,
        @Json(name = "familyName")
        val familyName: String,
        @Json(name = "dob")
        val dob: OffsetDateTime,
        @Json(name = "email")
        val email: String,
        @Json(name = "password")
        val password: String,
        @Json(name = "userPoolId")
        val userPoolId: String
) : Parcelable {

        override fun describeContents(): Int  = 0

        override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
                writeString(id)
                writeString(givenName)
                writeString(familyName)
                // The birth date is Java-serialized between the name and email strings, so the
                // reader must take it as the fourth value.
                writeSerializable(dob)
                writeString(email)
                writeString(password)
                writeString(userPoolId)
        }


        companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<CognitoTestUserDto> = object : Parcelable.Creator<CognitoTestUserDto> {
                        override fun createFromParcel(parcel: Parcel):  CognitoTestUserDto = parcel.run {
                                CognitoTestUserDto(
                                        readString()!!,
                                        readString()!!,
                                        readString()!!,
                                        readSerializable() as OffsetDateTime,
                                        readString()!!,
                                        readString()!!,
                                        readString()!!
                                )
                        }

                        override fun newArray(size: Int): Array< CognitoTestUserDto?> = arrayOfNulls(size)
                }
        }
}
