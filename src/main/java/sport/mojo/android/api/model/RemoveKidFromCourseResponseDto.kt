/*
 * Holds the result of removing kids from a course as two nullable membership parts, read by Moshi
 * and passed through an Android Parcel. Each part is written as an int flag, 0 when null and 1
 * when present, followed by its own parcel data only when present.
 */
package sport.mojo.android.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Response to removing kids from a course
 */
 @JsonClass(generateAdapter = true)
data class RemoveKidFromCourseResponseDto (

    @Json(name = "liteCourseMembership")
    val liteCourseMembership: CourseMembershipDto? = null,

    @Json(name = "courseMembership")
    val courseMembership: DeprecatedCourseMembershipDto? = null

): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (liteCourseMembership == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            liteCourseMembership!!.writeToParcel(out, flags)
        }
        if (courseMembership == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            courseMembership!!.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoveKidFromCourseResponseDto> {

            // Reads in the same order as writeToParcel; flags 1,0 give a liteCourseMembership and
            // a null courseMembership, and any mismatch in order would misread the parcel.
            override fun createFromParcel(parcel: Parcel): RemoveKidFromCourseResponseDto =
                RemoveKidFromCourseResponseDto(
                    if (parcel.readInt() == 0) null else parcelableCreator<CourseMembershipDto>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DeprecatedCourseMembershipDto.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<RemoveKidFromCourseResponseDto?> = arrayOfNulls(size)
        }
    }
}
