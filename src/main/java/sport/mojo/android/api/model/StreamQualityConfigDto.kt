/*
 * Holds one stream quality option as parsed from JSON: a numeric id, resolution and video bitrate
 * settings, three display strings, and lists of capabilities and deny reasons. It is Parcelable,
 * so instances can be passed through Android bundles.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StreamQualityConfigDto(
    @Json(name = "id") val id: Long,
    @Json(name = "resolutionConfig") val resolutionConfig: ResolutionConfigDto,
    @Json(name = "displayShortLabel") val displayShortLabel: String,
    @Json(name = "displayLabel") val displayLabel: String,
    @Json(name = "displaySublabel") val displaySublabel: String,
    @Json(name = "videoBitrateConfig") val videoBitrateConfig: BitrateConfigDto,
    @Json(name = "capabilities") val capabilities: List<StreamQualityConfigCapability>,
    @Json(name = "denyReasons") val denyReasons: List<StreamQualityDenyReasonDto>
) : Parcelable
