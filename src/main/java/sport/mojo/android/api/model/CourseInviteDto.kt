/*
 * Holds a course invitation decoded by a generated Moshi adapter. It has five required fields,
 * plus a name and two image URLs that default to null when absent, and Parcelize lets it be passed
 * in Android Parcels.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CourseInviteDto(
    @Json(name = "instructorGivenName") val instructorGivenName: String,
    @Json(name = "kids") val kids: List<LiteKidDto>,
    @Json(name = "courseId") val courseId: Long,
    @Json(name = "userIsMember") val userIsMember: Boolean,
    @Json(name = "subjectId") val subjectId: Int,
    @Json(name = "name") val name: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "logoImageUrl") val logoImageUrl: String? = null,
) : Parcelable
