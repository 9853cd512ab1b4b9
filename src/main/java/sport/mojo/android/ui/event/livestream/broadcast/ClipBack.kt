/*
 * Builds a clip request with an absolute end time in milliseconds and feeds the repository's
 * result flow into ClipBackCollector.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import sport.mojo.android.api.model.ClipLiveStreamRequest
import sport.mojo.android.api.model.ClipTimeType

internal suspend fun LiveStreamBroadcastViewModel.clipBackTask(endTimeMilliseconds: Long) {
    val clipLiveStreamRequest =
        ClipLiveStreamRequest(
            timeType = ClipTimeType.absolute,
            endTimeMs = endTimeMilliseconds
        )

    // liveStreamId must already be set; the non-null assertion throws before any request is made.
    liveStreamRepository.clipLiveStream(
        liveStreamId!!,
        clipLiveStreamRequest
    ).collect(ClipBackCollector(this))
}
