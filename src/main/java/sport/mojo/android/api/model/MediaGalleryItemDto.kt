/*
 * One gallery entry: a required type plus two optional payloads, each left null when its key is
 * absent from the JSON, as the defaults allow.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MediaGalleryItemDto(
    @Json(name = "type") val type: MediaGalleryItemType,
    @Json(name = "mediaItem") val mediaItem: LiteFanZoneMediaItemDto? = null,
    @Json(name = "inProgressLiveStream") val inProgressLiveStream: LiteInProgressLiveStreamDto? = null
) : Parcelable
