/*
 * Request body with a required media version, plus an optional interval update and tag list that
 * default to null when omitted.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateMediaItemTagsRequest(
    @Json(name = "mediaVersion")
    val mediaVersion: Int,
    @Json(name = "interval")
    val interval: TagIntervalUpdate? = null,
    @Json(name = "tags")
    val tags: List<MediaTagUpdate>? = null
) : Parcelable
