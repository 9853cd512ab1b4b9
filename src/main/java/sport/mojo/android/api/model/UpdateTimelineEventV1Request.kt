package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * API request body for updating a timeline event.
 *
 * @property version Version of the timeline being updated.
 * @property timelineMedia Timeline media updates to apply.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateTimelineEventV1Request(
  @Json(name = "version")
  val version: Int,
  @Json(name = "timelineMedia")
  val timelineMedia: List<TimelineMediaUpdate>,
) : Parcelable
