/*
 * Tracks a request that removes one of the user's own kids from the course in
 * TeamDetailsViewModel. A busy flag covers the call, and the outcome is either a new course
 * membership or an error event.
 */
package sport.mojo.android.ui.team.details

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.RemoveMyKidFromCourseResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class RemoveMyKidFromCourseCollector(private val viewModel: TeamDetailsViewModel)  : FlowCollector<DataResult<RemoveMyKidFromCourseResponseDto>> {
    override suspend fun emit(value: DataResult<RemoveMyKidFromCourseResponseDto>) {
        when (value) {
            is DataResult.InProgress -> {
                viewModel._isRemovingMyKidFromCourse.value = true
            }

            is DataResult.Success -> {
                viewModel._isRemovingMyKidFromCourse.value = false
                // Success here does not call removeFromMyKids, so the local kid list is unchanged
                // and only the membership is replaced.
                viewModel._courseMembership.value = value.value.courseMembership
            }

            is DataResult.Error -> {
                viewModel._isRemovingMyKidFromCourse.value = false
                viewModel._error.value = DataEvent(value.error)

            }
        }
    }
}
