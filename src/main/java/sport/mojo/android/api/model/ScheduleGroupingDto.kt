/*
 * Describes one schedule grouping: a display id, an optional title, and lists of events,
 * attendance summaries, fan-zone metadata and assignment card titles. Every list and the display
 * id are required. Only displayTitle may be absent, and it then defaults to null.
 */
package sport.mojo.android.api.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ScheduleGroupingDto(
    @Json(name = "displayId") val displayId: String,
    @Json(name = "events") val events: List<LiteEventDto>,
    @Json(name = "attendance") val attendance: List<AttendanceSummaryDto>,
    @Json(name = "fanZoneEventMetadata") val fanZoneEventMetadata: List<FanZoneEventMetadataDto>,
    @Json(name = "assignments") val assignments: List<AssignmentEventCardTitleDto>,
    @Json(name = "displayTitle") val displayTitle: String? = null
) : Parcelable
