package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * This is what is returned when a kid is created on a course
 * Includes both kid and KidMember information
 *
 * @property kidMember: [KidCourseMemberDto]
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CreateKidOnCourseResponseDto(
    @Json(name = "kid") val kid: LiteKidDto,
    @Json(name = "kidMember") val kidMember: KidCourseMemberDto,
    @Json(name = "liteCourseMembership") val liteCourseMembership: CourseMembershipDto? = null,
    @Json(name = "courseMembership") val courseMembership: DeprecatedCourseMembershipDto? = null
) : Parcelable
