/*
 * Backs an activity details screen: it shows one material, removes an activity from a lesson and
 * reports the active course id. Repository flows are collected in viewModelScope, and each result
 * is mapped onto LiveData. Loading and removing use Boolean flags, while errors and completed
 * removals are posted once as DataEvent values. Both the material load and the removal write to
 * the same error stream.
 */
package sport.mojo.android.ui.practice.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.ActivityDto
import sport.mojo.android.api.model.ActivityUpdateDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.LessonActivityUpdateRequest
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.CurriculumRepository
import sport.mojo.android.data.repository.LessonRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

class ActivityDetailsViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val lessonRepository: LessonRepository,
  private val curriculumRepository: CurriculumRepository,
  private val courseRepository: CourseRepository,
  private val mojoAnalytics: MojoAnalytics
) : ViewModel() {

  /**
   * Navigation arguments carry either a full material or only its materialId.
   */
  private val args = ActivityDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)

  /**
   * Shared by material loading and activity removal, so an observer cannot tell which call failed.
   */
  private val _error = MutableLiveData<DataEvent<MojoError>>()
  val error = _error.asImmutableLiveData()

  private val _isLoadingMaterial = MutableLiveData<Boolean>()
  val isLoadingMaterial = _isLoadingMaterial.asImmutableLiveData()

  private val _material = MutableLiveData<MaterialDto>()
  val material = _material.asImmutableLiveData()

  private val _isRemoving = MutableLiveData<Boolean>()
  val isRemoving = _isRemoving.asImmutableLiveData()

  private val _successfullyRemoved = MutableLiveData<DataEvent<Unit>>()
  val successfullyRemoved = _successfullyRemoved.asImmutableLiveData()

  private val _successfullySaved = MutableLiveData<DataEvent<Unit>>()
  val successfullySaved = _successfullySaved.asImmutableLiveData()

  /**
   * A material passed in the arguments is shown at once with no repository call; otherwise it is
   * fetched by materialId.
   */
  init {
    if (args.material == null) {
      getMaterial(args.materialId)
    } else {
      setMaterial(args.material!!)
    }
  }

  /**
   * Sets value directly, so LiveData requires the caller to be on the main thread.
   */
  fun setMaterial(material: MaterialDto) {
    this._material.value = material
  }

  private fun getMaterial(materialId: Long) {
    // InProgress turns the loading flag on, and Success or Error turns it off. Only Success
    // replaces the shown material.
    viewModelScope.launch {
      curriculumRepository.getMaterial(materialId)
        .collect { result ->
          when {
            result == DataResult.InProgress -> {
              _isLoadingMaterial.value = true
            }
            result is DataResult.Success -> {
              _isLoadingMaterial.value = false
              setMaterial(result.value)
            }
            result is DataResult.Error -> {
              _isLoadingMaterial.value = false
              _error.value = DataEvent(result.error)
            }
          }
        }
    }
  }

  /**
   * Records the deletion in analytics before the request starts, so the event is recorded even if
   * the update later fails.
   */
  fun removeActivity(course: CourseDto, lesson: LessonDto, activity: ActivityDto) {
    viewModelScope.launch {
      mojoAnalytics.recordEvent(
        MojoAnalytics.Event.PracticeActivityDeleted(lesson.id, activity.material.id)
      )
      // Remaining activities are renumbered by their position after removal
      val idsToOrder = lesson.activities
        .sortedBy { it.order }
        .toMutableList().also {
          // Removal happens after sorting, so indexes are assigned in the old order without gaps.
          // For example, orders A=3, B=1, C=2 with B removed become C=0, A=1.
          it.removeIf { item ->
            item.id == activity.id
          }
        }.mapIndexed { index, item ->
          ActivityUpdateDto(
            item.id,
            item.materialId,
            item.duration,
            index,
            item.instructorId
          )
        }
      // The whole remaining list is sent with lesson.version. On success only an event is posted,
      // and the lesson passed in is not updated here.
      lessonRepository.updateLessonActivities(
        course.id,
        lesson.id,
        LessonActivityUpdateRequest(idsToOrder, lesson.version)
      ).collect { result ->
        when {
          result == DataResult.InProgress -> {
            _isRemoving.value = true
          }
          result is DataResult.Success -> {
            _isRemoving.value = false
            _successfullyRemoved.value = DataEvent(Unit)
          }
          result is DataResult.Error -> {
            _isRemoving.value = false
            _error.value = DataEvent(result.error)
          }
        }
      }
    }
  }

  /**
   * Blocks the calling thread until the active course id flow emits its first value, then returns
   * that value.
   */
  fun getCourseId(): Long? {
    return runBlocking {
      courseRepository.getActiveCourseId().first()
    }
  }
}
