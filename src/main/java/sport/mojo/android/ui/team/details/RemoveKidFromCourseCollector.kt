/*
 * Tracks a request that removes a kid from the course in TeamDetailsViewModel. A busy flag covers
 * the call, and the outcome is either a new course membership or an error event.
 */
package sport.mojo.android.ui.team.details

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.RemoveKidFromCourseResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class RemoveKidFromCourseCollector(private val viewModel: TeamDetailsViewModel) : FlowCollector<DataResult<RemoveKidFromCourseResponseDto>> {
    override suspend fun emit(value: DataResult<RemoveKidFromCourseResponseDto>) {
        when (value) {
            is DataResult.InProgress -> {
                viewModel._isRemovingKidFromCourse.value = true
            }

            is DataResult.Success -> {
                viewModel._isRemovingKidFromCourse.value = false
                // Only the membership changes here; unlike the remove-kid-from-self and delete-kid
                // collectors, myKids is not touched.
                viewModel._courseMembership.value = value.value.courseMembership
            }

            is DataResult.Error -> {
                viewModel._isRemovingKidFromCourse.value = false
                viewModel._error.value = DataEvent(value.error)

            }
        }
    }
}
