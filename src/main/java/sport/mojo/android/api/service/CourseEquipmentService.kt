package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import sport.mojo.android.api.model.CourseEquipmentCreateRequest
import sport.mojo.android.api.model.CourseEquipmentDto
import sport.mojo.android.api.model.CourseEquipmentUpdateRequest

/**
 * Create, update and delete all use course/{courseId}/equipment/{equipmentId} and differ only by
 * HTTP method, so changing a method annotation changes the operation. On create the caller
 * supplies equipmentId in the path. Delete returns Response<Unit>, so only the status reports
 * success.
 */
interface CourseEquipmentService {

    /**
     * Create a new course equipment object
     *
     * @param courseId course id the equipment belongs to
     * @param equipmentId equipment id
     * @param courseEquipmentCreateRequest equipment object to create
     */
    @POST("course/{courseId}/equipment/{equipmentId}")
    suspend fun createCourseEquipmentAsync(
        @Path("courseId") courseId: Long,
        @Path("equipmentId") equipmentId: Long,
        @Body courseEquipmentCreateRequest: CourseEquipmentCreateRequest
    ): Response<CourseEquipmentDto>

    /**
     * Delete an equipment object
     *
     * @param courseId course id the equipment belongs to
     * @param equipmentId equipment id
     */
    @DELETE("course/{courseId}/equipment/{equipmentId}")
    suspend fun deleteCourseEquipmentAsync(
        @Path("courseId") courseId: Long,
        @Path("equipmentId") equipmentId: Long
    ): Response<Unit>

    /**
     * Get the course equipment of this course
     *
     * @param courseId course id the equipment belongs to
     */
    @GET("course/{courseId}/equipment")
    suspend fun getCourseEquipmentAsync(@Path("courseId") courseId: Long): Response<List<CourseEquipmentDto>>

    /**
     * Update an equipment object
     *
     * @param courseId course id the equipment belongs to
     * @param equipmentId equipment id
     * @param courseEquipmentUpdateRequest equipment object to update
     */
    @PUT("course/{courseId}/equipment/{equipmentId}")
    suspend fun updateCourseEquipmentAsync(
        @Path("courseId") courseId: Long,
        @Path("equipmentId") equipmentId: Long,
        @Body courseEquipmentUpdateRequest: CourseEquipmentUpdateRequest
    ): Response<CourseEquipmentDto>
}
