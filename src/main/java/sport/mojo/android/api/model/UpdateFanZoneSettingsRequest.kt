/*
 * Parcelable JSON body with a required scoreEnabled flag, plus an optional interval choice and
 * overtime flag that are both null when not given.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateFanZoneSettingsRequest(
    @Json(name = "scoreEnabled")
    val scoreEnabled: Boolean,

    @Json(name = "interval")
    val interval: UpdateIntervalOption? = null,

    @Json(name = "allowOvertime")
    val allowOvertime: Boolean? = null
) : Parcelable
