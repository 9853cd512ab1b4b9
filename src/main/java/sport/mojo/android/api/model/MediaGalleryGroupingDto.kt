/*
 * A titled group of gallery items, read from JSON through a generated Moshi adapter and passed
 * between Android components as a Parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MediaGalleryGroupingDto(
    @Json(name = "displayTitle") val displayTitle: String,
    @Json(name = "items") val items: List<MediaGalleryItemDto>
) : Parcelable
