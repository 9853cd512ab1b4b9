/*
 * Holds the form state for creating or editing one course event and turns it into create, update
 * and delete calls on EventRepository. The navigation arguments decide the mode: with no event,
 * the init block fills in defaults; otherwise it copies the event's fields in through the same
 * setters. Each form field is a private MutableLiveData exposed read-only, and every setter marks
 * userHasMadeChange unless it is called with isInitialization = true. createEvent and
 * updateEventInternal read these values, trim free text, build a request, and map each DataResult
 * from the repository flow onto progress flags, DataEvent results or errors. An update that the
 * server holds back for lesson rebuild confirmation is reported on confirmRebuild, so the screen
 * can retry with a RebuildChoice.
 */
package sport.mojo.android.ui.event.edit

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.customer.sdk.extensions.takeIfNotBlank
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.CompetitionUpdateMetadata
import sport.mojo.android.api.model.CreateEventCompetitionMetadata
import sport.mojo.android.api.model.CreateEventCustomEventMetadata
import sport.mojo.android.api.model.CreateEventRequest
import sport.mojo.android.api.model.CustomEventUpdateMetadata
import sport.mojo.android.api.model.DeleteEventRequest
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventNotificationMetadata
import sport.mojo.android.api.model.EventRepeatBehavior
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.HomeAway
import sport.mojo.android.api.model.LessonUpdateMetadata
import sport.mojo.android.api.model.LocationDetailsDto
import sport.mojo.android.api.model.PlaceDto
import sport.mojo.android.api.model.RebuildChoice
import sport.mojo.android.api.model.RequestPlaceMetadata
import sport.mojo.android.api.model.ScoreUpdate
import sport.mojo.android.api.model.TimeSpan
import sport.mojo.android.api.model.UpdateEventRequest
import sport.mojo.android.api.model.UpdateEventResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.EventRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.DateTimeUtils
import sport.mojo.android.util.SubjectUtils
import sport.mojo.android.util.error.MojoError
import sport.mojo.android.util.error.MojoErrorCode

