/*
 * Holds the fan zone's live events and an optional title, decoded by Moshi and parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * JSON missing liveEvents fails decoding.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class FanZoneContainerDto(
  @Json(name = "liveEvents") val liveEvents: List<FanZoneLiveEventContainerDto>,
  @Json(name = "displayTitle") val displayTitle: String? = null,
) : Parcelable
