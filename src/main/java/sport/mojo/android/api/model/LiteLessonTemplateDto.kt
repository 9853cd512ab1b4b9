/*
 * Holds a lesson template summary that Moshi parses from JSON and that Android components pass to
 * each other as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi's generated adapter throws when a non-null property without a default is missing from the
 * JSON, while shortDescription, secondarySkills and organization fall back to null; Parcelize
 * writes every property, so TimeSpan and OrganizationDto must be parcelable too.
 */
@JsonClass(generateAdapter = true) @Parcelize
data class LiteLessonTemplateDto(
  @Json(name = "id")                  val id: Long,
  @Json(name = "title")               val title: String,
  @Json(name = "minAge")              val minAge: Int,
  @Json(name = "maxAge")              val maxAge: Int,
  @Json(name = "minDuration")         val minDuration: TimeSpan,
  @Json(name = "maxDuration")         val maxDuration: TimeSpan,
  @Json(name = "primarySkills")       val primarySkills: Set<String>,
  @Json(name = "thumbnailUrl")        val thumbnailUrl: String,
  @Json(name = "isLockedCurriculum")  @Deprecated("This property is deprecated.") val isLockedCurriculum: Boolean,
  @Json(name = "isSaved")             val isSaved: Boolean,
  @Json(name = "shortDescription")    val shortDescription: String? = null,
  @Json(name = "secondarySkills")     val secondarySkills: Set<String>? = null,
  @Json(name = "organization")        val organization: OrganizationDto? = null
) : Parcelable
