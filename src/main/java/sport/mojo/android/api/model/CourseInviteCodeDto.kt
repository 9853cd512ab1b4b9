/*
 * Wraps one invite code string so it can be read from JSON by Moshi and passed between Android
 * components as a Parcelable. The parcel holds only that string, and createFromParcel throws if
 * the slot holds null.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseInviteCodeDto(
    @Json(name = "code")
    val code: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CourseInviteCodeDto> {
        override fun createFromParcel(parcel: Parcel): CourseInviteCodeDto {
            return CourseInviteCodeDto(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CourseInviteCodeDto?> {
            return arrayOfNulls(size)
        }
    }
}
