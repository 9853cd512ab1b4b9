/*
 * Feeds the results of a course fetch into TeamDetailsViewModel, setting the loading flag while it
 * runs and storing the course or posting the error once it ends.
 */
package sport.mojo.android.ui.team.details

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class GetCourseCollector(private val viewModel: TeamDetailsViewModel) : FlowCollector<DataResult<CourseDto>> {
    override suspend fun emit(value: DataResult<CourseDto>) {
        when (value) {
            is DataResult.InProgress -> {
                viewModel._isLoadingCourse.value = true
            }
            is DataResult.Success -> {
                viewModel._isLoadingCourse.value = false
                // The whole CourseDto from the response replaces the stored course.
                viewModel._course.value = value.value
            }
            is DataResult.Error -> {
                viewModel._isLoadingCourse.value = false
                viewModel._error.value = DataEvent(value.error)
            }
        }
    }

}
