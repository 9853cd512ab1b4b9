/*
 * Declares course invite operations: fetching a course's invite code, looking up and accepting an
 * invite by code, and inviting a roster, each returned as a DataResult flow.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import sport.mojo.android.api.model.AcceptInviteResponseDto
import sport.mojo.android.api.model.CourseInviteCodeDto
import sport.mojo.android.api.model.CourseInviteDto
import sport.mojo.android.api.model.InviteCourseRosterRequest
import sport.mojo.android.data.DataResult

interface CourseInviteRepository {
    fun getCourseInviteCode(courseId: Long): Flow<DataResult<CourseInviteCodeDto>>
    fun getCourseInvite(inviteCode: String): Flow<DataResult<CourseInviteDto>>
    fun acceptCourseInvite(
        inviteCode: String
    ): Flow<DataResult<AcceptInviteResponseDto>>

    fun inviteCourseRosterAsync(
        courseId: Long,
        inviteCourseRosterRequest: InviteCourseRosterRequest
    ): Flow<DataResult<Unit>>

    /**
     * A mutable, nullable slot pairing an invite code with a didSignUp flag; where it is stored is
     * left to the implementation.
     */
    var unauthenticatedInviteCodeInformation: UnauthenticatedInviteCodeInformation?


    class UnauthenticatedInviteCodeInformation(val inviteCode: String, val didSignUp: Boolean)
}
