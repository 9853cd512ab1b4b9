package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * API response body for updating a timeline event.
 *
 * @property timeline The updated timeline.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateTimelineEventV1ResponseDto(
  @Json(name = "timeline")
  val timeline: TimelineDto,
) : Parcelable
