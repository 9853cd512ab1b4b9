/*
 * Receives each result state of the end-live-stream request and writes it into view model state;
 * both the success and the error branch clear the progress flag, so it does not stay raised once
 * the request finishes.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import kotlinx.coroutines.flow.FlowCollector

import sport.mojo.android.api.model.EndLiveStreamResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

/**
 * Tracks ending the live stream through _isEndingLiveStream and reports its success.
 */
class EndLiveStreamCollector constructor(private val viewModel: LiveStreamBroadcastViewModel) :
    FlowCollector<DataResult<EndLiveStreamResponseDto>> {
    override suspend fun emit(value: DataResult<EndLiveStreamResponseDto>) {
        when (value) {
            DataResult.InProgress -> viewModel._isEndingLiveStream.value = true
            is DataResult.Success<EndLiveStreamResponseDto> -> {
                viewModel._isEndingLiveStream.value = false
                // The success event is written after the flag is lowered, so the flag already
                // reads false when the event appears.
                viewModel._successfullyEndedLiveStream.value = DataEvent(Unit)
            }
            is DataResult.Error -> {
                viewModel._isEndingLiveStream.value = false
                viewModel._error.value = DataEvent(value.error)
            }
        }
    }
}
