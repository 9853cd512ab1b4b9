/*
 * Request body that names a media upload by its required id. It may also carry multipart upload
 * parts, an interval and tag updates, which are null when omitted.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProcessFanZoneMediaUploadRequest(
    @param:Json(name = "mediaUploadId") val mediaUploadId: String,
    @param:Json(name = "multipartUploadParts") val multipartUploadParts: List<MultipartUploadPart>? = null,
    @param:Json(name = "interval") val interval: TagIntervalUpdate? = null,
    @param:Json(name = "tags") val tags: List<MediaTagUpdate>? = null,
) : Parcelable
