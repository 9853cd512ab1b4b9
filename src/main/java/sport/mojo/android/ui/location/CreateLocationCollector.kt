/*
 * Turns each result from the place-creation flow into view model state: InProgress raises the
 * creating flag, Success sends the created place as a one-shot event, and Error lowers the flag
 * and sends the error.
 */
package sport.mojo.android.ui.location

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.CreatePlaceResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

internal class CreateLocationCollector(private val viewModel: EditLocationViewModel) : FlowCollector<DataResult<CreatePlaceResponseDto>> {
    override suspend fun emit(result: DataResult<CreatePlaceResponseDto>) {
        when (result) {
            DataResult.InProgress -> viewModel._isCreating.value = true
            is DataResult.Success -> viewModel._successfullyCreated.value = DataEvent(result.value.place)
            is DataResult.Error -> {
                // Only this branch clears the creating flag; after Success it stays true.
                viewModel._isCreating.value = false
                viewModel._error.value = DataEvent(result.error)
            }
        }
    }
}
