/*
 * Reacts to each course loading state by updating the view model's loading and error LiveData, and
 * passes a loaded course on so its invite code gets fetched.
 */
package sport.mojo.android.ui.team.invite

import kotlinx.coroutines.flow.FlowCollector
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent

internal class CourseResultCollector(private val model: TeamInviteViewModel) : FlowCollector<DataResult<CourseDto>> {
    override suspend fun emit(value: DataResult<CourseDto>) {
        if (value == DataResult.InProgress) {
            model._isLoading.value = true
        } else if (value is DataResult.Success<CourseDto>) {
            val course = value.value
            // Loading is left on here, and the invite-code collector clears it when that second
            // request finishes.
            model.getCourseInviteCode(course)
        } else if (value is DataResult.Error) {
            model._isLoading.value = false
            model._error.value = DataEvent(value.error)
        }
    }
}
