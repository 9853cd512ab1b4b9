/*
 * Applies the result of a fan zone update to the view model: progress raises _isUpdatingInterval,
 * an error lowers it and posts the error, and success lowers it and replaces _liteFanZoneMetadata
 * with the updated metadata.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import kotlinx.coroutines.flow.FlowCollector

import sport.mojo.android.api.model.LiteFanZoneMetadataDto
import sport.mojo.android.api.model.UpdateFanZoneResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class UpdateIntervalCollector constructor(private val viewModel: LiveStreamBroadcastViewModel) :
    FlowCollector<DataResult<UpdateFanZoneResponseDto>> {
    override suspend fun emit(value: DataResult<UpdateFanZoneResponseDto>) {
        when (value) {
            DataResult.InProgress -> viewModel._isUpdatingInterval.value = true
            is DataResult.Success<UpdateFanZoneResponseDto> -> {
                viewModel._isUpdatingInterval.value = false
                val updateFanZoneResponseDto =
                    value.value
                // The response's fanZoneMetadata is copied field by field into a new
                // LiteFanZoneMetadataDto; this overwrites whatever GetLiteFanZoneMetadataCollector
                // stored in the same field, so whichever of the two writes last wins.
                viewModel._liteFanZoneMetadata.value = LiteFanZoneMetadataDto(
                    status = updateFanZoneResponseDto.fanZoneMetadata.status,
                    score = updateFanZoneResponseDto.fanZoneMetadata.score,
                    media = updateFanZoneResponseDto.fanZoneMetadata.media,
                    interval = updateFanZoneResponseDto.fanZoneMetadata.interval
                )
            }
            is DataResult.Error -> {
                viewModel._isUpdatingInterval.value = false
                viewModel._error.value = DataEvent(value.error)
            }
        }
    }
}
