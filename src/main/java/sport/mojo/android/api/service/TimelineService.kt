package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import sport.mojo.android.api.model.GetCourseTimelineConfigDto
import sport.mojo.android.api.model.GetPendingMediaResponseDto
import sport.mojo.android.api.model.ReviewPendingMediaRequest
import sport.mojo.android.api.model.ReviewPendingMediaResponseDto
import sport.mojo.android.api.model.UpdateTimelineEventV1Request
import sport.mojo.android.api.model.UpdateTimelineEventV1ResponseDto

/**
 * These paths have no "playercard/" prefix, so course/{courseId}/config here is a different route
 * from the player card config. getPendingMediaAsync and reviewPendingMediaAsync share one path and
 * differ only by GET versus POST. That path puts kidId before courseId, and because both are Long,
 * swapped arguments still compile. The same holds for kidId and eventId in
 * updateTimelineEventV1Async. eventMediaId is a String and is percent-encoded into its segment.
 */
interface TimelineService {
    /**
     * Get course timeline configuration
     * Returns configuration of the timeline for a given course. This tells the client what event types/asset types/fields/validation is required by the css tenant for timeline event creation, reporting, etc.
     * @param courseId 
     * @return [Response]<[GetCourseTimelineConfigDto]>
     */
    @GET("course/{courseId}/config")
    suspend fun getCourseTimelineConfigAsync(@Path("courseId") courseId: kotlin.Long): Response<GetCourseTimelineConfigDto>

    /**
     * Retrieves a pending media item related to the given timeline event occurrence
     * Returns the generic response type with the generic data type failed media item.
     * @param kidId 
     * @param courseId 
     * @param eventMediaId 
     * @return [Response]<[GetPendingMediaResponseDto]>
     */
    @GET("timeline/{kidId}/{courseId}/pendingmedia/{eventMediaId}")
    suspend fun getPendingMediaAsync(@Path("kidId") kidId: kotlin.Long, @Path("courseId") courseId: kotlin.Long, @Path("eventMediaId") eventMediaId: kotlin.String): Response<GetPendingMediaResponseDto>

    /**
     * Reviews a pending media item related to the given timeline event occurrence
     * @param kidId 
     * @param courseId 
     * @param eventMediaId 
     * @param reviewPendingMediaRequest 
     * @return [Response]<[ReviewPendingMediaResponseDto]>
     */
    @POST("timeline/{kidId}/{courseId}/pendingmedia/{eventMediaId}")
    suspend fun reviewPendingMediaAsync(@Path("kidId") kidId: kotlin.Long, @Path("courseId") courseId: kotlin.Long, @Path("eventMediaId") eventMediaId: kotlin.String, @Body reviewPendingMediaRequest: ReviewPendingMediaRequest): Response<ReviewPendingMediaResponseDto>

    /**
     * Updates a given event
     * Updates the given timeline event with the given event request data.
     * @param kidId 
     * @param eventId 
     * @param updateTimelineEventV1Request 
     * @return [Response]<[UpdateTimelineEventV1ResponseDto]>
     */
    @PUT("timeline/{kidId}/{eventId}")
    suspend fun updateTimelineEventV1Async(@Path("kidId") kidId: kotlin.Long, @Path("eventId") eventId: kotlin.Long, @Body updateTimelineEventV1Request: UpdateTimelineEventV1Request?): Response<UpdateTimelineEventV1ResponseDto>

}
