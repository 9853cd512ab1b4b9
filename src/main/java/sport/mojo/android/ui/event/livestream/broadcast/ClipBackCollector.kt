package sport.mojo.android.ui.event.livestream.broadcast

import kotlinx.coroutines.flow.FlowCollector

import sport.mojo.android.api.model.ClipLiveStreamResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

/**
 * Turns the result states of a clip request into view model updates: progress raises
 * _isCreatingClip, and either outcome lowers it before posting a success event or the error.
 */
class ClipBackCollector constructor(private val viewModel: LiveStreamBroadcastViewModel) :
    FlowCollector<DataResult<ClipLiveStreamResponseDto>> {
    override suspend fun emit(value: DataResult<ClipLiveStreamResponseDto>) {
        when (value) {
            DataResult.InProgress -> viewModel._isCreatingClip.value = true
            is DataResult.Success<ClipLiveStreamResponseDto> -> {
                viewModel._isCreatingClip.value = false

                val clipLiveStreamResponseDto =
                    value.value

                viewModel._successfullyCreatedClip.value = DataEvent(Unit)
            }
            is DataResult.Error -> {
                viewModel._isCreatingClip.value = false
                // The error is wrapped in a DataEvent and written to the _error field that the
                // other collectors in this package also write to.
                viewModel._error.value = DataEvent(value.error)
            }
        }
    }
}
