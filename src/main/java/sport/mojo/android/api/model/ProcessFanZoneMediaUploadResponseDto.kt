/*
 * Wraps one required lite media item, which must be present and non-null in the JSON.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProcessFanZoneMediaUploadResponseDto(
    @param:Json(name = "liteMediaItem") val liteMediaItem: LiteFanZoneMediaItemDto,
) : Parcelable
