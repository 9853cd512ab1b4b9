package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import sport.mojo.android.api.model.CreateAssignmentRequest
import sport.mojo.android.api.model.CreateAssignmentResponseDto
import sport.mojo.android.api.model.DeleteAssignmentResponseDto
import sport.mojo.android.api.model.GetAssignmentDetailsForEventResponseDto
import sport.mojo.android.api.model.GetCourseAssignmentListViewResponseDto
import sport.mojo.android.api.model.GetEventsForAssignmentResponseDto
import sport.mojo.android.api.model.GetUserAssignmentsResponseDto
import sport.mojo.android.api.model.ListCourseAssignmentsResponseDto
import sport.mojo.android.api.model.ToggleClaimAssignmentRequest
import sport.mojo.android.api.model.ToggleClaimAssignmentResponseDto
import sport.mojo.android.api.model.UpdateAssignmentRequest
import sport.mojo.android.api.model.UpdateAssignmentResponseDto

/**
 * Every call returns a Response instead of throwing on an HTTP error status. Check isSuccessful:
 * for a non-2xx status body() is null and the details are in errorBody(). Only network or
 * conversion failures throw. The paths have no leading slash, so they are added to the base URL's
 * path rather than replacing it. The same "course/{courseId}/assignment" path creates with POST
 * and lists with GET, so the HTTP method alone picks the operation. Deletion is a PUT to the
 * ".../delete" sub-path. Because assignmentId and eventId are Long, they can never render as
 * "list_view", "user_assignments" or "event", so those fixed routes stay distinct. For example,
 * courseId 7 and assignmentId 3 give "course/7/assignment/3/events".
 */
interface AssignmentService {
    
    /**
     * 
     * Create an assignment for the course
     * @param courseId 
     * @param createAssignmentRequest 
     * @return [CreateAssignmentResponseDto]
     */
    @POST("course/{courseId}/assignment")
    suspend fun createAssignmentAsync(@Path("courseId") courseId: Long, @Body createAssignmentRequest: CreateAssignmentRequest): Response<CreateAssignmentResponseDto>

    /**
     * 
     * Delete the assignment
     * @param courseId 
     * @param assignmentId 
     * @return [DeleteAssignmentResponseDto]
     */
    @PUT("course/{courseId}/assignment/{assignmentId}/delete")
    suspend fun deleteAssignmentAsync(@Path("courseId") courseId: Long, @Path("assignmentId") assignmentId: Long): Response<DeleteAssignmentResponseDto>

    /**
     * 
     * Fetch all the event-specific details for the assignment
     * @param courseId 
     * @param eventId 
     * @return [GetAssignmentDetailsForEventResponseDto]
     */
    @GET("course/{courseId}/assignment/event/{eventId}/details")
    suspend fun getAssignmentDetailsForEventAsync(@Path("courseId") courseId: Long, @Path("eventId") eventId: Long): Response<GetAssignmentDetailsForEventResponseDto>

    /**
     * 
     * Get course assignment content for list view
     * @param courseId 
     * @return [GetCourseAssignmentListViewResponseDto]
     */
    @GET("course/{courseId}/assignment/list_view")
    suspend fun getCourseAssignmentListViewAsync(@Path("courseId") courseId: Long): Response<GetCourseAssignmentListViewResponseDto>

    /**
     * 
     * Fetch all the individual assignment events in the assignment
     * @param courseId 
     * @param assignmentId 
     * @return [GetEventsForAssignmentResponseDto]
     */
    @GET("course/{courseId}/assignment/{assignmentId}/events")
    suspend fun getEventsForAssignmentAsync(@Path("courseId") courseId: Long, @Path("assignmentId") assignmentId: Long): Response<GetEventsForAssignmentResponseDto>

    /**
     * 
     * Get list of assignments that are relevant to the current user
     * @param courseId 
     * @return [GetUserAssignmentsResponseDto]
     */
    @GET("course/{courseId}/assignment/user_assignments")
    suspend fun getUserAssignmentsAsync(@Path("courseId") courseId: Long): Response<GetUserAssignmentsResponseDto>

    /**
     * 
     * Fetch all the assignments in the course
     * @param courseId 
     * @return [ListCourseAssignmentsResponseDto]
     */
    @GET("course/{courseId}/assignment")
    suspend fun listCourseAssignmentsAsync(@Path("courseId") courseId: Long): Response<ListCourseAssignmentsResponseDto>

    /**
     * 
     * Claim or unclaim the assignment for the current user
     * @param courseId 
     * @param assignmentId 
     * @param toggleClaimAssignmentRequest 
     * @return [ToggleClaimAssignmentResponseDto]
     */
    @POST("course/{courseId}/assignment/{assignmentId}/claim")
    suspend fun toggleClaimAssignmentAsync(@Path("courseId") courseId: Long, @Path("assignmentId") assignmentId: Long, @Body toggleClaimAssignmentRequest: ToggleClaimAssignmentRequest): Response<ToggleClaimAssignmentResponseDto>

    /**
     * 
     * Update the assignment
     * @param courseId 
     * @param assignmentId 
     * @param updateAssignmentRequest 
     * @return [UpdateAssignmentResponseDto]
     */
    @PUT("course/{courseId}/assignment/{assignmentId}")
    suspend fun updateAssignmentAsync(@Path("courseId") courseId: Long, @Path("assignmentId") assignmentId: Long, @Body updateAssignmentRequest: UpdateAssignmentRequest): Response<UpdateAssignmentResponseDto>

}
