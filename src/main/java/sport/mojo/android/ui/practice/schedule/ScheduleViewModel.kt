/*
 * Loads the lessons of the active course as soon as the view model is created. It exposes them,
 * sorted by start time, through read-only LiveData together with a loading flag and error events.
 * The loading coroutine runs in viewModelScope, so collection stops when the view model is
 * cleared. Each emission from the repository flow updates the flag first and then publishes either
 * the list or the error.
 */
package sport.mojo.android.ui.practice.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.LiteLessonDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.LessonRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

class ScheduleViewModel @Inject constructor(
  private val courseRepository: CourseRepository,
  private val lessonRepository: LessonRepository
) : ViewModel() {

  private val _error = MutableLiveData<DataEvent<MojoError>>()
  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  private val _isLoadingLiteLessons = MutableLiveData<Boolean>()
  val isLoadingLiteLessons: LiveData<Boolean> = _isLoadingLiteLessons.asImmutableLiveData()

  private val _liteLessons = MutableLiveData<List<LiteLessonDto>>()
  val liteLessons: LiveData<List<LiteLessonDto>> = _liteLessons.asImmutableLiveData()

  init {
    loadLiteLessons()
  }

  private fun loadLiteLessons() {
    viewModelScope.launch {
      // Only the first emitted course id is used, so later changes to the active course do not
      // reload the list. The !! throws if that first value is null, which ends the coroutine
      // before any lessons are requested.
      val activeCourseId = courseRepository.getActiveCourseId().first()!!
      val liteLessonsSrc = lessonRepository.getLiteLessons(activeCourseId)
      // InProgress sets the flag to true, and both Success and Error set it back to false before
      // publishing. This means a finished result never leaves the flag stuck at true.
      liteLessonsSrc.collect { liteLessonsRes ->
        when (liteLessonsRes) {
          DataResult.InProgress -> {
            _isLoadingLiteLessons.value = true
          }
          is DataResult.Success -> {
            _isLoadingLiteLessons.value = false
            handleLiteLessons(liteLessonsRes.value)
          }
          is DataResult.Error -> {
            _isLoadingLiteLessons.value = false
            // A new DataEvent is posted for each Error emission, so repeated failures each reach
            // the observer.
            _error.value = DataEvent(liteLessonsRes.error)
          }
        }
      }
    }
  }

  /**
   * This is public, so callers can replace the published list directly. sortedBy returns a new
   * ascending list and keeps equal start times in their input order. For example, start times 30,
   * 10, 20 are published as 10, 20, 30.
   */
  fun handleLiteLessons(liteLessons: List<LiteLessonDto>) {
    _liteLessons.value = liteLessons.sortedBy { it.startTime }
  }
}
