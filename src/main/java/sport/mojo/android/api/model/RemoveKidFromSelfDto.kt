/*
 * Holds a required list of course ids plus three optional members that default to null. Moshi
 * generates its JSON adapter, and Parcelize makes it passable between Android components.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RemoveKidFromSelfDto(
    @Json(name = "memberCourseIds")
    val memberCourseIds: List<Long>,
    @Json(name = "liteCourseMembership")
    val liteCourseMembership: CourseMembershipDto? = null,
    @Json(name = "courseMembership")
    val courseMembership: DeprecatedCourseMembershipDto? = null,
    @Json(name = "kidMember")
    val kidMember: KidCourseMemberDto? = null,
) : Parcelable
