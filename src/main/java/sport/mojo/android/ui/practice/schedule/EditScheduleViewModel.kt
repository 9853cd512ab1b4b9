/*
 * Holds the editable start date, start time, duration and recurrence of a lesson schedule screen
 * and sends create, rebuild and delete requests for lessons of the active course. setLessons seeds
 * the date, time and duration, either from an existing lesson or from the first day with no
 * scheduled lesson. The setters update LiveData that the request builders later read back. Each
 * action launches in viewModelScope, takes the first active course id, and maps the repository
 * flow's InProgress, Success and Error results onto a busy flag, a one-shot success event with the
 * lessons, or the shared error event. Delete and rebuild need liteLesson set first, and rebuild
 * also needs setInclusionMode.
 */
package sport.mojo.android.ui.practice.schedule

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import sport.mojo.android.api.model.InclusionMode
import sport.mojo.android.api.model.LessonCreateRequest
import sport.mojo.android.api.model.LessonRebuildRequest
import sport.mojo.android.api.model.LessonRepeatBehavior
import sport.mojo.android.api.model.LiteLessonDto
import sport.mojo.android.api.model.TimeSpan
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.LessonRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.DateTimeUtils

class EditScheduleViewModel @Inject constructor(
        private val courseRepository: CourseRepository,
        private val lessonRepository: LessonRepository
) : ViewModel() {

    // When viewing an existing lesson
    var liteLesson: LiteLessonDto? = null
    /**
     * Only rebuild reads this field, so setInclusionMode must run before rebuildLessons or the
     * lateinit access throws; deleteLesson takes its mode as an argument instead.
     */
    private lateinit var inclusionMode: InclusionMode

    fun setInclusionMode(inclusionMode: InclusionMode) {
        this.inclusionMode = inclusionMode
    }

    /**
     * All three actions share this event, but rebuild routes its confirmation error code to
     * confirmRebuildLessons instead.
     */
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error = _error.asImmutableLiveData()

    // Delete lesson
    private val _isDeleting = MutableLiveData<Boolean>()
    val isDeleting = _isDeleting.asImmutableLiveData()

    /**
     * Each success event wraps a new ArrayList copy of the lessons the repository returned.
     */
    private val _successfullyDeleted = MutableLiveData<DataEvent<ArrayList<LiteLessonDto>>>()
    val successfullyDeleted = _successfullyDeleted.asImmutableLiveData()

    // Rebuild lessons
    private val _confirmRebuildLessons = MutableLiveData<DataEvent<Unit>>()
    val confirmRebuildLessons = _confirmRebuildLessons.asImmutableLiveData()

    private val _isRebuilding = MutableLiveData<Boolean>()
    val isRebuilding = _isRebuilding.asImmutableLiveData()

    private val _successfullyRebuilt = MutableLiveData<DataEvent<ArrayList<LiteLessonDto>>>()
    val successfullyRebuilt = _successfullyRebuilt.asImmutableLiveData()

    // Create lesson
    private val _isCreating = MutableLiveData<Boolean>()
    val isCreating = _isCreating.asImmutableLiveData()

    private val _successfullyCreated = MutableLiveData<DataEvent<ArrayList<LiteLessonDto>>>()
    val successfullyCreated = _successfullyCreated.asImmutableLiveData()

    // Editable properties
    private val _startDate = MutableLiveData<LocalDate>()
    val startDate = _startDate.asImmutableLiveData()
    /**
     * Choosing a date first resets recurrence to no repeat, so any recurrence must be set after
     * the date; for a start date D the reset value is RecurrenceBehavior(none, D plus one month,
     * 12, null).
     */
    fun setStartDate(localDate: LocalDate) {
        setRecurrenceBehavior(RecurrenceBehavior(LessonRepeatBehavior.none, localDate.plusMonths(DEFAULT_END_DATE_MONTHS_IN_FUTURE), DEFAULT_OCCURRENCES, null))
        _startDate.value = localDate
    }

    private val _startTime = MutableLiveData<LocalTime>()
    val startTime = _startTime.asImmutableLiveData()
    fun setStartTime(localTime: LocalTime) {
        _startTime.value = localTime
    }

    private val _durationMinutes = MutableLiveData<Long>()
    val durationMinutes = _durationMinutes.asImmutableLiveData()
    fun setDurationMinutes(minutes: Long) {
        _durationMinutes.value = minutes
    }

    private val _recurrenceBehavior = MutableLiveData<RecurrenceBehavior>()
    val recurrenceBehavior = _recurrenceBehavior.asImmutableLiveData()
    fun setRecurrenceBehavior(recurrenceBehavior: RecurrenceBehavior) {
        _recurrenceBehavior.value = recurrenceBehavior
    }

    // Pre-populate live data with most relevant data when entering edit flow
    fun setLessons(liteLesson: LiteLessonDto?, scheduledLiteLessons: Array<LiteLessonDto>) {
        this.liteLesson = liteLesson

        // Prefilling runs only while no start time is held, so calling this again on the retained
        // ViewModel keeps the user's edits.
        if (startTime.value == null) {
            if (liteLesson == null) {
                // Starts at today and skips each day that already has a lesson; if today and
                // tomorrow are taken, the new lesson starts the day after tomorrow.
                var nextAvailableDate = LocalDate.now()
                while (localDateIsScheduled(nextAvailableDate, scheduledLiteLessons)) {
                    nextAvailableDate = nextAvailableDate.plusDays(1)
                }
                setStartDate(nextAvailableDate)
                // A new lesson defaults to the current clock time and DEFAULT_DURATION_MINUTES.
                setStartTime(LocalTime.now())
                setDurationMinutes(DEFAULT_DURATION_MINUTES)
            } else {
                // An existing lesson's start is split into a date and a time in the system time
                // zone; its duration must have totalMinutes or the non-null assertion throws.
                val localDateTime = DateTimeUtils.toLocalDateTimeInSystemZone(liteLesson.startTime)
                setStartDate(localDateTime.toLocalDate())
                setStartTime(localDateTime.toLocalTime())
                setDurationMinutes(liteLesson.duration.totalMinutes!!.toLong())
            }
        }
    }

    private fun localDateIsScheduled(localDate: LocalDate, scheduledLiteLessons: Array<LiteLessonDto>): Boolean {
        // A day counts as taken when any lesson's start falls on it in the system time zone,
        // whatever the time of day.
        return scheduledLiteLessons.any { DateTimeUtils.toLocalDateInSystemZone(it.startTime) == localDate }
    }

    // Delete
    fun deleteLesson(inclusionMode: InclusionMode) {
        viewModelScope.launch {
            // Only the first emitted course id is used, and it must be non-null, as must
            // liteLesson.
            courseRepository.activeCourseId.first()!!.let { courseId ->
                lessonRepository.deleteLesson(courseId, liteLesson!!, inclusionMode)
                        .collect { dataResult ->
                            when (dataResult) {
                                // The busy flag is set on InProgress and cleared on either
                                // terminal result, so the UI can show progress until success or
                                // error.
                                DataResult.InProgress -> {
                                    _isDeleting.value = true
                                }

                                is DataResult.Success -> with(dataResult) {
                                    _isDeleting.value = false
                                    _successfullyDeleted.value = DataEvent(ArrayList(value))
                                }

                                is DataResult.Error -> {
                                    _isDeleting.value = false
                                    _error.value = DataEvent(dataResult.error)
                                }
                            }
                        }
            }
        }
    }

    // Create
    fun createLesson() {
        viewModelScope.launch {
            // The request is built from the current LiveData values, so start date, start time,
            // duration and recurrence must all be set. A 60-minute duration becomes 3,600,000 ms
            // as a Double.
            courseRepository.activeCourseId.first()!!.let { courseId ->
                val lessonCreateRequest = LessonCreateRequest(
                        lessonRepeatBehavior = recurrenceBehavior.value!!.lessonRepeatBehavior,
                        startTime = DateTimeUtils.toOffsetDateTime(LocalDateTime.of(startDate.value as LocalDate, startTime.value as LocalTime)),
                        duration = TimeSpan(totalMilliseconds = TimeUnit.MINUTES.toMillis(durationMinutes.value!!).toDouble()),
                        repeatFrequency = if (recurrenceBehavior.value!!.lessonRepeatBehavior == LessonRepeatBehavior.none) {
                            // Without repetition, repeatFrequency, endDate and occurrences are all
                            // sent as null.
                            null
                        } else {
                            REPEAT_FREQUENCY
                        },
                        endDate = if (recurrenceBehavior.value!!.lessonRepeatBehavior == LessonRepeatBehavior.none) {
                            null
                        } else {
                            // When repeating, endBehavior must be non-null and chooses which
                            // single limit is sent: an end date or an occurrence count, with the
                            // other left null.
                            when (recurrenceBehavior.value!!.endBehavior!!) {
                                // The end date is sent as the start of that day, converted by
                                // DateTimeUtils.toOffsetDateTime.
                                RecurrenceBehavior.EndBehavior.Date -> recurrenceBehavior.value?.endLocalDate?.atStartOfDay()?.let { DateTimeUtils.toOffsetDateTime(it) }
                                RecurrenceBehavior.EndBehavior.Occurrences -> null
                            }
                        },
                        occurrences = if (recurrenceBehavior.value!!.lessonRepeatBehavior == LessonRepeatBehavior.none) {
                            null
                        } else {
                            when (recurrenceBehavior.value!!.endBehavior!!) {
                                RecurrenceBehavior.EndBehavior.Date -> null
                                // For example, a repeating behavior with Occurrences and a count
                                // of 12 sends occurrences 12 and endDate null.
                                RecurrenceBehavior.EndBehavior.Occurrences -> recurrenceBehavior.value?.occurrences
                            }
                        }
                )
                // The flow results are mapped the same way as for delete, but onto the creating
                // flag and the created event.
                lessonRepository.createLesson(courseId, lessonCreateRequest).collect { dataResult ->
                    when (dataResult) {
                        DataResult.InProgress -> {
                            _isCreating.value = true
                        }

                        is DataResult.Success -> with(dataResult) {
                            _isCreating.value = false
                            _successfullyCreated.value = DataEvent(ArrayList(value))
                        }

                        is DataResult.Error -> {
                            _isCreating.value = false
                            _error.value = DataEvent(dataResult.error)
                        }
                    }
                }
            }
        }
    }


    // Save
    fun rebuildLessons() {
        // The first save attempt goes out without confirmation; the server may answer with the
        // confirmation code instead of rebuilding.
        rebuild(false)
    }

    /**
     * The UI calls this after observing confirmRebuildLessons, and the same request is sent again
     * with the confirmation flag set.
     */
    fun confirmRebuildLessons() {
        rebuild(true)
    }

    /**
     * The request carries the lesson's version and the lateinit inclusionMode, so liteLesson and
     * setInclusionMode must both be set before this runs.
     */
    private fun rebuild(userConfirmedRebuild: Boolean) {
        viewModelScope.launch {
            courseRepository.activeCourseId.first()!!.let { courseId ->
                val lessonRebuildRequest = LessonRebuildRequest(
                        startTime = DateTimeUtils.toOffsetDateTime(LocalDateTime.of(startDate.value as LocalDate, startTime.value as LocalTime)),
                        duration = TimeSpan(totalMilliseconds = TimeUnit.MINUTES.toMillis(durationMinutes.value!!).toDouble()),
                        inclusionMode = inclusionMode,
                        version = liteLesson!!.version,
                        true,
                        userConfirmedRebuild = userConfirmedRebuild
                )
                // The rebuild targets the lesson's id within the active course.
                lessonRepository.rebuildLessons(courseId, liteLesson!!.id, lessonRebuildRequest)
                        .collect { dataResult ->
                            when (dataResult) {
                                DataResult.InProgress -> {
                                    _isRebuilding.value = true
                                }

                                is DataResult.Success -> with(dataResult) {
                                    _isRebuilding.value = false
                                    _successfullyRebuilt.value = DataEvent(ArrayList(value))
                                }

                                is DataResult.Error -> {
                                    // The flag is cleared before the code is checked, so a
                                    // confirmation prompt does not leave the screen showing
                                    // progress.
                                    _isRebuilding.value = false
                                    // Error code 6018 asks the user to confirm the rebuild
                                    if (dataResult.error.code == 6018) {
                                        // The confirmation event is emitted in place of the error,
                                        // so no error message shows for this case.
                                        _confirmRebuildLessons.value = DataEvent(Unit)
                                    } else {
                                        _error.value = DataEvent(dataResult.error)
                                    }
                                }
                            }
                        }
            }
        }
    }

    /**
     * Being Parcelable lets the value be written to a Parcel. endLocalDate and occurrences are
     * always present, but createLesson reads at most one of them, depending on endBehavior.
     */
    @Parcelize
    data class RecurrenceBehavior(val lessonRepeatBehavior: LessonRepeatBehavior,
                                  val endLocalDate: LocalDate,
                                  val occurrences: Int,
                                  val endBehavior: EndBehavior?) : Parcelable {
        /**
         * endBehavior is null in the default set by setStartDate; createLesson reads it only when
         * the repeat behavior is not none.
         */
        enum class EndBehavior {
            Date, Occurrences
        }
    }

    /**
     * setStartDate uses DEFAULT_OCCURRENCES and DEFAULT_END_DATE_MONTHS_IN_FUTURE, a new lesson
     * uses DEFAULT_DURATION_MINUTES, and createLesson sends REPEAT_FREQUENCY for repeating
     * lessons.
     */
    companion object {
        private const val REPEAT_FREQUENCY = 7
        private const val DEFAULT_OCCURRENCES = 12
        private const val DEFAULT_END_DATE_MONTHS_IN_FUTURE = 1L
        private const val DEFAULT_DURATION_MINUTES = 60L
    }
}
