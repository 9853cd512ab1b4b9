/*
 * Wraps each event call on EventService in a cold Flow of DataResult, so a caller can observe a
 * loading state, the response body, or an error. Every method follows the same path: emit
 * InProgress, await the service call, then emit Success with the response body, or Error built by
 * ErrorUtils from the response. Any exception thrown upstream, including one from the call itself,
 * is turned by the catch operator into an Error built from the throwable. Because the flows are
 * cold, nothing is sent until a collector starts, and each new collection sends the request again.
 * The class keeps no mutable state of its own.
 */
package sport.mojo.android.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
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
import sport.mojo.android.api.service.EventService
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.DataResult.Error
import sport.mojo.android.data.DataResult.InProgress
import sport.mojo.android.data.DataResult.Success
import sport.mojo.android.http.authentication.SignOutManager
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

/**
 * Open, so it can be subclassed. signOutManager is handed only to BaseRepository, while errorUtils
 * and eventService are kept for the request flows below.
 */
open class EventRepositoryImpl(
    signOutManager: SignOutManager,
    private val errorUtils: ErrorUtils,
    private val eventService: EventService
) : BaseRepository(signOutManager), EventRepository {

    /**
     * The body is empty because no cache or other mutable state is held here, so there is nothing
     * to reset.
     */
    override suspend fun clear() {
    }

    /**
     * Collecting this flow posts a new event under courseId alone. A run that ends normally emits
     * InProgress and then exactly one Success or Error.
     */
    override fun createEvent(
        courseId: Long,
        createEventRequest: CreateEventRequest
    ): Flow<DataResult<CreateEventResponseDto>> =
        flow {
            // InProgress goes out before the request so a collector can show loading at once. If
            // the call then throws, the collector still sees InProgress, followed by the Error
            // from the catch block.
            emit(InProgress)
            val response = eventService.createEventAsync(courseId, createEventRequest)
            // A response that arrives but is not successful takes the else branch. It is not an
            // exception, so it never reaches catch.
            if (response.isSuccessful) {
                Timber.d("Successfully created event.")
                // The !! operator throws NullPointerException when body() is null. That exception
                // happens inside flow {}, so the catch below turns it into an Error instead of
                // letting it reach the collector.
                emit(Success(response.body()!!))
            } else {
                // ErrorUtils is called with the response here and with the throwable in catch, so
                // both kinds of failure reach the collector as the same Error type.
                val error = errorUtils.createMojoError(response)
                Timber.e("Error creating event: $error")
                emit(Error(error))
            }
        }.catch { throwable ->
            val error = errorUtils.createMojoError(throwable)
            // catch handles only exceptions from the upstream flow block. An exception thrown by
            // the collector while it handles an emitted value is not caught here and propagates.
            // Passing the throwable first lets Timber log its stack trace.
            Timber.e(throwable, "Error creating event:")
            emit(Error(error))
        }

    /**
     * Same shape as createEvent, except that the delete sends a DeleteEventRequest body along with
     * both ids.
     */
    override fun deleteEvent(
        courseId: Long,
        eventId: Long,
        deleteEventRequest: DeleteEventRequest
    ): Flow<DataResult<DeleteEventResponseDto>> =
        flow {
            emit(InProgress)
            val response = eventService.deleteEventAsync(
                courseId,
                eventId,
                deleteEventRequest
            )
            if (response.isSuccessful) {
                Timber.d("Successfully deleted event.")
                // A DeleteEventResponseDto must be present in the body. When body() is null, the
                // !! throws and catch reports Error to the collector.
                emit(Success(response.body()!!))
            } else {
                val error = errorUtils.createMojoError(response)
                Timber.e("Error deleting event: $error")
                emit(Error(error))
            }
        }.catch { throwable ->
            val error = errorUtils.createMojoError(throwable)
            Timber.e(throwable, "Error deleting event:")
            emit(Error(error))
        }

    /**
     * Fetches a single event. Since the flow is cold, collecting it again, for example on a retry,
     * issues a fresh request instead of replaying the earlier result.
     */
    override fun getEvent(
        courseId: Long,
        eventId: Long
    ): Flow<DataResult<GetEventResponseDto>> =
        flow {
            emit(InProgress)
            val response = eventService.getEventAsync(courseId, eventId)
            if (response.isSuccessful) {
                Timber.d("Successfully fetched event.")
                // Nothing is stored after the fetch, so later calls for the same ids go to the
                // service again.
                emit(Success(response.body()!!))
            } else {
                val error = errorUtils.createMojoError(response)
                Timber.e("Error fetching event: $error")
                emit(Error(error))
            }
        }.catch { throwable ->
            val error = errorUtils.createMojoError(throwable)
            Timber.e(throwable, "Error fetching event:")
            emit(Error(error))
        }

    /**
     * Fetches attendance detail for one event. getAttendanceSummary takes the same courseId and
     * eventId pair, and the two are separate flows that a caller may collect in either order or
     * together.
     */
    override fun getAttendanceDetails(
        courseId: Long,
        eventId: Long
    ): Flow<DataResult<GetAttendanceDetailsResponseDto>> =
        flow {
            emit(InProgress)
            val response = eventService.getAttendanceDetailsAsync(courseId, eventId)
            if (response.isSuccessful) {
                Timber.d("Successfully fetched attendance details.")
                emit(Success(response.body()!!))
            } else {
                val error = errorUtils.createMojoError(response)
                Timber.e("Error fetching attendance details: $error")
                emit(Error(error))
            }
        }.catch { throwable ->
            val error = errorUtils.createMojoError(throwable)
            Timber.e(throwable, "Error fetching attendance details:")
            emit(Error(error))
        }

    /**
     * Summary counterpart of getAttendanceDetails, with identical loading, success and error
     * handling.
     */
    override fun getAttendanceSummary(
        courseId: Long,
        eventId: Long
    ): Flow<DataResult<GetAttendanceSummaryResponseDto>> =
        flow {
            emit(InProgress)
            val response = eventService.getAttendanceSummaryAsync(courseId, eventId)
            if (response.isSuccessful) {
                Timber.d("Successfully fetched attendance summary.")
                emit(Success(response.body()!!))
            } else {
                val error = errorUtils.createMojoError(response)
                Timber.e("Error fetching attendance summary: $error")
                emit(Error(error))
            }
        }.catch { throwable ->
            val error = errorUtils.createMojoError(throwable)
            Timber.e(throwable, "Error fetching attendance summary:")
            emit(Error(error))
        }

    /**
     * Sends updateAttendanceRequest unchanged. Nothing is cached here, so a screen that shows
     * attendance must refetch it or use the returned body to see the change.
     */
    override fun updateAttendance(
        courseId: Long,
        eventId: Long,
        updateAttendanceRequest: UpdateAttendanceRequest
    ): Flow<DataResult<UpdateAttendanceResponseDto>> =
        flow {
            emit(InProgress)
            // The ids and request are passed in the order the service method declares: course,
            // event, then body.
            val response = eventService.updateAttendanceAsync(
                courseId,
                eventId,
                updateAttendanceRequest
            )
            if (response.isSuccessful) {
                Timber.d("Successfully updated attendance.")
                emit(Success(response.body()!!))
            } else {
                val error = errorUtils.createMojoError(response)
                Timber.e("Error updating attendance: $error")
                emit(Error(error))
            }
        }.catch { throwable ->
            val error = errorUtils.createMojoError(throwable)
            Timber.e(throwable, "Error updating attendance:")
            emit(Error(error))
        }

    /**
     * Takes courseId alone, like createEvent and sendCalendarSyncEmail, so the request names only
     * the course and no single event.
     */
    override fun getSchedule(
        courseId: Long
    ): Flow<DataResult<GetScheduleResponseDto>> =
        flow {
            emit(InProgress)
            val response = eventService.getScheduleAsync(courseId)
            if (response.isSuccessful) {
                Timber.d("Successfully fetched schedule.")
                emit(Success(response.body()!!))
            } else {
                val error = errorUtils.createMojoError(response)
                Timber.e("Error fetching schedule: $error")
                emit(Error(error))
            }
        }.catch { throwable ->
            val error = errorUtils.createMojoError(throwable)
            Timber.e(throwable, "Error fetching schedule:")
            emit(Error(error))
        }

    /**
     * Sends generateLessonEventRequest for an existing eventId. The returned
     * GenerateLessonEventResponseDto is emitted as is, with no mapping.
     */
    override fun generateLessonEvent(
        courseId: Long,
        eventId: Long,
        generateLessonEventRequest: GenerateLessonEventRequest
    ): Flow<DataResult<GenerateLessonEventResponseDto>> =
        flow {
            emit(InProgress)
            val response = eventService.generateLessonEventAsync(
                courseId,
                eventId,
                generateLessonEventRequest
            )
            // Only a successful status leads to Success. Every other outcome, whether a failed
            // status or a thrown exception, ends as Error.
            if (response.isSuccessful) {
                Timber.d("Successfully generated lesson event.")
                emit(Success(response.body()!!))
            } else {
                val error = errorUtils.createMojoError(response)
                Timber.e("Error generating lesson event: $error")
                emit(Error(error))
            }
        }.catch { throwable ->
            val error = errorUtils.createMojoError(throwable)
            Timber.e(throwable, "Error generating lesson event:")
            emit(Error(error))
        }

    /**
     * Full event update for eventId. The request object is forwarded without validation or changes
     * here.
     */
    override fun updateEvent(
        courseId: Long,
        eventId: Long,
        updateEventRequest: UpdateEventRequest
    ): Flow<DataResult<UpdateEventResponseDto>> =
        flow {
            emit(InProgress)
            val response = eventService.updateEventAsync(
                courseId,
                eventId,
                updateEventRequest
            )
            if (response.isSuccessful) {
                Timber.d("Successfully updated event.")
                emit(Success(response.body()!!))
            } else {
                val error = errorUtils.createMojoError(response)
                Timber.e("Error updating event: $error")
                emit(Error(error))
            }
        }.catch { throwable ->
            val error = errorUtils.createMojoError(throwable)
            Timber.e(throwable, "Error updating event:")
            emit(Error(error))
        }

    /**
     * Updates the activities attached to one event. The request is forwarded without validation,
     * and the response body is emitted unchanged.
     */
    override fun updateEventActivities(
        courseId: Long,
        eventId: Long,
        updateLessonActivitiesRequest: UpdateEventActivitiesRequest
    ): Flow<DataResult<UpdateEventActivitiesResponseDto>> =
        flow {
            emit(InProgress)
            val response = eventService.updateEventActivitiesAsync(
                courseId,
                eventId,
                updateLessonActivitiesRequest
            )
            if (response.isSuccessful) {
                Timber.d("Successfully updated event activities.")
                emit(Success(response.body()!!))
            } else {
                val error = errorUtils.createMojoError(response)
                Timber.e("Error updating event activities: $error")
                emit(Error(error))
            }
        }.catch { throwable ->
            val error = errorUtils.createMojoError(throwable)
            Timber.e(throwable, "Error updating event activities:")
            emit(Error(error))
        }

    /**
     * Sends a rating for one event. The result type, EventRatingResponseDto, differs from the
     * request name, so callers collect a rating response and not an updated event.
     */
    override fun rateEvent(
        courseId: Long,
        eventId: Long,
        rateEventRequest: RateEventRequest
    ): Flow<DataResult<EventRatingResponseDto>> =
        flow {
            emit(InProgress)
            val response = eventService.rateEventAsync(
                courseId,
                eventId,
                rateEventRequest
            )
            if (response.isSuccessful) {
                Timber.d("Successfully rated event.")
                emit(Success(response.body()!!))
            } else {
                val error = errorUtils.createMojoError(response)
                Timber.e("Error rating event: $error")
                emit(Error(error))
            }
        }.catch { throwable ->
            val error = errorUtils.createMojoError(throwable)
            Timber.e(throwable, "Error rating event:")
            emit(Error(error))
        }

    /**
     * Asks the service to send a reminder for one event. Collectors receive RemindResponseDto on
     * success, and each new collection sends another reminder request.
     */
    override fun remind(
        courseId: Long,
        eventId: Long,
        remindRequest: RemindRequest
    ): Flow<DataResult<RemindResponseDto>> =
        flow {
            emit(InProgress)
            // The call is suspended inside flow {}, so it runs in the collector's coroutine
            // context unless the caller adds flowOn.
            val response = eventService.remindAsync(courseId, eventId, remindRequest)
            if (response.isSuccessful) {
                Timber.d("Successfully sent reminder.")
                emit(Success(response.body()!!))
            } else {
                val error = errorUtils.createMojoError(response)
                Timber.e("Error sending reminder: $error")
                emit(Error(error))
            }
        }.catch { throwable ->
            val error = errorUtils.createMojoError(throwable)
            Timber.e(throwable, "Error sending reminder:")
            emit(Error(error))
        }

    /**
     * Declared as DataResult<Any>, so collectors get the body untyped and must cast it to read its
     * contents. The !! still applies, so a success with no body becomes an Error through catch.
     */
    override fun sendCalendarSyncEmail(
        courseId: Long,
        sendCalendarSyncEmailRequest: SendCalendarSyncEmailRequest
    ): Flow<DataResult<Any>> =
        flow {
            emit(InProgress)
            val response = eventService.sendCalendarSyncEmailAsync(
                courseId,
                sendCalendarSyncEmailRequest
            )
            if (response.isSuccessful) {
                Timber.d("Successfully sent calendar sync email.")
                // Success wraps whatever object body() returned. No typed DTO is produced for this
                // call.
                emit(Success(response.body()!!))
            } else {
                val error = errorUtils.createMojoError(response)
                Timber.e("Error sending calendar sync email: $error")
                emit(Error(error))
            }
        }.catch { throwable ->
            val error = errorUtils.createMojoError(throwable)
            Timber.e(throwable, "Error sending calendar sync email:")
            emit(Error(error))
        }

    /**
     * The body parameter is typed Any and passed to the service without inspection or conversion,
     * so the compiler cannot check its shape at this call site.
     */
    override fun suggestActivities(
        courseId: Long,
        eventId: Long,
        body: Any
    ): Flow<DataResult<SuggestActivitiesResponseDto>> =
        flow {
            emit(InProgress)
            // courseId, eventId and body reach the service in that order. A failure while building
            // or sending the request surfaces as an exception handled by catch.
            val response = eventService.suggestActivitiesAsync(courseId, eventId, body)
            if (response.isSuccessful) {
                Timber.d("Successfully fetched suggested activities.")
                emit(Success(response.body()!!))
            } else {
                val error = errorUtils.createMojoError(response)
                Timber.e("Error fetching suggested activities: $error")
                emit(Error(error))
            }
        }.catch { throwable ->
            val error = errorUtils.createMojoError(throwable)
            Timber.e(throwable, "Error fetching suggested activities:")
            emit(Error(error))
        }

}
