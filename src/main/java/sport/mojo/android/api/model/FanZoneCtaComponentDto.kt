/*
 * Describes a fan zone cta item with title, thumbnail and destination URL, decoded by Moshi and
 * parcelable.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Only displaySubtitle and backgroundImageUrl may be absent; the generated adapter requires the
 * other five fields.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class FanZoneCtaComponentDto(
  @Json(name = "id") val id: String,
  @Json(name = "type") val type: FanZoneCtaComponentType,
  @Json(name = "displayTitle") val displayTitle: String,
  @Json(name = "thumbnailUrl") val thumbnailUrl: String,
  @Json(name = "destinationUrl") val destinationUrl: String,
  @Json(name = "displaySubtitle") val displaySubtitle: String? = null,
  @Json(name = "backgroundImageUrl") val backgroundImageUrl: String? = null,
) : Parcelable
