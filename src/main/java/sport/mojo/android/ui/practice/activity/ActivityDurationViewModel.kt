/*
 * Backs a screen that edits the duration, in minutes, of one activity within a lesson and saves
 * it. setData must run first, because the other methods read lateinit fields and a non-null
 * durationMinutes value. increment and decrement change only the local LiveData. save rebuilds the
 * lesson's full activity list, replacing the duration of the activity whose id matches, and sends
 * it to the repository. The repository's results then drive isSaving, successfullySaved and error
 * for the UI.
 */
package sport.mojo.android.ui.practice.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.ActivityDto
import sport.mojo.android.api.model.ActivityUpdateDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.LessonActivityUpdateRequest
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.api.model.TimeSpan
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.LessonRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

class ActivityDurationViewModel @Inject constructor(
    private val lessonRepository: LessonRepository,
    private val mojoAnalytics: MojoAnalytics
) : ViewModel() {

    companion object {
        /**
         * Lower bound enforced by decrementDurationMinutes; steps of DURATION_INCREMENT_MINUTES
         * move the value in both directions.
         */
        const val MINIMUM_DURATION_MINUTES = 5L

        private const val DURATION_INCREMENT_MINUTES = 5L
    }

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isSaving = MutableLiveData<Boolean>()
    val isSaving: LiveData<Boolean> = _isSaving.asImmutableLiveData()

    private val _successfullySaved = MutableLiveData<DataEvent<Unit>>()
    val successfullySaved: LiveData<DataEvent<Unit>> = _successfullySaved.asImmutableLiveData()

    private lateinit var course: CourseDto
    private lateinit var lesson: LessonDto
    private lateinit var activityToUpdate: ActivityDto

    private val _durationMinutes = MutableLiveData<Long>()
    val durationMinutes: LiveData<Long> = _durationMinutes.asImmutableLiveData()

    /**
     * Only the first setData call takes effect, so a later call cannot overwrite a duration the
     * user has already edited with the activity's stored one.
     */
    private var hasSetInitialData = false

    fun setData(course: CourseDto, lesson: LessonDto, activity: ActivityDto) {
        if (hasSetInitialData) {
            return
        }

        hasSetInitialData = true

        this.course = course
        this.lesson = lesson
        activityToUpdate = activity
        // Throws if the activity's totalMinutes is null.
        _durationMinutes.value = activity.duration.totalMinutes!!.toLong()
    }

    fun incrementDurationMinutes() {
        // No upper bound: 25 becomes 30, and so on.
        val updatedDurationMinutes = _durationMinutes.value!! + DURATION_INCREMENT_MINUTES
        _durationMinutes.value = updatedDurationMinutes
    }

    fun decrementDurationMinutes() {
        // Clamped at the minimum: 12 gives 7, while 7 gives max(2, 5) = 5. A starting value below
        // the minimum is raised, so 3 gives max(-2, 5) = 5.
        val updatedDurationMinutes = maxOf(
            _durationMinutes.value!! - DURATION_INCREMENT_MINUTES, MINIMUM_DURATION_MINUTES
        )

        _durationMinutes.value = updatedDurationMinutes
    }

    fun save() {
        viewModelScope.launch {
            // Every activity of the lesson goes into the request, not just the edited one; only
            // the entry whose id equals activityToUpdate's gets the new duration.
            val updatedActivities = lesson.activities.map { activity ->
                if (activityToUpdate.id == activity.id) {
                    val newDurationMinutes = _durationMinutes.value!!
                    val oldDurationMinutes = activity.duration.totalMinutes!!.toLong()
                    // Recorded before the request is sent, so the event is logged even if the save
                    // later fails.
                    mojoAnalytics.recordEvent(
                        MojoAnalytics.Event.PracticeActivityDurationChanged(
                            lesson.id,
                            activity.materialId,
                            activity.material.isUgc,
                            newDurationMinutes,
                            oldDurationMinutes
                        )
                    )

                    // Minutes become milliseconds as a Double, so 15 minutes is sent as 900000.0.
                    ActivityUpdateDto(
                        activity.id,
                        activity.materialId,
                        TimeSpan(
                            totalMilliseconds = TimeUnit.MINUTES.toMillis(newDurationMinutes)
                                .toDouble()
                        ),
                        activity.order,
                        activity.instructorId
                    )
                } else {
                    // Unmatched activities are resent with their existing duration, order and
                    // instructor.
                    ActivityUpdateDto(
                        activity.id,
                        activity.materialId,
                        activity.duration,
                        activity.order,
                        activity.instructorId
                    )
                }
            }

            // Carries the lesson version captured in setData together with the rebuilt list.
            val activitiesUpdateRequest =
                LessonActivityUpdateRequest(updatedActivities, lesson.version)

            lessonRepository.updateLessonActivities(course.id, lesson.id, activitiesUpdateRequest)
                .collect {
                    // Both Success and Error clear isSaving; any other result type is ignored.
                    when {
                        it == DataResult.InProgress -> _isSaving.value = true
                        it is DataResult.Success -> {
                            _isSaving.value = false
                            _successfullySaved.value = DataEvent(Unit)
                        }
                        it is DataResult.Error -> {
                            _isSaving.value = false
                            _error.value = DataEvent(it.error)
                        }
                    }
                }
        }
    }
}
