/*
 * Drives the event details screen. On creation it checks sign-in and, only when signed in, loads
 * the course, the event and the attendance summary. Course and event sit in mutable fields, and
 * `mergeCourseEvent` publishes them as one pair once both are non-null, so every change writes a
 * field first and then calls it. Repository calls are flows of `DataResult` collected in
 * `viewModelScope`; failures are posted to `error` wrapped in `DataEvent`, and Boolean LiveData
 * flags report loading.
 */
package sport.mojo.android.ui.event.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.AttendanceStatus
import sport.mojo.android.api.model.AttendanceSummaryDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.GenerateLessonEventRequest
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.SingleAttendanceStatusUpdate
import sport.mojo.android.api.model.UpdateAttendanceRequest
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.EventRepository
import sport.mojo.android.data.repository.FanZoneRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class EventDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val mojoAnalytics: MojoAnalytics,
    private val userRepository: UserRepository,
    private val courseRepository: CourseRepository,
    private val eventRepository: EventRepository,
    private val fanZoneRepository: FanZoneRepository
) : ViewModel() {

    /**
     * The ids prefer the id of an object passed in the args over the plain id argument: with
     * `args.course` of id 7 and `courseId` 3, `courseId` is 7.
     */
    val args = EventDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val courseId = args.course?.id ?: args.courseId
    val eventId = args.event?.id ?: args.eventId
    /**
     * Both stay null until loaded from args or a repository; `mergeCourseEvent` publishes nothing
     * while either is null.
     */
    var course: CourseDto? = null
    var event: EventDto? = null

    private val _checkIsSignedIn = MutableLiveData<DataEvent<Boolean>>()
    val checkIsSignedIn = _checkIsSignedIn.asImmutableLiveData()

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error = _error.asImmutableLiveData()

    private val _isLoadingCourseEvent = MutableLiveData<Boolean>()
    val isLoadingCourseEvent = _isLoadingCourseEvent.asImmutableLiveData()

    private val _courseEvent = MutableLiveData<Pair<CourseDto, EventDto>>()
    val courseEvent = _courseEvent.asImmutableLiveData()

    private val _isLoadingAttendanceSummary = MutableLiveData<Boolean>()
    val isLoadingAttendanceSummary = _isLoadingAttendanceSummary.asImmutableLiveData()

    private val _attendanceSummary = MutableLiveData<AttendanceSummaryDto?>()
    val attendanceSummary = _attendanceSummary.asImmutableLiveData()

    private val _isGeneratingLesson = MutableLiveData<Boolean>()
    val isGeneratingLesson = _isGeneratingLesson.asImmutableLiveData()

    private val _isLoadingFanZoneMetaData = MutableLiveData<Boolean>()
    val isLoadingFanZoneMetaData = _isLoadingFanZoneMetaData.asImmutableLiveData()

    init {
        // Starting the check in `init` begins loading as soon as the view model is created.
        checkIsSignedIn()
    }

    private fun checkIsSignedIn() {
        viewModelScope.launch {
            val isSignedIn = userRepository.isSignedIn()
            // When signed out, only `false` is posted and nothing else is fetched.
            if (isSignedIn) {
                _checkIsSignedIn.value = DataEvent(true)
                loadCourseEvent()
                // Each loader launches its own coroutine, so the course/event load and the
                // attendance load run concurrently.
                loadAttendanceSummary()
            } else {
                _checkIsSignedIn.value = DataEvent(false)
            }
        }
    }

    private fun loadCourseEvent() {
        viewModelScope.launch {
            // This flag is cleared only inside `mergeCourseEvent`, that is, once both course and
            // event are present.
            _isLoadingCourseEvent.value = true
            if (args.course == null) {
                // `collect` suspends until the course flow completes, so the event fetch below
                // starts only after it. The merge here publishes only if an event is already set.
                courseRepository.getCourse(courseId).collect { result ->
                    when (result) {
                        DataResult.InProgress -> {}
                        is DataResult.Success -> {
                            course = result.value
                            mergeCourseEvent()
                        }
                        is DataResult.Error ->
                            _error.value = DataEvent(result.error)
                    }
                }
            } else {
                course = args.course
                mergeCourseEvent()
            }
            if (args.event == null) {
                // Only the `event` field of the response is kept.
                eventRepository.getEvent(courseId, eventId).collect { result ->
                    when (result) {
                        DataResult.InProgress -> {}
                        is DataResult.Success -> {
                            event = result.value.event
                            mergeCourseEvent()
                        }
                        is DataResult.Error ->
                            _error.value = DataEvent(result.error)
                    }
                }
            } else {
                event = args.event
                mergeCourseEvent()
            }
        }
    }

    /**
     * Every qualifying call posts a new pair, even if the values did not change, so observers
     * re-render on each field update.
     */
    internal fun mergeCourseEvent() {
        if (course != null && event != null) {
            _isLoadingCourseEvent.value = false
            _courseEvent.value = course!! to event!!
        }
    }

    /**
     * Replaces the event with a caller-supplied version and republishes it with the current
     * course.
     */
    fun updateEvent(event: EventDto) {
        this.event = event
        mergeCourseEvent()
    }

    /**
     * Needs a loaded event with a non-null lesson; otherwise `!!` throws. Each activity whose
     * material id matches is copied with the new material, and others pass through unchanged. With
     * activities holding materials 1, 2 and 3 and an update for id 2, only the second activity
     * changes.
     */
    fun updateMaterial(updatedMaterial: MaterialDto) {
        event = event!!.run {
            val activities = lesson!!.activities.toMutableList().map {
                if (it.material.id == updatedMaterial.id) {
                    it.copy(material = updatedMaterial)
                } else it
            }
            copy(lesson = lesson!!.copy(activities = activities))
        }
        mergeCourseEvent()
    }

    fun updateAttendanceSummary(attendanceSummary: AttendanceSummaryDto) {
        // Sets the summary directly without a network request.
        _attendanceSummary.value = attendanceSummary
    }

    fun loadAttendanceSummary() {
        viewModelScope.launch {
            // Clears the old summary first, so observers see null while the reload is in flight.
            _attendanceSummary.value = null
            eventRepository.getAttendanceSummary(courseId, eventId).collect { result ->
                when (result) {
                    // Unlike `loadCourseEvent`, this loading flag follows the flow's `InProgress`
                    // emission.
                    DataResult.InProgress -> {
                        _isLoadingAttendanceSummary.value = true
                    }
                    is DataResult.Success -> {
                        _isLoadingAttendanceSummary.value = false
                        _attendanceSummary.value = result.value.attendance
                    }
                    is DataResult.Error -> {
                        _isLoadingAttendanceSummary.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    fun generateLesson() {
        viewModelScope.launch {
            // The ids come from the loaded course and event, not from the args, so both must
            // already be loaded or `!!` throws.
            eventRepository.generateLessonEvent(
                courseId = course!!.id,
                eventId = event!!.id,
                generateLessonEventRequest = GenerateLessonEventRequest(null),
            ).collect { result ->
                when (result) {
                    DataResult.InProgress ->
                        _isGeneratingLesson.value = true
                    is DataResult.Success -> {
                        _isGeneratingLesson.value = false
                        // `updateEvent` stores the same event again and republishes the
                        // course/event pair.
                        event = result.value.event
                        updateEvent(event!!)
                    }
                    is DataResult.Error -> {
                        _isGeneratingLesson.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    fun updateAttendance(status: AttendanceStatus, userId: String?, kidId: Long?) {
        viewModelScope.launch {
            // The attempt is recorded before the request is sent. `currentStatus` is null because
            // the previous status is not looked up here.
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.AttendanceUpdateAttempted(
                    currentStatus = null,
                    newStatus = status,
                    userId = userId,
                    kidId = kidId
                )
            )

            // The single status change for the given user or kid is sent as a one-element list.
            val updated = SingleAttendanceStatusUpdate(status, userId, kidId)
            val request = UpdateAttendanceRequest(listOf(updated), true)
            eventRepository.updateAttendance(courseId, eventId, request).collect { result ->
                when (result) {
                    DataResult.InProgress -> {}
                    is DataResult.Success ->
                        _attendanceSummary.value = result.value.attendanceSummary
                    is DataResult.Error ->
                        _error.value = DataEvent(result.error)
                }
            }
        }
    }

    /**
     * `runBlocking` blocks the calling thread until the user id flow emits its first value.
     */
    fun getCurrentUserId() = runBlocking {
        userRepository.getId().first()
    }

    private fun refreshFanZoneMetadata() {
        viewModelScope.launch {
            // Requests metadata for this event only and reads the first entry of `eventMetadata`.
            fanZoneRepository.bulkGetFanZoneMetadata(listOf(eventId)).collect { result ->
                when (result) {
                    DataResult.InProgress -> {
                        _isLoadingFanZoneMetaData.value = true
                    }
                    is DataResult.Success -> {
                        _isLoadingFanZoneMetaData.value = false
                        val metadataDto = result.value.eventMetadata.first()
                        // The safe call leaves `event` null if it has not loaded yet. The merge
                        // then publishes nothing.
                        event = event?.copy(liteFanZoneMetadata = metadataDto.liteFanZoneMetadata)
                        mergeCourseEvent()
                    }
                    is DataResult.Error -> {
                        _isLoadingFanZoneMetaData.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }
}
