package sport.mojo.android.ui.event.livestream.broadcast

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

// Refetches the metadata at the given interval until the coroutine is cancelled
internal suspend fun LiveStreamBroadcastViewModel.pollLiteFanZoneMetadataTask(
    pollIntervalSeconds: Int
) {
    // Only cancellation ends this loop.
    while (true) {
        // The delay comes before each fetch, so an interval of 30 means a 30,000 ms wait first.
        delay(TimeUnit.SECONDS.toMillis(pollIntervalSeconds.toLong()))

        loadLiteFanZoneMetadata()
    }
}
