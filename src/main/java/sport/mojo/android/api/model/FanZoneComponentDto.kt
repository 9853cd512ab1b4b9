/*
 * Carries one fan zone component, decoded by Moshi and parcelable; absent payload fields stay
 * null.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The generated adapter rejects JSON missing id or componentType, as neither has a default.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class FanZoneComponentDto(
  @Json(name = "id") val id: String,
  @Json(name = "componentType") val componentType: FanZoneComponentType,
  @Json(name = "event") val event: FanZoneLiveEventComponentDto? = null,
  @Json(name = "cta") val cta: FanZoneCtaComponentDto? = null,
  @Json(name = "sharedProfile") val sharedProfile: FanZoneSharedProfileComponentDto? = null,
) : Parcelable
