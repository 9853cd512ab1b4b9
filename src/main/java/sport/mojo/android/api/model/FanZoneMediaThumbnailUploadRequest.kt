package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Contains the info required to upload a new thumbnail for a fan zone media post
 *
 * @param mimeType The MIME type of the asset (e.g. image/jpeg)
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FanZoneMediaThumbnailUploadRequest(
    @Json(name = "mimeType")
    val mimeType: String,
) : Parcelable
