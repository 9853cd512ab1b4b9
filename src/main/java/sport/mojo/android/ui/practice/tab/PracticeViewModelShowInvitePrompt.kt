/*
 * Resolves the active course id and feeds every emitted result of that course's membership flow to
 * an invite-prompt collector.
 */
package sport.mojo.android.ui.practice.tab

import java.time.OffsetDateTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.CourseMembershipDto
import sport.mojo.android.data.DataResult

/**
 * Checks to see if it's appropriate to show the invite prompt.
 */
internal suspend fun PracticeViewModel.showInvitePromptIfNecessary(
    course: CourseDto,
    promptCount: Int,
    now: OffsetDateTime
) {
    // first() suspends until the first id arrives; !! throws if that id is null.
    val courseId = courseRepository.getActiveCourseId().first()!!
    val courseMembersFlow: Flow<DataResult<CourseMembershipDto>> = courseRepository.getCourseMembers(courseId)
    // Suspends until the membership flow completes, so each emission gets its own prompt check.
    courseMembersFlow.collect(
        PracticeViewModelInvitePromptCollector(
            this, course, promptCount, now
        )
    )
}
