package sport.mojo.android.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Response of polling a post's pending media.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PollPendingMediaResponseDto(
  /** Polling interval, in seconds. */
  @Json(name = "pollIntervalSec") val pollIntervalSec: Int,

  /** Number of pending media items. */
  @Json(name = "pendingMediaCount") val pendingMediaCount: Int
) : Parcelable
