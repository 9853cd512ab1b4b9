/*
 * Carries fan zone settings: score and overtime switches, interval settings and capabilities, read
 * through a generated Moshi adapter and Parcelable for Android.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FanZoneSettingsDto(
    @Json(name = "scoreEnabled") val scoreEnabled: Boolean,
    @Json(name = "interval") val interval: IntervalSettingsDto,
    @Json(name = "allowOvertime") val allowOvertime: Boolean,
    @Json(name = "capabilities") val capabilities: List<FanZoneSettingsCapability>
) : Parcelable
