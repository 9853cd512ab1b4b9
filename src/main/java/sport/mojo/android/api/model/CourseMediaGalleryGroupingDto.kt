/*
 * Parcelable DTO, read through a generated Moshi adapter, pairing a display title with the lite
 * fan-zone media items grouped under it.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CourseMediaGalleryGroupingDto(
    @Json(name = "displayTitle") val displayTitle: String,
    @Json(name = "liteMediaItems") val liteMediaItems: List<LiteFanZoneMediaItemDto>
) : Parcelable
