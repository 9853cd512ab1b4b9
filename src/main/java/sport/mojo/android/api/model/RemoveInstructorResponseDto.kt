/*
 * Holds the result of removing an instructor as up to three nullable parts, which Moshi fills from
 * JSON and which can also travel through an Android Parcel. In the parcel each part is preceded by
 * an int flag, 0 for null and 1 for present. createFromParcel reads each flag and body in the same
 * order that writeToParcel writes them.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Response to removing an instructor
 */
 @JsonClass(generateAdapter = true)
data class RemoveInstructorResponseDto (

    @Json(name = "liteCourseMembership")
    val liteCourseMembership: CourseMembershipDto? = null,

    @Json(name = "courseMembership")
    val courseMembership: DeprecatedCourseMembershipDto? = null,

    /* the member that was changed */
    @Json(name = "userMember")
    val userMember: UserCourseMemberDto? = null

): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag goes first and the body only when present; reordering these blocks would make
        // every later field be misread.
        if (liteCourseMembership == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            liteCourseMembership.writeToParcel(out, flags)
        }
        if (courseMembership == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            courseMembership.writeToParcel(out, flags)
        }
        if (userMember == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userMember.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoveInstructorResponseDto> {

            // Arguments are evaluated in order, so each readInt consumes the flag for the next
            // field; for example, flags 0,1,0 give only courseMembership.
            override fun createFromParcel(parcel: Parcel): RemoveInstructorResponseDto =
                RemoveInstructorResponseDto(
                    if (parcel.readInt() == 0) null else parcelableCreator<CourseMembershipDto>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DeprecatedCourseMembershipDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else UserCourseMemberDto.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<RemoveInstructorResponseDto?> = arrayOfNulls(size)
        }
    }
}
