/*
 * Fills the view model's myKids collection from a kids-for-self fetch, with a loading flag across
 * the request and an error event on failure.
 */
package sport.mojo.android.ui.team.details

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.GetKidsForSelfDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class GetMyKidsCollector(private val viewModel: TeamDetailsViewModel) : FlowCollector<DataResult<GetKidsForSelfDto>> {
    override suspend fun emit(value: DataResult<GetKidsForSelfDto>) {
        when (value) {
            is DataResult.InProgress -> {
                viewModel._isLoadingKidsForSelf.value = true
            }

            is DataResult.Success -> {
                viewModel._isLoadingKidsForSelf.value = false
                // myKids is changed in place with addAll rather than replaced through a value
                // assignment like the other fields.
                viewModel.myKids.addAll(value.value.kids)
            }

            is DataResult.Error -> {
                viewModel._isLoadingKidsForSelf.value = false
                viewModel._error.value = DataEvent(value.error)
            }
        }
    }
}
