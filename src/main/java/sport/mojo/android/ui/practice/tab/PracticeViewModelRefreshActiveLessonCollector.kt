/*
 * Tracks the active-lesson loading flag while the active lesson is refreshed, and passes a
 * LessonDto result to handleActiveLesson. Two error codes instead clear the active lesson, record
 * the code, and load another lesson. Every other error is posted as a DataEvent on _error.
 */
package sport.mojo.android.ui.practice.tab

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class PracticeViewModelRefreshActiveLessonCollector(
    private val viewModel: PracticeViewModel
) : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {

        when (value) {
            DataResult.InProgress -> viewModel._isLoadingActiveLesson.value = true
            is DataResult.Success -> {
                viewModel._isLoadingActiveLesson.value = false
                viewModel.handleActiveLesson(value.value as LessonDto)
            }
            is DataResult.Error -> {
                viewModel._isLoadingActiveLesson.value = false

                // These error codes are shown as "all lessons complete" instead of a plain error
                if (value.error.code == 6015 ||
                    value.error.code == 6016
                ) {
                    // The active lesson id is cleared before either follow-up load is started.
                    viewModel.setActiveLessonId(null)
                    // The raw code, 6015 or 6016, is stored, so observers can tell the two cases
                    // apart.
                    viewModel._showAllLessonsComplete.value = value.error.code
                    // If the current selection is still valid it is reloaded; otherwise the most
                    // recent lesson is loaded instead.
                    if (viewModel.isSelectedLessonValidSelection()) {
                        viewModel.refreshCurrentlySelectedLesson()
                    } else {
                        viewModel.loadMostRecentLesson()
                    }
                } else {
                    // Any code other than 6015 or 6016 is shown as a plain error.
                    viewModel._error.value =
                        DataEvent(value.error)
                }
            }
        }
    }
}
