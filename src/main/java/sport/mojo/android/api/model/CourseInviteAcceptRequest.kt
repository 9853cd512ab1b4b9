/*
 * Request body carrying an optional instructor Skill, serialized to JSON by Moshi and passed
 * between Android components as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseInviteAcceptRequest(
    @Json(name = "instructorSkill")
    val instructorSkill: Skill? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int records presence: 0 means null, and 1 is followed by the enum constant's
        // name.
        if (instructorSkill == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(instructorSkill.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CourseInviteAcceptRequest> {
        override fun createFromParcel(parcel: Parcel): CourseInviteAcceptRequest {
            // Reads the presence flag first. Skill.valueOf throws if the stored name matches no
            // constant.
            return CourseInviteAcceptRequest(
                if (parcel.readInt() == 0) null else Skill.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<CourseInviteAcceptRequest?> {
            return arrayOfNulls(size)
        }
    }
}
