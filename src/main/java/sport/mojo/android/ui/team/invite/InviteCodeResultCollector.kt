/*
 * Applies each invite-code loading state to the view model, pairing a loaded code with the course
 * given at construction so the screen gets both in one InviteInformation value.
 */
package sport.mojo.android.ui.team.invite

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.CourseInviteCodeDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

internal class InviteCodeResultCollector(
    private val model: TeamInviteViewModel,
    private val course: CourseDto
) : FlowCollector<DataResult<CourseInviteCodeDto>> {
    override suspend fun emit(value: DataResult<CourseInviteCodeDto>) {
        // InProgress is matched with equality, while Success and Error are matched by type because
        // they carry data.
        if (value == DataResult.InProgress) {
            model._isLoading.value = true
        } else if (value is DataResult.Success) {
            // Loading ends here for the whole course-then-code chain, on both success and error.
            model._isLoading.value = false
            val inviteCode = value.value
            val information = TeamInviteViewModel.InviteInformation(course, inviteCode)
            model._inviteInformation.value = information
        } else if (value is DataResult.Error) {
            model._isLoading.value = false
            model._error.value = DataEvent(value.error)
        }
    }
}
