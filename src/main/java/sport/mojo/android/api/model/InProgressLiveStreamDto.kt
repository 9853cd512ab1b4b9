/*
 * Describes a live stream still in progress for display: its id, thumbnail, titles, stream address
 * and the capability entries allowed on it. A generated Moshi adapter parses it, and it is
 * parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InProgressLiveStreamDto(
    @Json(name = "id") val id: String,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String,
    @Json(name = "displayTitle") val displayTitle: String,
    @Json(name = "displaySubtitle") val displaySubtitle: String,
    @Json(name = "streamUrl") val streamUrl: String,
    @Json(name = "capabilities") val capabilities: List<InProgressLiveStreamCapability>
): Parcelable
