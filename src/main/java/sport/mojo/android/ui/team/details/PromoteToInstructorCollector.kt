/*
 * Reflects a promote-to-instructor request in TeamDetailsViewModel. The busy flag is set while it
 * runs; when it ends, the flag is lowered and either the returned membership replaces the held one
 * or the error is posted as a DataEvent.
 */
package sport.mojo.android.ui.team.details

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.PromoteToInstructorResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class PromoteToInstructorCollector(private val viewModel: TeamDetailsViewModel) : FlowCollector<DataResult<PromoteToInstructorResponseDto>> {
    override suspend fun emit(value: DataResult<PromoteToInstructorResponseDto>) {
        when (value) {
            is DataResult.InProgress -> {
                viewModel._isPromotingToInstructor.value = true
            }
            is DataResult.Success -> {
                viewModel._isPromotingToInstructor.value = false
                viewModel._courseMembership.value = value.value.courseMembership
            }
            is DataResult.Error -> {
                viewModel._isPromotingToInstructor.value = false
                // On failure the held membership is left as it was.
                viewModel._error.value = DataEvent(value.error)
            }
        }
    }

}
