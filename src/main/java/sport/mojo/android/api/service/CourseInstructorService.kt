package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Both calls return Response<Unit>, so only the status code reports success.
 * transferCourseOwnershipAsync expects instructorId to already be an instructor of the course.
 */
interface CourseInstructorService {

    /**
     * Remove an instructor from a course
     *
     * @param courseId Course Id
     * @param instructorId id of the instructor to remove.
     */
    @DELETE("course/{courseId}/instructor/{instructorId}")
    suspend fun removeInstructorAsync(
        @Path("courseId") courseId: Long,
        @Path("instructorId") instructorId: Long
    ): Response<Unit>

    /**
     * Transfer ownership of course to an instructor of the course.
     *
     * @param courseId The course
     * @param instructorId The instructor to become the new owner.
     */
    @POST("course/{courseId}/instructor/{instructorId}/transfer")
    suspend fun transferCourseOwnershipAsync(
        @Path("courseId") courseId: Long,
        @Path("instructorId") instructorId: Long
    ): Response<Unit>
}
