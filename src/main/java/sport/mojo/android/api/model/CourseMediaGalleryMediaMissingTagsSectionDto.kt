/*
 * Parcelable DTO, read through a generated Moshi adapter, for a media section with a title,
 * subtitle, maximum carousel display count and its lite fan-zone media items.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CourseMediaGalleryMediaMissingTagsSectionDto(
    @Json(name = "displayTitle") val displayTitle: String,
    @Json(name = "displaySubtitle") val displaySubtitle: String,
    @Json(name = "maxCarouselDisplayCount") val maxCarouselDisplayCount: Int,
    @Json(name = "liteMediaItems") val liteMediaItems: List<LiteFanZoneMediaItemDto>
) : Parcelable
