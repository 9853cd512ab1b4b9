/*
 * Handles the lite fan zone metadata fetch: progress raises _isLoadingLiteFanZoneMetadata; success
 * clears it, stores the metadata and asks the view model to poll at an interval taken from the
 * response; an error clears it and posts the error.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import kotlinx.coroutines.flow.FlowCollector

import sport.mojo.android.api.model.GetLiteFanZoneMetadataResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class GetLiteFanZoneMetadataCollector constructor(private val viewModel: LiveStreamBroadcastViewModel) :
    FlowCollector<DataResult<GetLiteFanZoneMetadataResponseDto>> {
    override suspend fun emit(value: DataResult<GetLiteFanZoneMetadataResponseDto>) {
        when (value) {
            DataResult.InProgress -> viewModel._isLoadingLiteFanZoneMetadata.value = true
            is DataResult.Success<GetLiteFanZoneMetadataResponseDto> -> {
                viewModel._isLoadingLiteFanZoneMetadata.value = false
                val getLiteFanZoneMetadataResponseDto =
                    value.value

                viewModel._liteFanZoneMetadata.value =
                    getLiteFanZoneMetadataResponseDto.liteFanZoneMetadata

                // The polling interval comes from the response rather than a client constant, and
                // this call happens only on success, so a failed fetch starts no polling from this
                // collector.
                viewModel.pollLiteFanZoneMetadata(getLiteFanZoneMetadataResponseDto.pollIntervalSec)
            }
            is DataResult.Error -> {
                viewModel._isLoadingLiteFanZoneMetadata.value = false
                viewModel._error.value = DataEvent(value.error)
            }
        }
    }
}
