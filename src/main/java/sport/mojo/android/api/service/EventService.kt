/*
 * Declares the Retrofit calls for events within a course: create, copy, update and delete; read
 * one event or the schedule; and manage attendance, ratings, reminders, activity lists and
 * calendar sync. Every path starts at course/{courseId}/event, so each call needs the course id.
 * All but copy, create, schedule and the two calendar-sync calls also need an event id. Each call
 * suspends and returns the raw Response, leaving status checks to the caller.
 */
package sport.mojo.android.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import sport.mojo.android.api.model.CopyEventRequest
import sport.mojo.android.api.model.CopyEventResponseDto
import sport.mojo.android.api.model.CreateEventRequest
import sport.mojo.android.api.model.CreateEventResponseDto
import sport.mojo.android.api.model.DeleteEventRequest
import sport.mojo.android.api.model.DeleteEventResponseDto
import sport.mojo.android.api.model.EventRatingResponseDto
import sport.mojo.android.api.model.GenerateLessonEventRequest
import sport.mojo.android.api.model.GenerateLessonEventResponseDto
import sport.mojo.android.api.model.GetAttendanceDetailsResponseDto
import sport.mojo.android.api.model.GetAttendanceSummaryResponseDto
import sport.mojo.android.api.model.GetCalendarSyncUrlResponseDto
import sport.mojo.android.api.model.GetEventResponseDto
import sport.mojo.android.api.model.GetScheduleResponseDto
import sport.mojo.android.api.model.RateEventRequest
import sport.mojo.android.api.model.RemindRequest
import sport.mojo.android.api.model.RemindResponseDto
import sport.mojo.android.api.model.SendCalendarSyncEmailRequest
import sport.mojo.android.api.model.SuggestActivitiesResponseDto
import sport.mojo.android.api.model.UpdateAttendanceRequest
import sport.mojo.android.api.model.UpdateAttendanceResponseDto
import sport.mojo.android.api.model.UpdateEventActivitiesRequest
import sport.mojo.android.api.model.UpdateEventActivitiesResponseDto
import sport.mojo.android.api.model.UpdateEventRequest
import sport.mojo.android.api.model.UpdateEventResponseDto

interface EventService {
    /**
     * The path carries only the course id, unlike the per-event calls that follow.
     */
    @POST("course/{courseId}/event/copy")
    suspend fun copyEventAsync(
        @Path("courseId") courseId: Long,
        @Body copyEventRequest: CopyEventRequest
    ): Response<CopyEventResponseDto>

    @POST("course/{courseId}/event")
    suspend fun createEventAsync(
        @Path("courseId") courseId: Long,
        @Body createEventRequest: CreateEventRequest
    ): Response<CreateEventResponseDto>

    /**
     * Deletion is a PUT to a /delete sub-path with a required, non-null request body, not an HTTP
     * DELETE.
     */
    @PUT("course/{courseId}/event/{eventId}/delete")
    suspend fun deleteEventAsync(
        @Path("courseId") courseId: Long,
        @Path("eventId") eventId: Long,
        @Body deleteEventRequest: DeleteEventRequest
    ): Response<DeleteEventResponseDto>

    @POST("course/{courseId}/event/{eventId}/generate")
    suspend fun generateLessonEventAsync(
        @Path("courseId") courseId: Long,
        @Path("eventId") eventId: Long,
        @Body generateLessonEventRequest: GenerateLessonEventRequest
    ): Response<GenerateLessonEventResponseDto>

    /**
     * Details and summary read attendance at two sub-paths and map to separate response types.
     * Writing attendance goes through updateAttendanceAsync, a POST to the parent attendance path.
     */
    @GET("course/{courseId}/event/{eventId}/attendance/details")
    suspend fun getAttendanceDetailsAsync(@Path("courseId") courseId: Long, @Path("eventId") eventId: Long): Response<GetAttendanceDetailsResponseDto>

    @GET("course/{courseId}/event/{eventId}/attendance/summary")
    suspend fun getAttendanceSummaryAsync(@Path("courseId") courseId: Long, @Path("eventId") eventId: Long): Response<GetAttendanceSummaryResponseDto>

    @GET("course/{courseId}/event/calendarsync")
    suspend fun getCalendarSyncUrlAsync(@Path("courseId") courseId: Long): Response<GetCalendarSyncUrlResponseDto>

    /**
     * The literal segments calendarsync and schedule sit where this path puts the event id.
     * Retrofit only builds the URL, so telling them apart is left to the server.
     */
    @GET("course/{courseId}/event/{eventId}")
    suspend fun getEventAsync(@Path("courseId") courseId: Long, @Path("eventId") eventId: Long): Response<GetEventResponseDto>

    @GET("course/{courseId}/event/schedule")
    suspend fun getScheduleAsync(@Path("courseId") courseId: Long): Response<GetScheduleResponseDto>

    @POST("course/{courseId}/event/{eventId}/rating")
    suspend fun rateEventAsync(
        @Path("courseId") courseId: Long,
        @Path("eventId") eventId: Long,
        @Body rateEventRequest: RateEventRequest
    ): Response<EventRatingResponseDto>

    @POST("course/{courseId}/event/{eventId}/remind")
    suspend fun remindAsync(
        @Path("courseId") courseId: Long,
        @Path("eventId") eventId: Long,
        @Body remindRequest: RemindRequest
    ): Response<RemindResponseDto>

    /**
     * The response type is Any, so no typed result comes back. What the body becomes depends on
     * the converter the Retrofit instance was built with.
     */
    @POST("course/{courseId}/event/calendarsync/email")
    suspend fun sendCalendarSyncEmailAsync(
        @Path("courseId") courseId: Long,
        @Body sendCalendarSyncEmailRequest: SendCalendarSyncEmailRequest
    ): Response<Any>

    /**
     * The body is typed Any, so the compiler checks nothing about its shape. The converter
     * serializes whatever non-null object is passed.
     */
    @POST("course/{courseId}/event/{eventId}/suggest_activities")
    suspend fun suggestActivitiesAsync(
        @Path("courseId") courseId: Long,
        @Path("eventId") eventId: Long,
        @Body body: Any
    ): Response<SuggestActivitiesResponseDto>

    @POST("course/{courseId}/event/{eventId}/attendance")
    suspend fun updateAttendanceAsync(
        @Path("courseId") courseId: Long,
        @Path("eventId") eventId: Long,
        @Body updateAttendanceRequest: UpdateAttendanceRequest
    ): Response<UpdateAttendanceResponseDto>

    /**
     * The activity list has its own sub-path, separate from updateEventAsync, which sends a PUT to
     * the event path itself.
     */
    @PUT("course/{courseId}/event/{eventId}/activities")
    suspend fun updateEventActivitiesAsync(
        @Path("courseId") courseId: Long,
        @Path("eventId") eventId: Long,
        @Body updateEventActivitiesRequest: UpdateEventActivitiesRequest
    ): Response<UpdateEventActivitiesResponseDto>

    @PUT("course/{courseId}/event/{eventId}")
    suspend fun updateEventAsync(
        @Path("courseId") courseId: Long,
        @Path("eventId") eventId: Long,
        @Body updateEventRequest: UpdateEventRequest
    ): Response<UpdateEventResponseDto>
}
