/*
 * Holds a required retainsAccess flag plus two optional memberships that default to null. It is
 * serialized by a Moshi-generated adapter and made Parcelable through Parcelize.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RemoveMyKidFromCourseResponseDto(
    @Json(name = "retainsAccess")
    val retainsAccess: Boolean,
    @Json(name = "liteCourseMembership")
    val liteCourseMembership: CourseMembershipDto? = null,
    @Json(name = "courseMembership")
    val courseMembership: DeprecatedCourseMembershipDto? = null,
) : Parcelable
