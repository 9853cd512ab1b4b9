/*
 * Turns each DataResult from an add-kid-to-course request into TeamDetailsViewModel state: a busy
 * flag for the request, the course membership on success, and an error event on failure. The
 * collector holds no state of its own and writes straight into the view model's backing fields.
 */
package sport.mojo.android.ui.team.details

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.AddKidToCourseResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class AddKidToCourseCollector(private val viewModel: TeamDetailsViewModel) : FlowCollector<DataResult<AddKidToCourseResponseDto>> {
    override suspend fun emit(value: DataResult<AddKidToCourseResponseDto>) {
        when (value) {
            is DataResult.InProgress -> {
                viewModel._isAddingKidToCourse.value = true
            }

            is DataResult.Success -> {
                viewModel._isAddingKidToCourse.value = false
                viewModel._courseMembership.value = value.value.courseMembership
            }

            is DataResult.Error -> {
                viewModel._isAddingKidToCourse.value = false
                viewModel._error.value = DataEvent(value.error)

            }
        }
    }
}
