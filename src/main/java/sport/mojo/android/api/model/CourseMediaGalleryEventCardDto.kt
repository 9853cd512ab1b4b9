/*
 * Holds one event card of a course media gallery, read from JSON through Moshi and passed between
 * Android components as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CourseMediaGalleryEventCardDto(
    @Json(name = "eventId")
    val eventId: Long,
    @Json(name = "displayTitle")
    val displayTitle: String,
    @Json(name = "displaySubtitle")
    val displaySubtitle: String,
    @Json(name = "thumbnailUrl")
    val thumbnailUrl: String? = null,
    @Json(name = "ctaText")
    val ctaText: String? = null
) : Parcelable
