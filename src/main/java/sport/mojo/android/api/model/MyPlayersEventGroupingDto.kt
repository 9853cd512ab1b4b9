package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * An event within a course, containing all FanZone media items for that event.
 *
 * @property groupId Unique identifier for this grouping
 * @property displayTitle Display title for the event
 * @property gridMediaItems List of media items in this event grouping
 * @property eventType Type of event
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class MyPlayersEventGroupingDto(
    @Json(name = "groupId")
    val groupId: Long,
    @Json(name = "displayTitle")
    val displayTitle: String,
    @Json(name = "gridMediaItems")
    val gridMediaItems: List<GridFanZoneMediaItemDto>,
    @Json(name = "eventType")
    val eventType: EventType? = null,
) : Parcelable