@HiltViewModel
class EditEventViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val applicationContext: Context,
    private val eventRepository: EventRepository,
) : ViewModel() {
    /**
     * Navigation arguments read from the saved state. A null args.event selects create mode, and
     * args.course.id is the course that every repository call targets.
     */
    private val args = EditEventFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Failures from all three repository calls land here, each wrapped in a new DataEvent. The one
     * exception is a rebuild-confirmation failure on update, which goes to _confirmRebuild
     * instead.
     */
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error = _error.asImmutableLiveData()

    /**
     * Set true when the delete flow reports InProgress and set back to false only on error. After
     * success it stays true while successfullyDeleted fires.
     */
    private val _isDeleting = MutableLiveData<Boolean>()
    val isDeleting = _isDeleting.asImmutableLiveData()

    /**
     * Carries the id of the deleted event, taken from args.event.
     */
    private val _successfullyDeleted = MutableLiveData<DataEvent<Long>>()
    val successfullyDeleted = _successfullyDeleted.asImmutableLiveData()

    /**
     * Holds the notify flag and message of an update the server refused pending rebuild
     * confirmation, so the same values can be passed back into confirmRebuild.
     */
    private val _confirmRebuild = MutableLiveData<DataEvent<Pair<Boolean, String?>>>()
    val confirmRebuild = _confirmRebuild.asImmutableLiveData()

    /**
     * Follows the same pattern as _isDeleting: true on InProgress, false only on error;
     * _isCreating below works the same way.
     */
    private val _isUpdating = MutableLiveData<Boolean>()
    val isUpdating = _isUpdating.asImmutableLiveData()

    private val _successfullyUpdated = MutableLiveData<DataEvent<UpdateEventResponseDto>>()
    val successfullyUpdated = _successfullyUpdated.asImmutableLiveData()

    private val _isCreating = MutableLiveData<Boolean>()
    val isCreating = _isCreating.asImmutableLiveData()

    private val _successfullyCreated = MutableLiveData<DataEvent<EventDto>>()
    val successfullyCreated = _successfullyCreated.asImmutableLiveData()

    private val _eventType = MutableLiveData<EventType>()
    val eventType = _eventType.asImmutableLiveData()

    /**
     * Start date and time are kept apart and joined with LocalDateTime.of only when a request is
     * built.
     */
    private val _startDate = MutableLiveData<LocalDate>()
    val startDate = _startDate.asImmutableLiveData()

    private val _startTime = MutableLiveData<LocalTime>()
    val startTime = _startTime.asImmutableLiveData()

    /**
     * Duration is split into whole hours and minutes, which the request adds as milliseconds; 1
     * hour and 30 minutes give 5,400,000.
     */
    private val _durationHours = MutableLiveData<Int>()
    val durationHours = _durationHours.asImmutableLiveData()

    private val _durationMinutes = MutableLiveData<Int>()
    val durationMinutes = _durationMinutes.asImmutableLiveData()

    /**
     * Minutes of arrival time. Null means no arrival time, and the request then sends null instead
     * of a TimeSpan.
     */
    private val _arrivalTimeMinutes = MutableLiveData<Int?>()
    val arrivalTimeMinutes = _arrivalTimeMinutes.asImmutableLiveData()

    /**
     * Replaced with a non-repeating default on every start-date change. Recurrence is sent only by
     * createEvent.
     */
    private val _recurrenceBehavior = MutableLiveData<RecurrenceBehavior>()
    val recurrenceBehavior = _recurrenceBehavior.asImmutableLiveData()

    private val _displayTitle = MutableLiveData<String?>()
    val displayTitle = _displayTitle.asImmutableLiveData()

    private val _place = MutableLiveData<PlaceDto?>()
    val place = _place.asImmutableLiveData()

    /**
     * Non-null once init has run; setLocationDetailsValue relies on this with !!.
     */
    private val _locationDetails = MutableLiveData<LocationDetailsDto>()
    val locationDetails = _locationDetails.asImmutableLiveData()

    private val _opponent = MutableLiveData<String?>()
    val opponent = _opponent.asImmutableLiveData()

    private val _homeAway = MutableLiveData<HomeAway?>()
    val homeAway = _homeAway.asImmutableLiveData()

    private val _uniformColor = MutableLiveData<String?>()
    val uniformColor = _uniformColor.asImmutableLiveData()

    /**
     * Filled only in edit mode from the event's score, and sent only by update requests.
     */
    private val _score = MutableLiveData<Score?>()
    val score = _score.asImmutableLiveData()

    private val _notes = MutableLiveData<String?>()
    val notes = _notes.asImmutableLiveData()

    /**
     * Starts false and only ever turns true. Setters called with isInitialization = true leave it
     * alone, so loading defaults or an existing event does not count as a change. No shown code
     * resets it.
     */
    private val _userHasMadeChange = MutableLiveData(false)
    val userHasMadeChange = _userHasMadeChange.asImmutableLiveData()

    init {
        // In create mode, defaults come from the current clock and the course's subject; in edit
        // mode, the existing event is copied field by field.
        when (val event = args.event) {
            null -> {
                setEventType(args.eventType, isInitialization = true)

                // Starts one hour ahead of now; at 14:10, for example, the form opens at 15:10 on
                // the same day.
                val start = LocalDateTime.now().plusHours(DEFAULT_HOURS_AHEAD)
                val today = start.toLocalDate()
                // setStartDate also installs the default recurrence, so neither branch needs a
                // separate recurrence call.
                setStartDate(today, isInitialization = true)

                // The date advances with the time at midnight: at 23:30 the default becomes 00:30
                // on the next day.
                val time = start.toLocalTime()
                setStartTime(time, isInitialization = true)

                setDurationHours(DEFAULT_DURATION_HOURS, isInitialization = true)
                setDurationMinutes(DEFAULT_DURATION_MINUTES, isInitialization = true)
                // Location details start with only a subject-dependent label from SubjectUtils and
                // no value; setLocationDetailsValue fills the value later.
                setLocationDetails(
                    LocationDetailsDto(
                        SubjectUtils.getLocationDetailsLabel(applicationContext, args.course.subjectId),
                        null
                    ),
                    isInitialization = true
                )
            }
            else -> {
                setEventType(event.eventType, isInitialization = true)

                // The stored start instant is shown in the device's zone, then split into separate
                // date and time fields.
                val startLocalDateTime = DateTimeUtils.toLocalDateTimeInSystemZone(event.startTime)

                val date = startLocalDateTime.toLocalDate()
                setStartDate(date, isInitialization = true)

                val time = startLocalDateTime.toLocalTime()
                setStartTime(time, isInitialization = true)

                // Both duration parts must be present on the event; a null hours or minutes value
                // throws here.
                setDurationHours(event.duration.hours!!, isInitialization = true)

                setDurationMinutes(event.duration.minutes!!, isInitialization = true)

                // Arrival time is cut to whole minutes by toInt, so 15.9 total minutes become 15;
                // null stays null.
                setArrivalTime(event.arrivalTime?.totalMinutes?.toInt(), isInitialization = true)

                setPlace(event.location.place, isInitialization = true)

                setLocationDetails(event.location.locationDetails, isInitialization = true)

                // Opponent, home/away and uniform colour are read from the metadata matching the
                // type, and only custom events load a display title. Lessons and unknown events
                // leave these fields unset.
                when (event.eventType) {
                    EventType.lesson -> { }
                    EventType.competition -> {
                        setOpponent(event.competition?.opponent, isInitialization = true)
                        setHomeAway(event.competition?.homeAway, isInitialization = true)
                        setUniformColor(event.competition?.uniformColor, isInitialization = true)
                    }
                    EventType.customEvent -> {
                        setDisplayTitle(event.displayTitle, isInitialization = true)
                        setOpponent(event.customEvent?.opponent, isInitialization = true)
                        setHomeAway(event.customEvent?.homeAway, isInitialization = true)
                        setUniformColor(event.customEvent?.uniformColor, isInitialization = true)
                    }
                    EventType.unknown -> { }
                }

                // If a score is present, it is flattened into the local Score with a label and a
                // value for each side. It is loaded for every event type.
                setScore(
                    event.liteFanZoneMetadata.score?.let {
                        Score(
                            it.myTeam.displayLabel,
                            it.myTeam.value,
                            it.opponent.displayLabel,
                            it.opponent.value
                        )
                    },
                    isInitialization = true
                )

                setNotes(event.notes, isInitialization = true)
            }
        }
    }

    /**
     * Has no equality check, so re-selecting the current type still marks a change. Changing the
     * type clears no other field; the create and update requests read only the fields that fit the
     * type.
     */
    fun setEventType(eventType: EventType, isInitialization: Boolean = false) {
        if (isInitialization.not()) {
            _userHasMadeChange.value = true
        }
        _eventType.value = eventType
    }

    /**
     * Returns early when the value is unchanged, so echoing the current text back from the view
     * does not count as a user change. The opponent, uniform colour, score and notes setters
     * follow the same rule.
     */
    fun setDisplayTitle(displayTitle: String?, isInitialization: Boolean = false) {
        if (displayTitle == _displayTitle.value) {
            return
        }

        if (isInitialization.not()) {
            _userHasMadeChange.value = true
        }
        _displayTitle.value = displayTitle
    }

    /**
     * Any start-date change discards the chosen recurrence and resets it to non-repeating, with an
     * end date one month after the new date, 12 occurrences and no end behaviour; a start of 10
     * March, for example, yields a default end of 10 April. The reset passes isInitialization =
     * true, so only the date itself marks a change.
     */
    fun setStartDate(localDate: LocalDate, isInitialization: Boolean = false) {
        if (isInitialization.not()) {
            _userHasMadeChange.value = true
        }
        setRecurrenceBehavior(
            RecurrenceBehavior(
                EventRepeatBehavior.none,
                localDate.plusMonths(DEFAULT_END_DATE_MONTHS_IN_FUTURE),
                DEFAULT_OCCURRENCES,
                null
            ),
            isInitialization = true
        )
        // The recurrence is written before _startDate, so by the time startDate observers run, the
        // reset recurrence is already in place.
        _startDate.value = localDate
    }

    /**
     * Unlike the text setters, the time, duration, arrival, recurrence, place, location and
     * home/away setters have no equality check and mark a change on every call made without
     * isInitialization.
     */
    fun setStartTime(localTime: LocalTime, isInitialization: Boolean = false) {
        if (isInitialization.not()) {
            _userHasMadeChange.value = true
        }
        _startTime.value = localTime
    }

    fun setDurationHours(hours: Int, isInitialization: Boolean = false) {
        if (isInitialization.not()) {
            _userHasMadeChange.value = true
        }
        _durationHours.value = hours
    }

    fun setDurationMinutes(minutes: Int, isInitialization: Boolean = false) {
        if (isInitialization.not()) {
            _userHasMadeChange.value = true
        }
        _durationMinutes.value = minutes
    }

    fun setArrivalTime(minutes: Int?, isInitialization: Boolean = false) {
        if (isInitialization.not()) {
            _userHasMadeChange.value = true
        }
        _arrivalTimeMinutes.value = minutes
    }

    /**
     * When eventRepeatBehavior is not none, endBehavior must be set, because createEvent unwraps
     * it with !!.
     */
    fun setRecurrenceBehavior(recurrenceBehavior: RecurrenceBehavior, isInitialization: Boolean = false) {
        if (isInitialization.not()) {
            _userHasMadeChange.value = true
        }
        _recurrenceBehavior.value = recurrenceBehavior
    }

    fun setPlace(place: PlaceDto?, isInitialization: Boolean = false) {
        if (isInitialization.not()) {
            _userHasMadeChange.value = true
        }
        _place.value = place
    }

    fun setLocationDetails(locationDetails: LocationDetailsDto, isInitialization: Boolean = false) {
        if (isInitialization.not()) {
            _userHasMadeChange.value = true
        }
        _locationDetails.value = locationDetails
    }

    /**
     * Changes only the value of the existing location details and keeps the label. Unchanged text
     * returns early, and a null _locationDetails would throw, which init prevents.
     */
    fun setLocationDetailsValue(value: String?) {
        if (value == _locationDetails.value?.value) {
            return
        }

        // Goes through setLocationDetails without isInitialization, so every real change here
        // marks the form as changed.
        setLocationDetails(_locationDetails.value!!.copy(value = value))
    }

    fun setOpponent(opponent: String?, isInitialization: Boolean = false) {
        if (opponent == _opponent.value) {
            return
        }

        if (isInitialization.not()) {
            _userHasMadeChange.value = true
        }
        _opponent.value = opponent
    }

    fun setHomeAway(homeAway: HomeAway?, isInitialization: Boolean = false) {
        if (isInitialization.not()) {
            _userHasMadeChange.value = true
        }
        _homeAway.value = homeAway
    }

    fun setUniformColor(uniformColor: String?, isInitialization: Boolean = false) {
        if (uniformColor == _uniformColor.value) {
            return
        }

        if (isInitialization.not()) {
            _userHasMadeChange.value = true
        }
        _uniformColor.value = uniformColor
    }

    /**
     * Compares by data-class equality, so a Score with the same labels and values counts as no
     * change.
     */
    fun setScore(score: Score?, isInitialization: Boolean = false) {
        if (score == _score.value) {
            return
        }

        if (isInitialization.not()) {
            _userHasMadeChange.value = true
        }
        _score.value = score
    }

    fun setNotes(notes: String?, isInitialization: Boolean = false) {
        if (notes == _notes.value) {
            return
        }

        if (isInitialization.not()) {
            _userHasMadeChange.value = true
        }
        _notes.value = notes
    }

    /**
     * Works only in edit mode, because args.event is unwrapped with !!. The notify flag and
     * optional message go to the server as notification metadata.
     */
    fun deleteEvent(notify: Boolean, message: String?) {
        viewModelScope.launch {
            val event = args.event!!
            val eventId = event.id
            // The repository flow is collected in viewModelScope, which runs on the main thread,
            // so the results can be assigned directly through .value.
            eventRepository
                .deleteEvent(args.course.id, eventId, DeleteEventRequest(EventNotificationMetadata(notify, message)))
                .collect { result ->
                    when (result) {
                        DataResult.InProgress -> {
                            _isDeleting.value = true
                        }
                        is DataResult.Success -> {
                            _successfullyDeleted.value = DataEvent(eventId)
                        }
                        is DataResult.Error -> {
                            _isDeleting.value = false
                            _error.value = DataEvent(result.error)
                        }
                    }
                }
        }
    }

    /**
     * Builds a CreateEventRequest from the current form values. The start date, start time, both
     * duration parts, recurrence and event type must be set, and a custom event needs a non-null
     * display title; otherwise the coroutine throws before any request is made.
     */
    fun createEvent(notify: Boolean, message: String?) {
        viewModelScope.launch {
            val eventType = _eventType.value!!
            // The casts throw if the date or time is unset. The combined local time is then
            // converted to an offset date-time by DateTimeUtils.
            val startTimeLocalDateTime = LocalDateTime.of(startDate.value as LocalDate, startTime.value as LocalTime)
            val startTimeOffsetDateTime = DateTimeUtils.toOffsetDateTime(startTimeLocalDateTime)
            // Hours and minutes are summed in milliseconds and sent as a double TimeSpan; 2 hours
            // 15 minutes give 7,200,000 + 900,000 = 8,100,000.
            val durationMillis =
                TimeUnit.HOURS.toMillis(durationHours.value!!.toLong()) +
                    TimeUnit.MINUTES.toMillis(durationMinutes.value!!.toLong())
            val duration = TimeSpan(
                totalMilliseconds = durationMillis.toDouble()
            )
            val recurrenceBehavior = recurrenceBehavior.value!!
            val repeats = recurrenceBehavior.eventRepeatBehavior
            // Repeat frequency, end date and end occurrence count are only sent for repeating events
            val (
                repeatFrequency,
                endDate,
                endOccurrences,
            ) = if (repeats == EventRepeatBehavior.none) {
                Triple(null, null, null)
            } else {
                // A repeating event needs an end behaviour. Its frequency is always
                // REPEAT_FREQUENCY_DAYS, and exactly one of end date or occurrence count is
                // filled.
                when (recurrenceBehavior.endBehavior!!) {
                    RecurrenceBehavior.EndBehavior.Date -> {
                        // A date ending is sent as midnight at the start of the chosen end date,
                        // converted the same way as the start time.
                        Triple(
                            REPEAT_FREQUENCY_DAYS,
                            DateTimeUtils.toOffsetDateTime(recurrenceBehavior.endLocalDate.atStartOfDay()),
                            null
                        )
                    }
                    RecurrenceBehavior.EndBehavior.Occurrences -> {
                        Triple(REPEAT_FREQUENCY_DAYS, null, recurrenceBehavior.occurrences)
                    }
                }
            }
            // Arrival minutes become milliseconds; 30 minutes, for example, become 1,800,000.
            val arrivalTime = if (_arrivalTimeMinutes.value == null) {
                null
            } else {
                TimeSpan(
                    totalMilliseconds = TimeUnit.MINUTES.toMillis(arrivalTimeMinutes.value!!.toLong()).toDouble()
                )
            }
            // Only the place id is sent, and a null place sends no place metadata.
            val place = if (_place.value == null) {
                null
            } else {
                RequestPlaceMetadata(_place.value!!.id)
            }
            // Free text is trimmed and passed through takeIfNotBlank, so input made only of spaces
            // is sent as null rather than as an empty string.
            val locationDetails = _locationDetails.value
                ?.value
                ?.trim()
                ?.takeIfNotBlank()
            val opponent = _opponent.value
                ?.trim()
                ?.takeIfNotBlank()
            val uniformColor = _uniformColor.value
                ?.trim()
                ?.takeIfNotBlank()
            val notes = _notes.value
                ?.trim()
                ?.takeIfNotBlank()
            // Only the metadata object matching the event type is filled, and lessons and unknown
            // events send neither. Competition and custom-event metadata share the same cleaned
            // opponent, home/away and uniform colour.
            val (competition, customEvent) = when (_eventType.value!!) {
                EventType.lesson, EventType.unknown -> {
                    Pair(null, null)
                }
                EventType.competition -> {
                    Pair(CreateEventCompetitionMetadata(opponent, _homeAway.value, uniformColor), null)
                }
                EventType.customEvent -> {
                    Pair(
                        null,
                        CreateEventCustomEventMetadata(_displayTitle.value!!, opponent, _homeAway.value, uniformColor)
                    )
                }
            }
            // The recurrence parts from the Triple above are passed by position. A create request
            // carries no score.
            val request = CreateEventRequest(
                eventType,
                EventNotificationMetadata(notify, message),
                repeats,
                startTimeOffsetDateTime,
                duration,
                repeatFrequency,
                endDate,
                endOccurrences,
                arrivalTime,
                notes,
                null,
                competitionMetadata = competition,
                customEventMetadata = customEvent,
                placeMetadata = place,
                enabledAssignmentIds = null,
                userLocationDetail = locationDetails
            )

            eventRepository
                .createEvent(args.course.id, request)
                .collect { result ->
                    when (result) {
                        DataResult.InProgress -> {
                            _isCreating.value = true
                        }
                        is DataResult.Success -> {
                            // The created event is taken from the response wrapper and published,
                            // while _isCreating stays true on success.
                            val event = result.value.event
                            _successfullyCreated.value = DataEvent(event)
                        }
                        is DataResult.Error -> {
                            _isCreating.value = false
                            _error.value = DataEvent(result.error)
                        }
                    }
                }
        }
    }

    /**
     * The first update attempt sends RebuildChoice.none. If the server answers that a rebuild
     * needs confirmation, confirmRebuild emits and the screen calls confirmRebuild with the user's
     * choice.
     */
    fun updateEvent(notify: Boolean, message: String?) {
        updateEventInternal(
            rebuildChoice = RebuildChoice.none,
            notify = notify,
            message = message
        )
    }

    /**
     * Retries the update with the chosen rebuild behaviour. Callers pass back the notify flag and
     * message held in the confirmRebuild event.
     */
    fun confirmRebuild(rebuildChoice: RebuildChoice, notify: Boolean, message: String?) {
        updateEventInternal(
            rebuildChoice = rebuildChoice,
            notify = notify,
            message = message
        )
    }

    /**
     * Shared update path. It needs edit mode and a set date, time and duration, and it sends the
     * edited fields together with the event's loaded version. An update request carries no
     * recurrence.
     */
    private fun updateEventInternal(rebuildChoice: RebuildChoice, notify: Boolean, message: String?) {
        viewModelScope.launch {
            val startTimeLocalDateTime = LocalDateTime.of(startDate.value as LocalDate, startTime.value as LocalTime)
            val startTimeOffsetDateTime = DateTimeUtils.toOffsetDateTime(startTimeLocalDateTime)
            val durationMillis =
                TimeUnit.HOURS.toMillis(durationHours.value!!.toLong()) +
                    TimeUnit.MINUTES.toMillis(durationMinutes.value!!.toLong())
            val duration = TimeSpan(
                totalMilliseconds = durationMillis.toDouble()
            )
            val event = args.event!!
            val eventId = event.id
            // The version comes from the event in the navigation arguments, which this class never
            // replaces.
            val eventVersion = event.version
            val arrivalTime = if (_arrivalTimeMinutes.value == null) {
                null
            } else {
                TimeSpan(
                    totalMilliseconds = TimeUnit.MINUTES.toMillis(arrivalTimeMinutes.value!!.toLong()).toDouble()
                )
            }
            val place = if (_place.value == null) {
                null
            } else {
                RequestPlaceMetadata(_place.value!!.id)
            }
            val locationDetails = _locationDetails.value
                ?.value
                ?.trim()
                ?.takeIfNotBlank()
            val opponent = _opponent.value
                ?.trim()
                ?.takeIfNotBlank()
            val uniformColor = _uniformColor.value
                ?.trim()
                ?.takeIfNotBlank()
            // Only the two numeric values are sent; the labels stay local.
            val score = _score.value?.let {
                ScoreUpdate(it.myTeam, it.opponent)
            }
            val notes = _notes.value
                ?.trim()
                ?.takeIfNotBlank()
            // rebuildChoice reaches the server only through LessonUpdateMetadata, so for other
            // event types it is dropped.
            val (lesson, competition, customEvent) = when (_eventType.value!!) {
                EventType.lesson -> {
                    Triple(
                        LessonUpdateMetadata(rebuildChoice = rebuildChoice),
                        null,
                        null
                    )
                }
                EventType.competition -> {
                    Triple(
                        null,
                        CompetitionUpdateMetadata(opponent, _homeAway.value, uniformColor),
                        null
                    )
                }
                // A missing display title is sent here as an empty string, whereas createEvent
                // requires a non-null title.
                EventType.customEvent -> {
                    Triple(
                        null,
                        null,
                        CustomEventUpdateMetadata(_displayTitle.value ?: "", opponent, _homeAway.value, uniformColor)
                    )
                }
                EventType.unknown -> {
                    Triple(
                        null,
                        null,
                        null
                    )
                }
            }
            val request = UpdateEventRequest(
                startTime = startTimeOffsetDateTime,
                duration = duration,
                version = eventVersion,
                eventNotificationMetadata = EventNotificationMetadata(notify, message),
                arrivalTime = arrivalTime,
                notes = notes,
                userLocationDetail = locationDetails,
                lessonUpdateMetadata = lesson,
                competitionUpdateMetadata = competition,
                customEventUpdateMetadata = customEvent,
                placeMetadata = place,
                enabledAssignmentIds = null,
                score = score
            )

            eventRepository
                .updateEvent(args.course.id, eventId, request)
                .collect { result ->
                    when (result) {
                        DataResult.InProgress -> {
                            _isUpdating.value = true
                        }
                        is DataResult.Success -> {
                            val updateEventResponseDto = result.value
                            _successfullyUpdated.value = DataEvent(updateEventResponseDto)
                        }
                        is DataResult.Error -> {
                            _isUpdating.value = false
                            // A rebuild-confirmation error is not shown as an error. Its notify
                            // flag and message are kept so the retry can send them again.
                            if (result.error.mojoErrorCode == MojoErrorCode.Lesson.RebuildRequiresConfirmation) {
                                _confirmRebuild.value = DataEvent(notify to message)
                            } else {
                                _error.value = DataEvent(result.error)
                            }
                        }
                    }
                }
        }
    }

    /**
     * A score as shown in the form, holding a label and a value for each side. It is Parcelable,
     * and the write and read orders match field by field.
     */
    data class Score(
        val myTeamLabel: String,
        val myTeam: Int,
        val opponentLabel: String,
        val opponent: Int
    ) : Parcelable {
        /**
         * Joins the two values with an en dash, so 3 and 1 give "3–1". Because it is declared in
         * the body, it is left out of equals, hashCode and copy parameters, and it is computed
         * again on each construction.
         */
        val displayString = "$myTeam\u2013$opponent"

        /**
         * Reads in the same order that writeToParcel writes. Both labels must be non-null, or the
         * !! throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(myTeamLabel)
            parcel.writeInt(myTeam)
            parcel.writeString(opponentLabel)
            parcel.writeInt(opponent)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Score> {
            override fun createFromParcel(parcel: Parcel) = Score(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Score>(size)
        }
    }

    /**
     * Recurrence state of the form: the repeat mode, the end date and occurrence count kept as
     * defaults for both end choices, and which end applies, which stays null until chosen.
     */
    data class RecurrenceBehavior(
        val eventRepeatBehavior: EventRepeatBehavior,
        val endLocalDate: LocalDate,
        val occurrences: Int,
        val endBehavior: EndBehavior?
    ) : Parcelable {
        /**
         * Enums travel by name, so renaming a constant of EventRepeatBehavior or EndBehavior
         * breaks reading parcels that hold the old name. The nullable end behaviour is read as a
         * 0/1 flag, followed by its name only when the flag is non-zero.
         */
        constructor(parcel: Parcel) : this(
            EventRepeatBehavior.valueOf(parcel.readString()!!),
            parcel.readSerializable() as LocalDate,
            parcel.readInt(),
            when (parcel.readInt()) {
                0 -> {
                    null
                }
                else -> {
                    EndBehavior.valueOf(parcel.readString()!!)
                }
            }
        )

        /**
         * The end date is written as a Serializable LocalDate and must be read back with
         * readSerializable in the same position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(eventRepeatBehavior.name)
            parcel.writeSerializable(endLocalDate)
            parcel.writeInt(occurrences)
            when (val endBehavior = endBehavior) {
                null -> {
                    parcel.writeInt(0)
                }
                else -> {
                    parcel.writeInt(1)
                    parcel.writeString(endBehavior.name)
                }
            }
        }

        override fun describeContents() = 0

        /**
         * Which limit ends a repeating event: its end date or its occurrence count.
         */
        enum class EndBehavior {
            Date,
            Occurrences
        }

        companion object CREATOR : Parcelable.Creator<RecurrenceBehavior> {
            override fun createFromParcel(parcel: Parcel) = RecurrenceBehavior(parcel)

            override fun newArray(size: Int) = arrayOfNulls<RecurrenceBehavior>(size)
        }
    }

    /**
     * Defaults for a new event and for the recurrence reset in setStartDate. REPEAT_FREQUENCY_DAYS
     * evaluates to 7 and is the only repeat frequency that createEvent sends.
     */
    companion object {
        private const val REPEAT_FREQUENCY_DAYS = 1 * 7
        private const val DEFAULT_HOURS_AHEAD = 1L
        private const val DEFAULT_DURATION_HOURS = 1
        private const val DEFAULT_DURATION_MINUTES = 0
        private const val DEFAULT_END_DATE_MONTHS_IN_FUTURE = 1L
        private const val DEFAULT_OCCURRENCES = 12
    }
}
