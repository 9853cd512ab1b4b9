/*
 * Holds an optional timeline limit reason and maximum event count, both defaulting to null;
 * parcelable and mapped to JSON by Moshi.
 */
package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TimelineConfigDto(
  @Json(name = "limitReason")
  val limitReason: TimelineLimitReason? = null,
  @Json(name = "maxEventCount")
  val maxEventCount: Int? = null
) : Parcelable
