/*
 * Handles a course-list flow the same way for the loading flag and errors. On success it passes
 * only the first course in the list to handleCourse, or null when the list is empty.
 */
package sport.mojo.android.ui.practice.tab

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class PracticeViewModelLoadDefaultCourseCollector(
    private val viewModel: PracticeViewModel
) : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        when (value) {
            DataResult.InProgress -> viewModel._isLoadingActiveCourse.value = true
            is DataResult.Success -> {
                viewModel._isLoadingActiveCourse.value = false
                // An empty list gives handleCourse null; any courses after the first are ignored.
                viewModel.handleCourse((value.value as List<CourseDto>).firstOrNull())
            }
            is DataResult.Error -> {
                // Unlike the active-course collector, a failure here only posts the error and
                // neither clears an id nor retries.
                viewModel._isLoadingActiveCourse.value = false
                viewModel._error.value =
                    DataEvent(value.error)
            }
        }
    }
}
