/*
 * Feeds the result states of a live stream config request into the view model: progress raises
 * _isLoadingLiveStreamConfig, and success lowers it before passing the response to
 * processGetLiveStreamConfigResponse.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import kotlinx.coroutines.flow.FlowCollector

import sport.mojo.android.api.model.GetLiveStreamConfigResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class RefreshLiveStreamConfigCollector constructor(private val viewModel: LiveStreamBroadcastViewModel) :
    FlowCollector<DataResult<GetLiveStreamConfigResponseDto>> {
    override suspend fun emit(value: DataResult<GetLiveStreamConfigResponseDto>) {
        when (value) {
            DataResult.InProgress -> viewModel._isLoadingLiveStreamConfig.value = true
            is DataResult.Success<GetLiveStreamConfigResponseDto> -> {
                viewModel._isLoadingLiveStreamConfig.value = false
                val getLiveStreamConfigResponseDto =
                    value.value

                // The flag is already false when processGetLiveStreamConfigResponse runs, so
                // anything it reads or sets afterwards sees loading as finished.
                viewModel.processGetLiveStreamConfigResponse(getLiveStreamConfigResponseDto)
            }
            is DataResult.Error -> {
                // The loading flag is cleared and the error is posted.
                viewModel._isLoadingLiveStreamConfig.value = false
                viewModel._error.value = DataEvent(value.error)
            }
        }
    }
}
