/*
 * Maps the result states of a create-live-stream request onto the view model: progress raises
 * _isCreatingLiveStream, an error lowers it and posts the error, and a success hands the response
 * to processCreateLiveStreamResponse.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import kotlinx.coroutines.flow.FlowCollector

import sport.mojo.android.api.model.CreateLiveStreamResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class CreateLiveStreamCollector constructor(private val viewModel: LiveStreamBroadcastViewModel) :
    FlowCollector<DataResult<CreateLiveStreamResponseDto>> {
    override suspend fun emit(value: DataResult<CreateLiveStreamResponseDto>) {
        when (value) {
            DataResult.InProgress -> viewModel._isCreatingLiveStream.value = true
            is DataResult.Success<CreateLiveStreamResponseDto> -> {
                val createLiveStreamResponseDto =
                    value.value

                // Unlike the error branch, this branch does not lower _isCreatingLiveStream, so
                // after success the flag stays as processCreateLiveStreamResponse leaves it.
                viewModel.processCreateLiveStreamResponse(createLiveStreamResponseDto)
            }
            is DataResult.Error -> {
                viewModel._isCreatingLiveStream.value = false
                viewModel._error.value = DataEvent(value.error)
            }
        }
    }
}
