/*
 * Holds a course's members as two lists, instructors and kids, which Moshi maps from JSON and
 * Parcelize makes parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CourseMembershipDto(
    @Json(name = "instructorMembers") val instructorMembers: List<LiteUserCourseMemberDto>,
    @Json(name = "kidMembers") val kidMembers: List<LiteKidCourseMemberDto>
) : Parcelable
