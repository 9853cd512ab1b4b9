package sport.mojo.android.ui.event.livestream.broadcast

import sport.mojo.android.api.model.ClipLiveStreamRequest
import sport.mojo.android.api.model.ClipTimeType

/**
 * liveStreamId must already be set, because the non-null assertion throws otherwise.
 */
private suspend fun LiveStreamBroadcastViewModel.clipBack(endTimeMilliseconds: Long) {
    // The end time is sent unchanged with the absolute time type.
    val clipLiveStreamRequest =
        ClipLiveStreamRequest(
            timeType = ClipTimeType.absolute,
            timeInMilliseconds = endTimeMilliseconds
        )

    liveStreamRepository.clipLiveStream(
        liveStreamId!!,
        clipLiveStreamRequest
    ).collect(ClipBackCollector(this))
}
