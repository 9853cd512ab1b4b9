/*
 * Turns each step of a request that removes the user as an instructor into view model state. In
 * progress sets the removing flag. Success clears it and stores the returned course membership. An
 * error clears it and publishes the error as a DataEvent.
 */
package sport.mojo.android.ui.team.details

import kotlinx.coroutines.flow.FlowCollector

import sport.mojo.android.api.model.RemoveSelfAsInstructorResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

private class RemoveSelfAsInstructorCollector(
    private val viewModel: TeamDetailsViewModel
) : FlowCollector<DataResult<RemoveSelfAsInstructorResponseDto>> {
    override suspend fun emit(result: DataResult<RemoveSelfAsInstructorResponseDto>) {
        when (result) {
            is DataResult.InProgress -> {
                viewModel._isRemovingSelfAsInstructorFromCourse.value = true
            }
            is DataResult.Success -> {
                // The flag is cleared on both success and error, so the removing indicator ends
                // whichever way the request finishes.
                viewModel._isRemovingSelfAsInstructorFromCourse.value = false
                viewModel._courseMembership.value = result.value.courseMembership
            }
            is DataResult.Error -> {
                viewModel._isRemovingSelfAsInstructorFromCourse.value = false
                viewModel._error.value = DataEvent(result.error)
            }
        }
    }
}
