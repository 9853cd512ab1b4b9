/*
 * Holds the attendance screen state for one event and exposes it only as read-only LiveData. On
 * creation it starts separate coroutines that load the current user id, the event, the attendance
 * details and the course invite code. Each repository call returns a flow of DataResult. The
 * collector maps InProgress, Success and Error to a loading flag or id list, the loaded data, or
 * an event on the shared error stream. Every call uses the same courseId and eventId, which are
 * read from the navigation arguments.
 */
package sport.mojo.android.ui.event.attendance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.AttendanceDetailsDto
import sport.mojo.android.api.model.AttendanceReminderRequest
import sport.mojo.android.api.model.AttendanceStatus
import sport.mojo.android.api.model.AttendanceSummaryDto
import sport.mojo.android.api.model.CourseInviteCodeDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.RemindRequest
import sport.mojo.android.api.model.ReminderSendTo
import sport.mojo.android.api.model.SingleAttendanceStatusUpdate
import sport.mojo.android.api.model.UpdateAttendanceRequest
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.EventRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.extensions.minusAssign
import sport.mojo.android.extensions.plusAssign
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class AttendanceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val mojoAnalytics: MojoAnalytics,
    private val userRepository: UserRepository,
    internal val eventRepository: EventRepository,
    private val courseInviteRepository: CourseInviteRepository
) : ViewModel() {

    /**
     * The arguments are read from the SavedStateHandle, so they are restored along with the
     * ViewModel's saved state.
     */
    private val args: AttendanceFragmentArgs = AttendanceFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()
    private val _currentUserId = MutableLiveData<String>()
    val currentUserId: LiveData<String> = _currentUserId.asImmutableLiveData()

    // Event
    private val _isLoadingEvent = MutableLiveData<Boolean>()
    val isLoadingEvent: LiveData<Boolean> = _isLoadingEvent.asImmutableLiveData()
    private val _event = MutableLiveData<EventDto>()
    val event: LiveData<EventDto> = _event.asImmutableLiveData()

    /**
     * A passed event's id takes priority. For example, if args.event has id 42, eventId is 42
     * whatever args.eventId holds, and args.eventId is used only when no event object was passed.
     */
    val eventId = args.event?.id ?: args.eventId
    val courseId = args.courseId

    // Attendance
    private val _isLoadingAttendance = MutableLiveData<Boolean>()
    val isLoadingAttendance: LiveData<Boolean> = _isLoadingAttendance.asImmutableLiveData()
    private val _attendanceDetails = MutableLiveData<AttendanceDetailsDto>()
    val attendanceDetails: LiveData<AttendanceDetailsDto> = _attendanceDetails.asImmutableLiveData()

    private val _attendanceSummary = MutableLiveData<AttendanceSummaryDto>()
    val attendanceSummary: LiveData<AttendanceSummaryDto> = _attendanceSummary.asImmutableLiveData()

    private val _loadingUserIds = MutableLiveData<List<String>>()
    val loadingUserIds: LiveData<List<String>> = _loadingUserIds.asImmutableLiveData()

    private val _loadingKidIds = MutableLiveData<List<Long>>()
    val loadingKidIds: LiveData<List<Long>> = _loadingKidIds.asImmutableLiveData()

    // Invites
    private val _courseInviteCode = MutableLiveData<CourseInviteCodeDto>()
    val courseInviteCode: LiveData<CourseInviteCodeDto> = _courseInviteCode.asImmutableLiveData()

    // Remind
    private val _isSendingReminder = MutableLiveData<Boolean>()
    val isSendingReminder: LiveData<Boolean> = _isSendingReminder.asImmutableLiveData()
    private val _successfullySentReminder = MutableLiveData<DataEvent<Unit>>()
    val successfullySentReminder: LiveData<DataEvent<Unit>> =
        _successfullySentReminder.asImmutableLiveData()

    /**
     * Kotlin runs initializers in textual order, so args, eventId and courseId are already set
     * here; moving this block above them would start requests with uninitialized ids. The four
     * loads run concurrently, so their results can arrive in any order.
     */
    init {
        loadCurrentUserId()
        // When the caller already supplied the event, it is shown directly and no network fetch or
        // event loading flag is involved.
        if (args.event == null) {
            loadEvent()
        } else {
            _event.value = args.event
        }
        loadAttendanceDetails()
        loadCourseInviteCode()
    }

    private fun loadCurrentUserId() {
        viewModelScope.launch {
            // first() takes the first emitted id and stops collecting, so later id changes are not
            // reflected here.
            _currentUserId.value = userRepository.getId().first()
        }
    }

    private fun loadEvent() {
        viewModelScope.launch {
            eventRepository.getEvent(courseId, eventId)
                .collect { result ->
                    when {
                        // InProgress is matched by equality, while Success and Error are matched
                        // by type so their value and error can be read.
                        result == DataResult.InProgress -> {
                            _isLoadingEvent.value = true
                        }
                        result is DataResult.Success -> {
                            _isLoadingEvent.value = false
                            val response = result.value
                            _event.value = response.event
                        }
                        result is DataResult.Error -> {
                            _isLoadingEvent.value = false
                            // Errors from event, attendance, update and remind calls all share
                            // this one stream, so observers cannot tell which request failed.
                            _error.value = DataEvent(result.error)
                        }
                    }
                }
        }
    }

    private fun loadAttendanceDetails() {
        viewModelScope.launch {
            eventRepository.getAttendanceDetails(courseId, eventId)
                .collect { result ->
                    when {
                        result == DataResult.InProgress -> {
                            _isLoadingAttendance.value = true
                        }
                        result is DataResult.Success -> {
                            _isLoadingAttendance.value = false
                            val response = result.value
                            // This replaces the whole details object, and updateAttendance later
                            // overwrites it with the same kind of value.
                            _attendanceDetails.value = response.attendance
                        }
                        result is DataResult.Error -> {
                            _isLoadingAttendance.value = false
                            _error.value = DataEvent(result.error)
                        }
                    }
                }
        }
    }

    /**
     * The changed response belongs to either a user or a kid. Only the ids that are non-null get
     * tracked in the loading lists, so the screen can show progress on that row alone.
     */
    fun updateAttendance(
        currentStatus: AttendanceStatus,
        newStatus: AttendanceStatus,
        userId: String?,
        kidId: Long?
    ) {
        viewModelScope.launch {
            // The analytics event is recorded before the request is sent, so attempts are counted
            // even when the update later fails.
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.AttendanceUpdateAttempted(
                    currentStatus,
                    newStatus,
                    userId = userId,
                    kidId = kidId
                )
            )
            // The request carries a single response and asks for the attendance details back, so
            // the success branch can refresh the list from the same reply without another load.
            val request = UpdateAttendanceRequest(
                responses = listOf(
                    SingleAttendanceStatusUpdate(
                        newStatus,
                        userId,
                        kidId
                    )
                ),
                returnAttendanceDetails = true
            )
            eventRepository.updateAttendance(courseId, eventId, request)
                .collect { result ->
                    when {
                        result == DataResult.InProgress -> {
                            // The id is added on progress and removed on both success and error,
                            // so the row's loading state clears either way. For example, with
                            // kidId = 7 and userId = null, 7 enters loadingKidIds and
                            // loadingUserIds is left untouched.
                            kidId?.let { _loadingKidIds += it }
                            userId?.let { _loadingUserIds += it }
                        }
                        result is DataResult.Success -> {
                            kidId?.let { _loadingKidIds -= it }
                            userId?.let { _loadingUserIds -= it }
                            val response = result.value
                            _attendanceDetails.value = response.attendanceDetails!!
                            // The summary is set only here, so attendanceSummary has no value
                            // until the first update succeeds.
                            _attendanceSummary.value = response.attendanceSummary
                        }
                        result is DataResult.Error -> {
                            kidId?.let { _loadingKidIds -= it }
                            userId?.let { _loadingUserIds -= it }
                            _error.value = DataEvent(result.error)
                        }
                    }
                }
        }
    }

    private fun loadCourseInviteCode() {
        viewModelScope.launch {
            courseInviteRepository.getCourseInviteCode(courseId)
                .collect { result ->
                    when {
                        // Invite code loading has no loading flag and reports no error, so a
                        // failure just leaves courseInviteCode without a value.
                        result == DataResult.InProgress -> {}
                        result is DataResult.Success -> {
                            _courseInviteCode.value = result.value
                        }
                        result is DataResult.Error -> {}
                    }
                }
        }
    }

    /**
     * A null message sends the reminder without custom text.
     */
    fun remind(
        message: String?
    ) {
        viewModelScope.launch {
            // The reminder always targets everyone who has not responded, regardless of any
            // selection on screen.
            val request = RemindRequest(
                attendance = AttendanceReminderRequest(sendTo = ReminderSendTo.allUnresponded),
                customMessage = message
            )
            eventRepository.remind(courseId, eventId, request)
                .collect { result ->
                    when {
                        result == DataResult.InProgress -> {
                            _isSendingReminder.value = true
                        }
                        result is DataResult.Success -> {
                            _isSendingReminder.value = false
                            // A new DataEvent is posted on each success, so repeated reminders
                            // each produce a fresh value for observers.
                            _successfullySentReminder.value = DataEvent(Unit)
                        }
                        result is DataResult.Error -> {
                            _isSendingReminder.value = false
                            _error.value = DataEvent(result.error)
                        }
                    }
                }
        }
    }
}
