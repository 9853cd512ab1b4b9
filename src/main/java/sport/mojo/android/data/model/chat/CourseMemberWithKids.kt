/*
 * Pairs one user course member with the list of that user's kid course members.
 */
package sport.mojo.android.data.model.chat

import sport.mojo.android.api.model.KidCourseMemberDto
import sport.mojo.android.api.model.UserCourseMemberDto

data class CourseMemberWithKids(
    val userCourseMember: UserCourseMemberDto,
    val kidCourseMembers: List<KidCourseMemberDto>,
)
