/*
 * Drives the home Today tab. When the base class reports a course through handleCourse, the class
 * loads that course's Today layout. With no course, it first checks the user's kids, then either
 * loads the course-less layout or signals onboarding. Each repository call returns a flow of
 * DataResult that is collected in viewModelScope, and InProgress, Success and Error are mapped
 * onto private MutableLiveData fields that observers see as read-only LiveData, with failures
 * posted to the base class's _error. The components list is the shared state: removeEventById and
 * updateAttendance rebuild it from edited copies of the schedule component, so they need a loaded
 * layout first.
 */
package sport.mojo.android.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.AttendanceStatus
import sport.mojo.android.api.model.CalendarSyncEmailType
import sport.mojo.android.api.model.ClaimCurrencyResponseDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.PlayerCardComponentAction
import sport.mojo.android.api.model.PlayerHomeComponentDto
import sport.mojo.android.api.model.SendCalendarSyncEmailRequest
import sport.mojo.android.api.model.SingleAttendanceStatusUpdate
import sport.mojo.android.api.model.TodayComponentDto
import sport.mojo.android.api.model.TodayComponentType
import sport.mojo.android.api.model.UpdateAttendanceRequest
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.EventRepository
import sport.mojo.android.data.repository.FanZoneRepository
import sport.mojo.android.data.repository.KidRepository
import sport.mojo.android.data.repository.PlayerCardRepository
import sport.mojo.android.data.repository.TodayRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.BaseTabViewModel
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

/**
 * courseInviteRepository has no val because it is only passed on to BaseTabViewModel.
 * eventRepository is internal, so other code in the module can reach it directly.
 */
class HomeViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val courseRepository: CourseRepository,
    courseInviteRepository: CourseInviteRepository,
    private val mojoAnalytics: MojoAnalytics,
    internal val eventRepository: EventRepository,
    private val todayRepository: TodayRepository,
    private val kidRepository: KidRepository,
    private val playerCardRepository: PlayerCardRepository,
    private val fanZoneRepository: FanZoneRepository,
) : BaseTabViewModel(userRepository, courseRepository, courseInviteRepository) {
    /**
     * Each piece of state pairs a private MutableLiveData, written only from this class, with a
     * read-only LiveData view for observers.
     */
    private val _navigateToOnboard = MutableLiveData<DataEvent<Unit>>()
    val navigateToOnboard: LiveData<DataEvent<Unit>> = _navigateToOnboard.asImmutableLiveData()

    /**
     * Raised only while kids are fetched for a newly selected course, and cleared on both success
     * and error.
     */
    private val _isLoadingKids = MutableLiveData<Boolean>()
    val isLoadingKids: LiveData<Boolean> = _isLoadingKids.asImmutableLiveData()

    private val _isLoadingComponents = MutableLiveData<Boolean>()
    val isLoadingComponents: LiveData<Boolean> = _isLoadingComponents.asImmutableLiveData()

    /**
     * Holds the Today layout as last received. removeEventById and updateAttendance replace it
     * with edited copies rather than changing entries in place.
     */
    private val _components = MutableLiveData<List<TodayComponentDto>>()
    val components: LiveData<List<TodayComponentDto>> = _components.asImmutableLiveData()

    private val _isSendingCalendarSyncEmail = MutableLiveData<Boolean>()
    val isSendingCalendarSyncEmail: LiveData<Boolean> = _isSendingCalendarSyncEmail.asImmutableLiveData()

    private val _successfullySentCalendarSyncEmail = MutableLiveData<DataEvent<Unit>>()
    val successfullySentCalendarSyncEmail: LiveData<DataEvent<Unit>> = _successfullySentCalendarSyncEmail.asImmutableLiveData()

    private val _isClaimingCurrency = MutableLiveData<Boolean>()
    val isClaimingCurrency: LiveData<Boolean> = _isClaimingCurrency.asImmutableLiveData()

    /**
     * Carries the component the claim came from together with the server response, so an observer
     * gets both at once.
     */
    private val _successfullyClaimedCurrency = MutableLiveData<DataEvent<Pair<PlayerHomeComponentDto, ClaimCurrencyResponseDto>>>()
    val successfullyClaimedCurrency: LiveData<DataEvent<Pair<PlayerHomeComponentDto, ClaimCurrencyResponseDto>>> = _successfullyClaimedCurrency.asImmutableLiveData()

    /**
     * With no course, the Today content depends on whether the user has kids; with a course, the
     * layout is loaded for course.id directly. isNewCourse is passed on and decides whether the
     * loading flags are raised.
     */
    override fun handleCourse(course: CourseDto?, isNewCourse: Boolean) {
        if (course == null) {
            checkForKids(isNewCourse)
        } else {
            getTodayTabContent(course.id, isNewCourse)
        }
    }

    private fun checkForKids(isNewCourse: Boolean) {
        // LiveData.value may only be set on the main thread. viewModelScope runs on the main
        // dispatcher, so the assignments inside collect are allowed.
        viewModelScope.launch {
            kidRepository.getKidsForSelf().collect {
                when (it) {
                    DataResult.InProgress -> {
                        // The spinner is shown only on a course change, so loads for the same
                        // course stay quiet.
                        if (isNewCourse) _isLoadingKids.value = true
                    }
                    is DataResult.Success -> {
                        _isLoadingKids.value = false

                        // At least one kid loads the course-less layout. An empty list sends the
                        // user to onboarding instead and loads no components.
                        if (it.value.kids.isNotEmpty()) {
                            getTodayTabContent(
                                courseId = null,
                                isNewCourse = isNewCourse
                            )
                        } else {
                            _navigateToOnboard.value = DataEvent(Unit)
                        }
                    }
                    is DataResult.Error -> {
                        _isLoadingKids.value = false
                        _error.value = DataEvent(it.error)

                        // Even when the kids lookup fails, the course-less layout is still
                        // requested, here always as a new course, so its loading flag is raised.
                        getTodayTabContent(
                            courseId = null,
                            isNewCourse = true
                        )
                    }
                }
            }
        }
    }

    private fun getTodayTabContent(courseId: Long?, isNewCourse: Boolean) {
        viewModelScope.launch {
            // A null courseId asks the repository for the layout without a course, which is the
            // case reached from checkForKids.
            todayRepository.getTodayTabContent(courseId = courseId).collect {
                when (it) {
                    DataResult.InProgress -> {
                        if (isNewCourse) _isLoadingComponents.value = true
                    }
                    is DataResult.Success -> {
                        // Both Success and Error clear the flag, even when it was never raised
                        // because isNewCourse was false.
                        _isLoadingComponents.value = false

                        _components.value = it.value.layout
                    }
                    is DataResult.Error -> {
                        _isLoadingComponents.value = false
                        _error.value = DataEvent(it.error)
                    }
                }
            }
        }
    }

    fun refreshLiteFanZoneMetadata() {
        // Only the first schedule component is used. With no layout loaded or no schedule
        // component, nothing is requested.
        val scheduleTodayComponent = components.value?.find { it.componentType == TodayComponentType.schedule}

        if (scheduleTodayComponent == null) return

        // The schedule component must carry a non-null schedule; the ids of its events form the
        // bulk request.
        val eventIds = scheduleTodayComponent.schedule!!.events.map { it.id }

        viewModelScope.launch {
            fanZoneRepository.bulkGetFanZoneMetadata(eventIds).collect {
                when (it) {
                    DataResult.InProgress -> {}
                    is DataResult.Success -> {
                        val newFanZoneMetadata = it.value.eventMetadata.associate { eventFanZoneMetadataDto ->
                            eventFanZoneMetadataDto.eventId to eventFanZoneMetadataDto.liteFanZoneMetadata
                        }
                    }
                    is DataResult.Error -> {
                    }
                }
            }
        }
    }

    /**
     * Removes the event locally, without a network call, and keeps all other components in their
     * order. For example, schedule event ids [5, 7, 9] with eventId 7 become [5, 9]. An id that is
     * not present leaves the contents unchanged, but a new list is still posted.
     */
    fun removeEventById(eventId: Long) {
        // Does nothing when no layout has been loaded yet.
        components.value?.let { currentComponents ->
            _components.value = currentComponents.map { component ->
                when (component.componentType as TodayComponentType) {
                    TodayComponentType.schedule -> {
                        val updatedSchedule = component.schedule!!.copy(
                            events = component.schedule!!.events.filter { it.id != eventId },
                        )
                        component.copy(
                            schedule = updatedSchedule
                        )
                    }
                    // Every other TodayComponentType passes through unchanged. Listing each entry
                    // keeps the when exhaustive, so adding an enum entry fails to compile until it
                    // is handled here.
                    TodayComponentType.hero,
                    TodayComponentType.teamMedia,
                    TodayComponentType.learnModule,
                    TodayComponentType.playerCardContainer,
                    TodayComponentType.unknown,
                    TodayComponentType.announcement,
                    TodayComponentType.deprecatedEvent,
                    TodayComponentType.deprecatedChecklist,
                    TodayComponentType.fanZoneContainer,
                    TodayComponentType.browse -> component
                }
            }
        }
    }

    fun getCurrentUserId(): String? {
        // runBlocking blocks the calling thread until userRepository.getId() emits its first
        // value. first() throws if the flow ends without emitting.
        return runBlocking { userRepository.getId().first() }
    }

    fun updateAttendance(
        eventId: Long,
        status: AttendanceStatus,
        userId: String?,
        kidId: Long?
    ) {
        viewModelScope.launch {
            // The attempt is recorded before the request, with currentStatus left null, so it is
            // logged whether or not the update succeeds.
            mojoAnalytics.recordEvent(
                MojoAnalytics.Event.AttendanceUpdateAttempted(
                    currentStatus = null,
                    newStatus = status,
                    userId = userId,
                    kidId = kidId
                )
            )

            // Only one status entry is sent, for the given userId and kidId pair.
            val statuses = listOf(
                SingleAttendanceStatusUpdate(
                    status = status,
                    userId = userId,
                    kidId = kidId
                )
            )
            // activeCourse must hold a course here, because a null value throws before any request
            // is made. returnAttendanceDetails asks for the summary that is used on success.
            eventRepository.updateAttendance(
                courseId = activeCourse.value!!.id,
                eventId = eventId,
                updateAttendanceRequest = UpdateAttendanceRequest(
                    responses = statuses,
                    returnAttendanceDetails = true
                )
            ).collect {
                when (it) {
                    DataResult.InProgress -> {
                        // no loading state for this
                    }
                    is DataResult.Success -> {
                        val attendanceSummary = it.value.attendanceSummary

                        // Needs a loaded layout. Only the attendance entry whose eventId matches
                        // is swapped for the returned summary. For example, entries for events 3
                        // and 4 with eventId 4 keep 3 and replace 4. If no entry matches, nothing
                        // is added.
                        _components.value = components.value!!.map { todayComponent ->
                            if (todayComponent.componentType == TodayComponentType.schedule) {
                                todayComponent.copy(
                                    schedule = todayComponent.schedule!!.copy(
                                        attendance = todayComponent.schedule!!.attendance.map { attendanceSummaryDto ->
                                            if (attendanceSummaryDto.eventId == eventId) {
                                                attendanceSummary
                                            } else {
                                                attendanceSummaryDto
                                            }
                                        }
                                    )
                                )
                            } else {
                                todayComponent
                            }
                        }
                    }
                    is DataResult.Error -> {
                        _error.value = DataEvent(it.error)
                    }
                }
            }
        }
    }

    fun sendCalendarSyncEmailRequest(calendarSyncEmailType: CalendarSyncEmailType) {
        viewModelScope.launch {
            // Like updateAttendance, this requires an active course. The sending flag follows the
            // request from InProgress until Success or Error clears it.
            eventRepository.sendCalendarSyncEmail(
                courseId = activeCourse.value!!.id,
                sendCalendarSyncEmailRequest = SendCalendarSyncEmailRequest(
                    type = calendarSyncEmailType
                )
            ).collect {
                when (it) {
                    DataResult.InProgress -> _isSendingCalendarSyncEmail.value = true
                    is DataResult.Success -> {
                        _isSendingCalendarSyncEmail.value = false
                        _successfullySentCalendarSyncEmail.value = DataEvent(Unit)
                    }
                    is DataResult.Error -> {
                        _isSendingCalendarSyncEmail.value = false
                        _error.value = DataEvent(it.error)
                    }
                }
            }
        }
    }

    fun claimCurrency(playerHomeComponent: PlayerHomeComponentDto) {
        viewModelScope.launch {
            // Unlike the other calls, a missing active course is passed on as a null courseId
            // rather than throwing. The kid comes from the card component.
            playerCardRepository.claimCurrency(
                kidId = playerHomeComponent.kid.id,
                courseId = activeCourse.value?.id,
            ).collect {
                when (it) {
                    DataResult.InProgress -> _isClaimingCurrency.value = true
                    is DataResult.Success -> {
                        _isClaimingCurrency.value = false
                        // The flag is cleared before the success event is posted.
                        handleClaimCurrencyResponse(playerHomeComponent, it.value)
                    }
                    is DataResult.Error -> {
                        _isClaimingCurrency.value = false
                        _error.value = DataEvent(it.error)
                    }
                }
            }
        }
    }

    private fun handleClaimCurrencyResponse(
        playerHomeComponent: PlayerHomeComponentDto,
        claimCurrencyResponse: ClaimCurrencyResponseDto
    ) {
        // The success event is posted before the analytics event is recorded.
        _successfullyClaimedCurrency.value = DataEvent(playerHomeComponent to claimCurrencyResponse)

        val claimedCurrencyAmount = claimCurrencyResponse.claimedCurrencyAmount
        // Only playerCardFirstTimeClaim counts as a first claim. Every action is listed, so a new
        // one must be classified here before this compiles.
        val isFirstTimeClaim = when (playerHomeComponent.action) {
            PlayerCardComponentAction.playerCardFirstTimeClaim -> true
            PlayerCardComponentAction.claimEarnings -> false
            PlayerCardComponentAction.viewPlayerHome -> false
            PlayerCardComponentAction.finishPlayerProfile -> false
            PlayerCardComponentAction.unknown -> false
        }

        mojoAnalytics.recordEvent(
            MojoAnalytics.Event.CurrencyClaimed(
                amount = claimedCurrencyAmount,
                isFirstTime = isFirstTimeClaim
            )
        )
    }
}
