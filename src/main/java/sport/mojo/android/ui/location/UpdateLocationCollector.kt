/*
 * Turns each result from the place-update flow into view model state: InProgress raises the
 * updating flag, Success sends the updated place as a one-shot event, and Error lowers the flag
 * and sends the error.
 */
package sport.mojo.android.ui.location

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.UpdatePlaceResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

internal class UpdateLocationCollector(private val viewModel: EditLocationViewModel) : FlowCollector<DataResult<UpdatePlaceResponseDto>> {
    override suspend fun emit(result: DataResult<UpdatePlaceResponseDto>) {
        when (result) {
            DataResult.InProgress -> viewModel._isUpdating.value = true
            is DataResult.Success -> viewModel._successfullyUpdated.value = DataEvent(result.value.place)
            is DataResult.Error -> {
                // Only this branch clears the updating flag; after Success it stays true.
                viewModel._isUpdating.value = false
                viewModel._error.value = DataEvent(result.error)
            }
        }
    }
}
