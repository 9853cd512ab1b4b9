/*
 * Applies a remove-kid-from-self request to TeamDetailsViewModel. A busy flag covers the call;
 * success replaces the course membership and drops the kid from the local list, and failure posts
 * an error.
 */
package sport.mojo.android.ui.team.details

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.RemoveKidFromSelfDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

/**
 * kidId is fixed at construction and is the id removed locally once the server confirms.
 */
class RemoveKidFromSelfCollector(private val viewModel: TeamDetailsViewModel, private val kidId: Long) : FlowCollector<DataResult<RemoveKidFromSelfDto>> {
    override suspend fun emit(value: DataResult<RemoveKidFromSelfDto>) {
        when (value) {
            is DataResult.InProgress -> {
                viewModel._isRemovingKidFromSelf.value = true
            }
            is DataResult.Success -> {
                viewModel._isRemovingKidFromSelf.value = false
                viewModel._courseMembership.value = value.value.courseMembership
                viewModel.removeFromMyKids(kidId)
            }
            is DataResult.Error -> {
                viewModel._isRemovingKidFromSelf.value = false
                viewModel._error.value = DataEvent(value.error)
            }
        }
    }

}
