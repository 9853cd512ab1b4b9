/*
 * Holds a settings change for Moshi JSON and Android parcels: access setting, event-location
 * visibility and disabled course ids are required, and accessCode defaults to null.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SettingsUpdate(
    @Json(name = "accessSetting") val accessSetting: ApiAccessSetting,
    @Json(name = "showEventLocations") val showEventLocations: Boolean,
    @Json(name = "disabledCourseIds") val disabledCourseIds: List<Long>,
    @Json(name = "accessCode") val accessCode: String? = null,
) : Parcelable
