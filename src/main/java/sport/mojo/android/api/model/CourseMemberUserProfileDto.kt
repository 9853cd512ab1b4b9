/*
 * Parcelable DTO, read through a generated Moshi adapter, pairing a course member user with the
 * kids listed on the course.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CourseMemberUserProfileDto(
    @Json(name = "user") val user: UserCourseMemberDto,
    @Json(name = "kidsOnCourse") val kidsOnCourse: List<KidDto>
) : Parcelable
