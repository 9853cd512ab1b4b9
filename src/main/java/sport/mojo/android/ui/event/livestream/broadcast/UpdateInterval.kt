/*
 * Sends an interval change for the current event to the fan zone repository and mirrors each
 * emitted result into the broadcast view model. InProgress raises the updating flag. Success or
 * Error lowers it and then publishes either new metadata or an error event.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import sport.mojo.android.api.model.IntervalOptionDto
import sport.mojo.android.api.model.IntervalUpdate
import sport.mojo.android.api.model.LiteFanZoneMetadataDto
import sport.mojo.android.api.model.UpdateFanZoneRequest
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

suspend fun LiveStreamBroadcastViewModel.updateIntervalTask(intervalOption: IntervalOptionDto) {

    // Only the interval slot is filled; the other two request slots are passed null.
    val request = UpdateFanZoneRequest(
        null,
        IntervalUpdate(
            intervalOption.type,
            intervalOption.number
        ),
        null
    )
    fanZoneRepository.updateFanZone(
        args.eventId,
        request
    ).collect {
        if (it == DataResult.InProgress) {
            _isUpdatingInterval.value = true
        } else if (it is DataResult.Success) {
            _isUpdatingInterval.value = false
            with(it.value.fanZoneMetadata) {
                // Metadata is built only when status is non-null; otherwise the observable
                // metadata becomes null instead of keeping its old value.
                _liteFanZoneMetadata.value = this.status?.let {
                    LiteFanZoneMetadataDto(
                        this.status,
                        this.score,
                        this.interval,
                        this.media
                    )
                }
            }
        } else if (it is DataResult.Error) {
            _isUpdatingInterval.value = false
            _error.value = DataEvent(it.error)
        }
    }
}
