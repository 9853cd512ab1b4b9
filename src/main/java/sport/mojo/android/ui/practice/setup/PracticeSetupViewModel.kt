/*
 * Holds the editable practice settings of one lesson and sends them back to the server as a lesson
 * update. setData seeds four LiveData fields from the lesson once, the setters change them as the
 * user edits, and save or confirmSave builds a LessonUpdateRequest from their current values. The
 * repository's result flow then drives the saving flag and one-shot events for success, for
 * errors, or for asking the user to confirm. setData must run before any save, because the request
 * reads the lateinit course and lesson and unwraps each field with !!.
 */
package sport.mojo.android.ui.practice.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.api.model.LessonUpdateRequest
import sport.mojo.android.api.model.SpaceAvailable
import sport.mojo.android.api.model.TimeSpan
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.LessonRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

/**
 * Each LiveData is exposed read-only, so its private mutable backing field is the only write path.
 */
class PracticeSetupViewModel @Inject constructor(
    private val lessonRepository: LessonRepository
) : ViewModel() {
    /**
     * Guards setData so only its first call seeds the fields; later calls return early and leave
     * values set through the setters untouched.
     */
    private var hasSetInitialData = false
    private lateinit var course: CourseDto
    private lateinit var lesson: LessonDto

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error = _error.asImmutableLiveData()

    private val _isSaving = MutableLiveData<Boolean>()
    val isSaving = _isSaving.asImmutableLiveData()

    private val _confirmSave = MutableLiveData<DataEvent<Unit>>()
    val confirmSave = _confirmSave.asImmutableLiveData()

    private val _successfullySaved = MutableLiveData<DataEvent<Unit>>()
    val successfullySaved = _successfullySaved.asImmutableLiveData()

    private val _practiceLength: MutableLiveData<Long> = MutableLiveData()
    val practiceLength: LiveData<Long> = _practiceLength.asImmutableLiveData()

    private val _numberOfPlayers: MutableLiveData<Int> = MutableLiveData()
    val numberOfPlayers: LiveData<Int> = _numberOfPlayers.asImmutableLiveData()

    private val _spaceAvailable: MutableLiveData<SpaceAvailable> = MutableLiveData()
    val spaceAvailable: LiveData<SpaceAvailable> = _spaceAvailable.asImmutableLiveData()

    private val _instructorsAttendingIds: MutableLiveData<List<Long>> = MutableLiveData()
    val instructorsAttendingIds: LiveData<List<Long>> = _instructorsAttendingIds.asImmutableLiveData()

    fun setData(course: CourseDto, lesson: LessonDto) {
        if (this.hasSetInitialData) return
        this.hasSetInitialData = true

        this.course = course
        this.lesson = lesson

        // Throws if the lesson's totalMinutes is null; from here on the length is kept in whole
        // minutes.
        this._practiceLength.value = this.lesson.duration.totalMinutes!!.toLong()
        this._numberOfPlayers.value = this.lesson.studentsAttending
        this._spaceAvailable.value = this.lesson.spaceAvailable
        this._instructorsAttendingIds.value = this.lesson.instructorsAttending.toList()
    }

    fun setInstructorsAttending(ids: List<Long>) {
        _instructorsAttendingIds.value = ids
    }

    fun setPracticeLength(minutes: Long) {
        _practiceLength.value = minutes
    }

    fun setNumberOfPlayers(numberOfPlayers: Int) {
        _numberOfPlayers.value = numberOfPlayers
    }

    fun setSpaceAvailable(spaceAvailable: SpaceAvailable) {
        _spaceAvailable.value = spaceAvailable
    }

    fun save() {
        updateLesson(false)
    }

    /**
     * Sends the same request as save but with userConfirmedRebuild set to true, as the answer to a
     * confirmSave event.
     */
    fun confirmSave() {
        updateLesson(true)
    }

    private fun updateLesson(userConfirmedRebuild: Boolean) {
        viewModelScope.launch {

            // Duration goes back as milliseconds, so a 45-minute practice becomes 2,700,000 ms,
            // sent as 2700000.0. Version, place and start times are copied unchanged from the
            // lesson given to setData.
            val lessonToSave = LessonUpdateRequest(
                studentsAttending = numberOfPlayers.value!!,
                spaceAvailable = spaceAvailable.value!!,
                duration = TimeSpan(
                    totalMilliseconds = TimeUnit.MINUTES.toMillis(practiceLength.value!!).toDouble()
                ),
                instructorsAttending = instructorsAttendingIds.value!!,
                version = lesson.version,
                placeId = lesson.placeId,
                startTime = lesson.startTime,
                startedOn = lesson.startedOn,
                skipNotifications = true,
                userConfirmedRebuild = userConfirmedRebuild
            )

            // Each emitted result updates state in turn: InProgress raises isSaving, and both
            // Success and Error lower it before firing their event.
            lessonRepository.updateLesson(course.id, lesson.id, lessonToSave).collect { result ->
                when (result) {
                    DataResult.InProgress -> {
                        _isSaving.value = true
                    }
                    is DataResult.Success -> {
                        _isSaving.value = false
                        _successfullySaved.value = DataEvent(Unit)
                    }
                    is DataResult.Error -> {
                        _isSaving.value = false
                        // Only code 6018 goes to confirmSave; every other error code reaches the
                        // error event.
                        when (result.error.code) {
                            // This error asks the user to confirm the save first
                            6018 -> {
                                _confirmSave.value = DataEvent(Unit)
                            }
                            else -> {
                                _error.value = DataEvent(result.error)
                            }
                        }
                    }
                }
            }
        }
    }
}
