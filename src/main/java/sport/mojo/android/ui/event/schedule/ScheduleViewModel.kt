/*
 * Keeps the state behind a schedule screen: which tab is selected, the schedule for the active
 * course, and one-shot navigation, error and email results wrapped in DataEvent. The schedule is
 * loaded whenever handleCourse receives a non-null course. Later edits such as removing an event
 * or updating attendance rewrite that cached response in place, never reloading it. Network work
 * runs in viewModelScope and collects repository flows of DataResult. updateAttendance and
 * sendCalendarSyncEmailRequest need an active course, and updateAttendance also needs a loaded
 * schedule.
 */
package sport.mojo.android.ui.event.schedule

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.AttendanceStatus
import sport.mojo.android.api.model.CalendarSyncEmailType
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.GetScheduleResponseDto
import sport.mojo.android.api.model.SendCalendarSyncEmailRequest
import sport.mojo.android.api.model.SingleAttendanceStatusUpdate
import sport.mojo.android.api.model.UpdateAttendanceRequest
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.EventRepository
import sport.mojo.android.data.repository.FanZoneRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.BaseTabViewModel
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import javax.inject.Inject

class ScheduleViewModel @Inject constructor(
    private val userRepository: UserRepository,
    courseRepository: CourseRepository,
    courseInviteRepository: CourseInviteRepository,
    private val savedStateHandle: SavedStateHandle,
    private val mojoAnalytics: MojoAnalytics,
    private val eventRepository: EventRepository,
    private val fanZoneRepository: FanZoneRepository
) : BaseTabViewModel(userRepository, courseRepository, courseInviteRepository) {
    /**
     * Navigation arguments read from the saved state; the deep link branch uses courseId and
     * eventId, with -1 meaning absent.
     */
    private val args = ScheduleFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Set true only while a new course's schedule is loading, and cleared on both error and
     * success.
     */
    private val _isLoadingSchedule = MutableLiveData<Boolean>()
    val isLoadingSchedule: LiveData<Boolean> = _isLoadingSchedule.asImmutableLiveData()

    private val _getScheduleResponse = MutableLiveData<GetScheduleResponseDto>()
    val getScheduleResponse: LiveData<GetScheduleResponseDto> = _getScheduleResponse.asImmutableLiveData()

    private val _selectedTab = MutableLiveData(Tab.Upcoming)
    val selectedTab: LiveData<Tab> = _selectedTab.asImmutableLiveData()

    /**
     * Carries the pair in the order (courseId, eventId).
     */
    private val _navigateToEventDetails = MutableLiveData<DataEvent<Pair<Long, Long>>>()
    val navigateToEventDetails: LiveData<DataEvent<Pair<Long, Long>>> = _navigateToEventDetails.asImmutableLiveData()

    private val _navigateToSettings = MutableLiveData<DataEvent<Unit>>()
    val navigateToSettings: LiveData<DataEvent<Unit>> = _navigateToSettings.asImmutableLiveData()

    private val _navigateToOrgSearch = MutableLiveData<DataEvent<Unit>>()
    val navigateToOrgSearch: LiveData<DataEvent<Unit>> = _navigateToOrgSearch.asImmutableLiveData()

    private val _isSendingCalendarSyncEmail = MutableLiveData<Boolean>()
    val isSendingCalendarSyncEmail: LiveData<Boolean> = _isSendingCalendarSyncEmail.asImmutableLiveData()

    private val _successfullySentCalendarSyncEmail = MutableLiveData<DataEvent<Unit>>()
    val successfullySentCalendarSyncEmail: LiveData<DataEvent<Unit>> =
        _successfullySentCalendarSyncEmail.asImmutableLiveData()

    fun handleDeepLink() {
        // The flag lives in SavedStateHandle, so a deep link is acted on once even if the screen
        // is recreated and this method is called again.
        if (savedStateHandle.get<Any>(SAVED_STATE_HAS_HANDLE_KEY_HANDLED_DEEP_LINK) == true)
            return

        // The flag is set before the path is read, so a missing intent or an unknown path also
        // counts as handled.
        savedStateHandle.set(SAVED_STATE_HAS_HANDLE_KEY_HANDLED_DEEP_LINK, true)
        // The path comes from the deep link intent that the navigation library stores in the saved
        // state; a missing intent or data gives null, which matches no branch.
        val path = savedStateHandle.get<Intent>(NavController.KEY_DEEP_LINK_INTENT)?.data?.encodedPath

        when (path) {
            "/practice/course/org/search" -> {
                _navigateToOrgSearch.value = DataEvent(Unit)
            }
            "/practice" -> {
                // Both ids must be present; for example, courseId 12 with eventId -1 emits
                // nothing.
                if (args.courseId != -1L && args.eventId != -1L) {
                    _navigateToEventDetails.value = DataEvent(Pair(args.courseId, args.eventId))
                }
            }
            "/practice/course/settings" -> {
                _navigateToSettings.value = DataEvent(Unit)
            }
            "/practice/schedule" -> { }
        }
    }

    /**
     * A null course leaves the current schedule untouched.
     */
    override fun handleCourse(course: CourseDto?, isNewCourse: Boolean) {
        course?.let {
            getSchedule(it.id, isNewCourse)
        }
    }

    /**
     * isNewCourse only controls the spinner, so a reload of the same course refreshes the data
     * without showing a loading state.
     */
    private fun getSchedule(courseId: Long, isNewCourse: Boolean) {
        viewModelScope.launch {
            eventRepository.getSchedule(courseId).collect {
                when (it) {
                    is DataResult.InProgress -> if (isNewCourse) _isLoadingSchedule.value = true
                    is DataResult.Error -> {
                        _isLoadingSchedule.value = false
                        _error.value = DataEvent(it.error)
                    }
                    is DataResult.Success -> {
                        _isLoadingSchedule.value = false
                        _getScheduleResponse.value = it.value
                    }
                }
            }
        }
    }

    fun refreshLiteFanZoneMetadata() {
        val scheduleResponse = _getScheduleResponse.value
        // Upcoming ids come first, so the cap favours upcoming events: 40 upcoming and 30 past
        // events give all 40 upcoming ids plus the first 10 past ones.
        val courseEventIds = scheduleResponse?.upcomingEvents
            ?.flatMap { course -> course.events.map { event -> event.id} } ?: emptyList()
        val otherEventIds = scheduleResponse?.pastEvents
            ?.flatMap { course -> course.events.map { event -> event.id} } ?: emptyList()

        val eventIds = (courseEventIds + otherEventIds).take(MAX_NUMBER_OF_FAN_ZONE_METADATA)

        // With no schedule or no events, no request is made.
        if (eventIds.isNotEmpty()) {
            viewModelScope.launch {
                fanZoneRepository.bulkGetFanZoneMetadata(eventIds).collect {
                    // Errors and progress are ignored, so this call never touches the loading or
                    // error state.
                    when (it) {
                        is DataResult.Error -> {

                        }
                        DataResult.InProgress -> {

                        }
                        is DataResult.Success -> {
                            // The map is built but not applied to the schedule
                            val liteFanZoneMetadataMap = it.value.eventMetadata
                                .associate { metadataDto ->
                                    metadataDto.eventId to metadataDto.liteFanZoneMetadata
                                }
                        }
                    }
                }
            }
        }
    }

    fun setSelectedTab(tab: Tab) {
        _selectedTab.value = tab
    }

    /**
     * Does nothing until a schedule has been loaded.
     */
    fun removeEventById(eventId: Long) {
        getScheduleResponse.value?.let { getScheduleResponse ->
            val newUpcomingEvents = getScheduleResponse.upcomingEvents.map { courseEvents ->
                courseEvents.copy(
                    events = courseEvents.events.filter { it.id != eventId }
                )
            }.filter { it.events.isNotEmpty() }
            // The same id is removed from past events, and any course group left with no events is
            // dropped; a group holding only event 5 disappears when 5 is removed.
            val newPastEvents = getScheduleResponse.pastEvents.map { courseEvents ->
                courseEvents.copy(
                    events = courseEvents.events.filter { it.id != eventId }
                )
            }.filter { it.events.isNotEmpty() }

            _getScheduleResponse.value = getScheduleResponse.copy(
                upcomingEvents = newUpcomingEvents,
                pastEvents = newPastEvents
            )
        }
    }

    /**
     * Blocks the calling thread until the user repository's id flow emits its first value.
     */
    fun getCurrentUserId(): String? = runBlocking { userRepository.getId().first() }

    fun updateAttendance(
        eventId: Long,
        status: AttendanceStatus,
        userId: String?,
        kidId: Long?
    ) {
        viewModelScope.launch {
            // The attempt is recorded before the request is sent, with null as the first argument.
            mojoAnalytics.recordEvent(MojoAnalytics.Event.AttendanceUpdateAttempted(
                null, status, userId, kidId
            ))
            // The request always holds exactly one response, for the given user or kid.
            val updateAttendanceRequest = UpdateAttendanceRequest(
                responses = listOf(
                    SingleAttendanceStatusUpdate(
                        status = status, userId = userId, kidId = kidId
                    )
                )
            )

            // Requires an active course; the !! throws if none is set.
            eventRepository.updateAttendance(
                courseId = activeCourse.value!!.id,
                eventId = eventId,
                updateAttendanceRequest = updateAttendanceRequest
            ).collect {
                // Progress is ignored, so no loading state is shown for attendance changes.
                when (it) {
                    is DataResult.InProgress -> return@collect
                    is DataResult.Error -> _error.value = DataEvent(it.error)
                    is DataResult.Success -> {
                        // Only attendance summaries whose eventId matches are replaced, in every
                        // course group and in both the upcoming and past lists; the events
                        // themselves and summaries of other events are kept.
                        val newAttendanceSummary = it.value.attendanceSummary

                        // Requires a schedule to have been loaded before this call.
                        val newUpcomingEvents = _getScheduleResponse.value!!.upcomingEvents.map { courseEvents ->
                            courseEvents.copy(
                                attendance = courseEvents.attendance.map{ attendanceSummary ->
                                    if (attendanceSummary.eventId == eventId) newAttendanceSummary
                                    else attendanceSummary
                                }
                            )
                        }

                        val newPastEvents = _getScheduleResponse.value!!.pastEvents.map{ courseEvents ->
                            courseEvents.copy(
                                attendance = courseEvents.attendance.map{ attendanceSummary ->
                                    if (attendanceSummary.eventId == eventId) newAttendanceSummary
                                    else attendanceSummary
                                }
                            )
                        }

                        _getScheduleResponse.value = _getScheduleResponse.value?.copy(
                            upcomingEvents = newUpcomingEvents,
                            pastEvents = newPastEvents
                        )
                    }
                }
            }
        }
    }

    fun sendCalendarSyncEmailRequest(calendarSyncEmailType: CalendarSyncEmailType) {
        viewModelScope.launch {
            val calendarSyncEmailRequest = SendCalendarSyncEmailRequest(
                type = calendarSyncEmailType
            )

            // Also requires an active course.
            eventRepository.sendCalendarSyncEmail(
                courseId = activeCourse.value!!.id,
                sendCalendarSyncEmailRequest = calendarSyncEmailRequest
            ).collect {
                // The sending flag is raised on progress and cleared on either outcome, so a UI
                // bound to it resets after an error too.
                when (it) {
                    is DataResult.InProgress -> _isSendingCalendarSyncEmail.value = true
                    is DataResult.Error -> {
                        _isSendingCalendarSyncEmail.value = false
                        _error.value = DataEvent(it.error)
                    }
                    is DataResult.Success -> {
                        _isSendingCalendarSyncEmail.value = false
                        _successfullySentCalendarSyncEmail.value = DataEvent(Unit)
                    }
                }
            }
        }
    }

    /**
     * The selected tab starts as Upcoming.
     */
    enum class Tab {
        Upcoming,
        Past
    }

    companion object {
        /**
         * Key of the once-only deep link flag in SavedStateHandle.
         */
        private const val SAVED_STATE_HAS_HANDLE_KEY_HANDLED_DEEP_LINK = "has_handled_deep_link"

        /**
         * Upper limit on event ids sent in one fan zone metadata request.
         */
        private const val MAX_NUMBER_OF_FAN_ZONE_METADATA = 50
    }
}
