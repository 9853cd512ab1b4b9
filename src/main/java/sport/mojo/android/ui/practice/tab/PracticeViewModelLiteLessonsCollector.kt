/*
 * Turns lite-lesson results for one course into view model state. Loading raises the loading flag.
 * Success hands over the lessons, refreshes the active lesson for courseId and then clears the
 * flag. Error clears the flag and posts the error as an event.
 */
package sport.mojo.android.ui.practice.tab

import kotlinx.coroutines.flow.FlowCollector

import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

/**
 * @param courseId the id of the course that we are loading.
 */
class PracticeViewModelLiteLessonsCollector(
    private val viewModel: PracticeViewModel,
    private val courseId: Long
) : FlowCollector<DataResult<List<LessonLite>>> {

    override suspend fun emit(value: DataResult<List<LessonLite>>) {
        when (value) {
            DataResult.InProgress -> {
                viewModel._isLoadingLiteLessons.value = true
            }
            is DataResult.Success -> {
                val lessonsLite = value.value
                viewModel.handleLiteLessons(lessonsLite)
                // Runs after handleLiteLessons, and the flag stays true until both calls return.
                viewModel.refreshActiveLesson(courseId)
                viewModel._isLoadingLiteLessons.value = false
            }
            is DataResult.Error -> {
                viewModel._isLoadingLiteLessons.value = false
                viewModel._error.value = DataEvent(value.error)
            }
        }
    }
}
