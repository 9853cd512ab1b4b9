/*
 * Reflects a delete-kid request in TeamDetailsViewModel. The busy flag tracks the call, and on
 * success the membership from the response replaces the held one and the kid is dropped from the
 * local list.
 */
package sport.mojo.android.ui.team.details

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.DeleteKidResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class DeleteKidCollector(
    private val viewModel: TeamDetailsViewModel,
    private val kidId:Long
) : FlowCollector<DataResult<DeleteKidResponseDto>> {
    override suspend fun emit(value: DataResult<DeleteKidResponseDto>) {
        when (value) {
            is DataResult.InProgress -> {
                viewModel._isDeletingKid.value = true
            }

            is DataResult.Success -> {
                viewModel._isDeletingKid.value = false
                viewModel._courseMembership.value = value.value.courseMembership
                viewModel.removeFromMyKids(kidId)
            }

            is DataResult.Error -> {
                // On failure the local kid list and the membership are left as they were; only the
                // flag is lowered and the error posted.
                viewModel._isDeletingKid.value = false
                viewModel._error.value = DataEvent(value.error)
            }
        }
    }

}
