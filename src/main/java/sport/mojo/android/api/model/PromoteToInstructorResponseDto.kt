package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Response to promoting a course member to instructor.
 *
 * @property userMember The promoted member's user record.
 * @property liteCourseMembership The updated lite membership.
 * @property courseMembership The updated deprecated membership.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class PromoteToInstructorResponseDto(
    @Json(name = "userMember") val userMember: UserCourseMemberDto,
    @Json(name = "liteCourseMembership") val liteCourseMembership: CourseMembershipDto? = null,
    @Json(name = "courseMembership") val courseMembership: DeprecatedCourseMembershipDto? = null,
) : Parcelable
