/*
 * Describes one selectable course by title, id, subject and optional organization. Moshi maps it
 * to and from JSON, and organization defaults to null when the key is absent.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CourseOptionDto(
    @Json(name = "displayTitle") val displayTitle: String,
    @Json(name = "courseId") val courseId: Long,
    @Json(name = "subject") val subject: LiteSubjectDto,
    @Json(name = "organization") val organization: OrganizationDto? = null
) : Parcelable
