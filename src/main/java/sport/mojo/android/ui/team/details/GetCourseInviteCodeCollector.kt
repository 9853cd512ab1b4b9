/*
 * Stores a fetched course invite code in TeamDetailsViewModel, or posts the failure as an error
 * event.
 */
package sport.mojo.android.ui.team.details

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.CourseInviteCodeDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class GetCourseInviteCodeCollector(private val viewModel: TeamDetailsViewModel) : FlowCollector<DataResult<CourseInviteCodeDto>> {
    override suspend fun emit(value: DataResult<CourseInviteCodeDto>) {
        when (value) {
            is DataResult.InProgress -> {
                // no loading state is tracked for the invite code
            }
            is DataResult.Success -> {
                viewModel._courseInviteCode.value = value.value
            }
            is DataResult.Error -> {
                // With no loading flag there is nothing to reset here, and any invite code stored
                // earlier is kept.
                viewModel._error.value = DataEvent(value.error)
            }
        }
    }

}
