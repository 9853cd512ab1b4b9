/*
 * Applies the results of a course membership fetch to TeamDetailsViewModel: a loading flag spans
 * the request, success stores the membership, and failure posts an error.
 */
package sport.mojo.android.ui.team.details

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.CourseMembershipDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

class GetCourseMembershipCollector(private val viewModel: TeamDetailsViewModel) : FlowCollector<DataResult<CourseMembershipDto>> {
    override suspend fun emit(value: DataResult<CourseMembershipDto>) {
        when (value) {
            is DataResult.InProgress -> {
                viewModel._isLoadingCourseMembership.value = true
            }
            is DataResult.Success -> {
                viewModel._isLoadingCourseMembership.value = false
                // The response body itself is the membership, unlike the add, remove, promote and
                // delete collectors, which read it from the courseMembership field of their
                // response.
                viewModel._courseMembership.value = value.value
            }
            is DataResult.Error -> {
                viewModel._isLoadingCourseMembership.value = false
                viewModel._error.value = DataEvent(value.error)
            }
        }
    }

}
