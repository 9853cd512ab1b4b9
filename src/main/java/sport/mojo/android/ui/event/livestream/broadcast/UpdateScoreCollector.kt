/*
 * Turns repository results for a score update into changes on the view model's updating-score
 * flag, error event and lite metadata, touching its underscore fields directly.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.LiteFanZoneMetadataDto
import sport.mojo.android.api.model.UpdateFanZoneResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

internal class UpdateScoreCollector(
    private val model: LiveStreamBroadcastViewModel
):FlowCollector<DataResult<UpdateFanZoneResponseDto>> {
    /**
     * As an expression body, the when must cover every DataResult case it can receive; each branch
     * writes the flag first.
     */
    override suspend fun emit(
        it:DataResult<UpdateFanZoneResponseDto>
    ) = when (it) {
        is DataResult.InProgress -> {
            model._isUpdatingScore.value=true
        }
        is DataResult.Error -> {
            model._isUpdatingScore.value=false
            model._error.value = DataEvent(it.error)
        }
        is DataResult.Success -> {
            model._isUpdatingScore.value=false
            // Unlike the interval path, metadata is always replaced on success, even when its
            // status is null.
            model._liteFanZoneMetadata.value = with(it.value.fanZoneMetadata) {
                LiteFanZoneMetadataDto(
                    status,
                    score,
                    interval,
                    media
                )
            }

        }
    }
}
