/*
 * Holds an optional list of LiteLessonTemplateDto under JSON key "templates", parcelable,
 * defaulting to null.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LessonTemplateGalleryDto(
    @Json(name = "templates") val templates: List<LiteLessonTemplateDto>? = null
) : Parcelable
