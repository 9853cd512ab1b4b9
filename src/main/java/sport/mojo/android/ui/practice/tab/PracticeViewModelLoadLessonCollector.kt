/*
 * Drives the lesson loading flag from a lesson flow. A LessonDto result is passed to handleLesson,
 * and a failure posts a DataEvent on _error.
 */
package sport.mojo.android.ui.practice.tab

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class PracticeViewModelLoadLessonCollector(
    private val viewModel: PracticeViewModel
) : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {

        when (value) {
            DataResult.InProgress -> {
                viewModel._isLoadingLesson.value = true
            }
            is DataResult.Success -> {
                // The flag is lowered on both success and error, so it does not stay true after
                // either of those results.
                viewModel._isLoadingLesson.value = false
                viewModel.handleLesson(value.value as LessonDto)
            }
            is DataResult.Error -> {
                viewModel._isLoadingLesson.value = false
                viewModel._error.value =
                    DataEvent(value.error)

            }
        }
    }
}
