/*
 * Collects course-membership results. When the members load, it checks whether any kid member has
 * a contact with role readOnly. If none does, it records one more invite prompt and the current
 * time for the course, then posts a one-shot navigation event carrying the course. Loading and
 * error results leave everything untouched.
 */
package sport.mojo.android.ui.practice.tab

import java.time.OffsetDateTime

import kotlinx.coroutines.flow.FlowCollector

import sport.mojo.android.api.model.ApiRole
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.CourseMembershipDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.util.DateTimeUtils

/**
 * If no kid member of the course has a contact with role "readOnly", stores the increased prompt
 * count and the prompt time, then navigates to the invite prompt.
 */
class PracticeViewModelInvitePromptCollector(
    private val viewModel: PracticeViewModel,
    private val course: CourseDto,
    private val promptCount: Int,
    private val now: OffsetDateTime,
) : FlowCollector<DataResult<CourseMembershipDto>> {

    override suspend fun emit(value: DataResult<CourseMembershipDto>) {
        when (value) {
            DataResult.InProgress -> {
                // do nothing
            }
            is DataResult.Success -> {
                val courseMembers = value.value
                // This check also passes when kidMembers is empty, because none returns true on an
                // empty list.
                val isCurrentUserPrimary =
                    courseMembers.kidMembers.none {
                        it.contacts.any { it.role == ApiRole.readOnly }
                    }
                if (isCurrentUserPrimary) {
                    // The stored count is promptCount + 1, so a caller passing 2 leaves 3; both
                    // writes are keyed by course.id.
                    viewModel.invitePromptDataStore.setPromptCount(
                        courseId = course.id,
                        promptCount = promptCount + 1
                    )
                    viewModel.invitePromptDataStore.setLastPromptTimeUtcMillis(
                        courseId = course.id,
                        epochMillis = DateTimeUtils.toUtcMillis(now)
                    )
                    viewModel._navigateToInvitePrompt.value = DataEvent(course)
                }
            }
            is DataResult.Error -> {
                // do nothing
            }
        }
    }
}
