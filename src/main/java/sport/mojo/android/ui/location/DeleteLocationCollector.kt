/*
 * Turns each result from the place-deletion flow into view model state: InProgress raises the
 * deleting flag, Success sends a Unit event, and Error lowers the flag and sends the error.
 */
package sport.mojo.android.ui.location

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.DeletePlaceResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

internal class DeleteLocationCollector(private val viewModel: EditLocationViewModel) : FlowCollector<DataResult<DeletePlaceResponseDto>> {
    override suspend fun emit(result: DataResult<DeletePlaceResponseDto>) {
        when (result) {
            DataResult.InProgress -> viewModel._isDeleting.value = true
            is DataResult.Success -> viewModel._successfullyDeleted.value = DataEvent(Unit)
            is DataResult.Error -> {
                // Only Error clears the deleting flag; after Success it stays true.
                viewModel._isDeleting.value = false
                viewModel._error.value = DataEvent(result.error)
            }
        }
    }
}
