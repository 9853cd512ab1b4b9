/*
 * Holds the reply to removing oneself as instructor: a required access flag plus three optional
 * membership views.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json

@kotlinx.parcelize.Parcelize @com.squareup.moshi.JsonClass(generateAdapter = true)
data class RemoveSelfAsInstructorResponseDto(
    @Json(name = "retainsAccess") val retainsAccess: Boolean,
    @Json(name = "liteCourseMembership") val liteCourseMembership: CourseMembershipDto? = null,
    @Json(name = "courseMembership") val courseMembership: DeprecatedCourseMembershipDto? = null,
    @Json(name = "userMember") val userMember: UserCourseMemberDto? = null
) : Parcelable
