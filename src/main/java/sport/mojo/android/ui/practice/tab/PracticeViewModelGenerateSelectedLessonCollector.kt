/*
 * Passes each DataResult from a lesson flow into PracticeViewModel state. InProgress marks the
 * selected lesson as Loading, a LessonDto result goes to handleLesson, and an error is wrapped in
 * a DataEvent on _error.
 */
package sport.mojo.android.ui.practice.tab

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class PracticeViewModelGenerateSelectedLessonCollector(
    private val viewModel: PracticeViewModel
) : FlowCollector<DataResult<*>> {
    override suspend fun emit(value: DataResult<*>) {

        when (value) {
            DataResult.InProgress -> {
                // The !! means selectedLesson must already be set when InProgress arrives, or this
                // throws a NullPointerException.
                viewModel._selectedStatefulLesson.value =
                    PracticeViewModel.StatefulLesson(viewModel.selectedLesson!!, PracticeViewModel.LessonState.Loading)

            }
            is DataResult.Success -> viewModel.handleLesson(value.value as LessonDto)
            is DataResult.Error -> viewModel._error.value =
                DataEvent(value.error)

        }
    }
}
