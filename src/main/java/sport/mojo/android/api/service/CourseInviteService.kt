package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import sport.mojo.android.api.model.AcceptInviteResponseDto
import sport.mojo.android.api.model.CourseInviteAcceptRequest
import sport.mojo.android.api.model.CourseInviteCodeDto
import sport.mojo.android.api.model.CourseInviteDto
import sport.mojo.android.api.model.InviteCourseRosterRequest

/**
 * Invite codes are URL-encoded, so a slash or space in a code stays inside a single path segment.
 */
interface CourseInviteService {
    
    /**
     * This shares its URL with getCourseInviteAsync; only POST versus GET decides between
     * accepting the invite and reading it.
     */
    @POST("course/invite/{code}")
    suspend fun acceptCourseInviteAsync(@Path("code") code: String, @Body courseInviteAcceptRequest: CourseInviteAcceptRequest): Response<AcceptInviteResponseDto>

    @GET("course/invite/{code}")
    suspend fun getCourseInviteAsync(@Path("code") code: String): Response<CourseInviteDto>

    /**
     * 
     * This gets the invite code for the given course.
     * @param courseId 
     * @return [CourseInviteCodeDto]
     */
    @GET("course/{courseId}/invite")
    suspend fun getInviteCodeAsync(@Path("courseId") courseId: Long): Response<CourseInviteCodeDto>

    /**
     * 
     * This invites a list of users to join the course for the provided roster IDs.
     * @param courseId 
     * @param inviteCourseRosterRequest 
     * @return [Unit]
     */
    @POST("course/{courseId}/invite_roster")
    suspend fun inviteCourseRosterAsync(@Path("courseId") courseId: Long, @Body inviteCourseRosterRequest: InviteCourseRosterRequest): Response<Unit>

}
