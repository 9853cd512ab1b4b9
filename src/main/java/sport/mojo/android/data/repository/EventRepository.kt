/*
 * Declares the event data contract for a course: fetching, creating, updating and deleting events,
 * attendance summaries and details, the course schedule, activity changes and suggestions, lesson
 * generation, ratings, reminders and calendar sync emails. Every method returns a Flow of
 * DataResult, so the outcome arrives by collecting it. All methods except createEvent, getSchedule
 * and sendCalendarSyncEmail address a single event by both courseId and eventId, so an event id
 * alone is not enough to reach one.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow

import sport.mojo.android.api.model.CreateEventRequest
import sport.mojo.android.api.model.CreateEventResponseDto
import sport.mojo.android.api.model.DeleteEventRequest
import sport.mojo.android.api.model.DeleteEventResponseDto
import sport.mojo.android.api.model.EventRatingResponseDto
import sport.mojo.android.api.model.GenerateLessonEventRequest
import sport.mojo.android.api.model.GenerateLessonEventResponseDto
import sport.mojo.android.api.model.GetAttendanceDetailsResponseDto
import sport.mojo.android.api.model.GetAttendanceSummaryResponseDto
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
import sport.mojo.android.data.DataResult

interface EventRepository {
    fun getEvent(
        courseId: Long,
        eventId: Long
    ): Flow<DataResult<GetEventResponseDto>>

    fun updateEvent(
        courseId: Long,
        eventId: Long,
        updateEventRequest: UpdateEventRequest
    ): Flow<DataResult<UpdateEventResponseDto>>

    /**
     * Deletion takes a request body alongside the ids, so it carries more than the identity of the
     * event.
     */
    fun deleteEvent(
        courseId: Long,
        eventId: Long,
        deleteEventRequest: DeleteEventRequest
    ): Flow<DataResult<DeleteEventResponseDto>>

    /**
     * Keyed only by course, since there is no event id yet to pass.
     */
    fun createEvent(
        courseId: Long,
        createEventRequest: CreateEventRequest
    ): Flow<DataResult<CreateEventResponseDto>>

    fun getAttendanceSummary(
        courseId: Long,
        eventId: Long
    ): Flow<DataResult<GetAttendanceSummaryResponseDto>>

    fun getAttendanceDetails(
        courseId: Long,
        eventId: Long
    ): Flow<DataResult<GetAttendanceDetailsResponseDto>>

    /**
     * The schedule is fetched per course, with no event id.
     */
    fun getSchedule(
        courseId: Long
    ): Flow<DataResult<GetScheduleResponseDto>>

    fun updateEventActivities(
        courseId: Long,
        eventId: Long,
        updateLessonActivitiesRequest: UpdateEventActivitiesRequest
    ): Flow<DataResult<UpdateEventActivitiesResponseDto>>

    fun generateLessonEvent(
        courseId: Long,
        eventId: Long,
        generateLessonEventRequest: GenerateLessonEventRequest
    ): Flow<DataResult<GenerateLessonEventResponseDto>>

    /**
     * The body is typed Any, so any object compiles here; its expected shape is not fixed by this
     * contract.
     */
    fun suggestActivities(
        courseId: Long,
        eventId: Long,
        body: Any
    ): Flow<DataResult<SuggestActivitiesResponseDto>>

    fun updateAttendance(
        courseId: Long,
        eventId: Long,
        updateAttendanceRequest: UpdateAttendanceRequest
    ): Flow<DataResult<UpdateAttendanceResponseDto>>

    fun rateEvent(
        courseId: Long,
        eventId: Long,
        rateEventRequest: RateEventRequest
    ): Flow<DataResult<EventRatingResponseDto>>

    fun remind(
        courseId: Long,
        eventId: Long,
        remindRequest: RemindRequest
    ): Flow<DataResult<RemindResponseDto>>

    /**
     * The success payload is typed Any, so callers get no typed result and can rely only on
     * whether the call succeeded.
     */
    fun sendCalendarSyncEmail(
        courseId: Long,
        sendCalendarSyncEmailRequest: SendCalendarSyncEmailRequest
    ): Flow<DataResult<Any>>
}
