package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A span of time as the API sends it: each component, and the whole span in each unit.
 * Every field may be absent; code that builds one locally usually sets only totalMilliseconds.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TimeSpan(
    @Json(name = "ticks") val ticks: Long? = null,
    @Json(name = "days") val days: Int? = null,
    @Json(name = "hours") val hours: Int? = null,
    @Json(name = "milliseconds") val milliseconds: Int? = null,
    @Json(name = "minutes") val minutes: Int? = null,
    @Json(name = "seconds") val seconds: Int? = null,
    @Json(name = "totalDays") val totalDays: Double? = null,
    @Json(name = "totalHours") val totalHours: Double? = null,
    @Json(name = "totalMilliseconds") val totalMilliseconds: Double? = null,
    @Json(name = "totalMinutes") val totalMinutes: Double? = null,
    @Json(name = "totalSeconds") val totalSeconds: Double? = null,
) : Parcelable
