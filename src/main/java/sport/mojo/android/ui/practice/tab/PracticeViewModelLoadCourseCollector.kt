/*
 * Maps DataResult states from a course flow onto PracticeViewModel. The active-course loading flag
 * follows progress and a CourseDto result goes to handleCourse. A failure posts the error, drops
 * the stored active course id and calls refreshCourse.
 */
package sport.mojo.android.ui.practice.tab

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class PracticeViewModelLoadCourseCollector(
    private val viewModel: PracticeViewModel
) : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {
        when (value) {
            DataResult.InProgress -> {
                viewModel._isLoadingActiveCourse.value = true
            }
            is DataResult.Success -> {
                viewModel._isLoadingActiveCourse.value = false
                // The unchecked cast throws ClassCastException if the success value is not a
                // CourseDto.
                viewModel.handleCourse(value.value as CourseDto)
            }
            is DataResult.Error -> {
                viewModel._isLoadingActiveCourse.value = false
                viewModel._error.value =
                    DataEvent(value.error)
                // The active course id is cleared before refreshCourse runs, so that refresh
                // starts with no stored active course id.
                viewModel.courseRepository.setActiveCourseId(null)
                viewModel.refreshCourse()
            }
        }
    }
}
