/*
 * Parcelable Moshi model whose only required JSON property is status; score, interval and media
 * default to null when their keys are absent.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class LiteFanZoneMetadataDto(
    @Json(name = "status")
    val status: FanZoneApiStatus,
    @Json(name = "score")
    val score: ScoreDto? = null,
    @Json(name = "interval")
    val interval: IntervalDto? = null,
    @Json(name = "media")
    val media: LiteMediaMetadataDto? = null
) : Parcelable
