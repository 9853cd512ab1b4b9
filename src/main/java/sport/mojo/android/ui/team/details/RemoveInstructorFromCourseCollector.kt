/*
 * Applies the results of removing an instructor from a course to TeamDetailsViewModel. The busy
 * flag covers the request, success swaps in the membership the server returned, and failure posts
 * an error event.
 */
package sport.mojo.android.ui.team.details

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.RemoveInstructorResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class RemoveInstructorFromCourseCollector(private val viewModel: TeamDetailsViewModel) : FlowCollector<DataResult<RemoveInstructorResponseDto>> {
    override suspend fun emit(value: DataResult<RemoveInstructorResponseDto>) {
        when (value) {
            is DataResult.InProgress -> {
                viewModel._isRemovingInstructorFromCourse.value = true
            }
            is DataResult.Success -> {
                viewModel._isRemovingInstructorFromCourse.value = false
                viewModel._courseMembership.value = value.value.courseMembership
            }
            is DataResult.Error -> {
                // The flag is lowered on failure too, so a failed request does not leave the busy
                // state set.
                viewModel._isRemovingInstructorFromCourse.value = false
                viewModel._error.value = DataEvent(value.error)
            }
        }
    }

}
