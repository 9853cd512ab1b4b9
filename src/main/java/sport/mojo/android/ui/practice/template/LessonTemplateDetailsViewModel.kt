/*
 * Loads one lesson template, chosen by the course and template ids in the navigation arguments, as
 * soon as the ViewModel is created, and exposes it with loading and error state as read-only
 * LiveData. applyTemplate asks the lesson repository to generate the argument lesson from that
 * template. Both operations collect a flow of DataResult and map InProgress, Success and Error
 * onto their own LiveData, while errors from either go to one shared stream.
 */
package sport.mojo.android.ui.practice.template

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.LessonTemplateDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.LessonRepository
import sport.mojo.android.data.repository.LessonTemplateRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import javax.inject.Inject

class LessonTemplateDetailsViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val lessonTemplateRepository: LessonTemplateRepository,
  private val lessonRepository: LessonRepository
) : ViewModel() {

  /**
   * Supplies course, lesson and lessonTemplateId, which both repository calls read.
   */
  private val args = LessonTemplateDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)

  /**
   * Wrapped in DataEvent so a failure from loading or applying is delivered as a single event.
   */
  private val _error = MutableLiveData<DataEvent<MojoError>>()
  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  private val _isLoading = MutableLiveData<Boolean>()
  val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

  private val _lessonTemplate = MutableLiveData<LessonTemplateDto>()
  val lessonTemplate: LiveData<LessonTemplateDto> = _lessonTemplate.asImmutableLiveData()

  private val _isApplyingLessonTemplate = MutableLiveData<Boolean>()
  val isApplyingLessonTemplate: LiveData<Boolean> =
    _isApplyingLessonTemplate.asImmutableLiveData()

  /**
   * Carries Unit only; observers react to the arrival of the event, not to its value.
   */
  private val _successfullyAppliedLessonTemplate = MutableLiveData<DataEvent<Unit>>()
  val successfullyAppliedLessonTemplate: LiveData<DataEvent<Unit>> =
    _successfullyAppliedLessonTemplate.asImmutableLiveData()

  init {
    // Starts the load at construction, so the screen needs no explicit call to fetch the template.
    loadTemplate()
  }

  private fun loadTemplate() {
    viewModelScope.launch {
      lessonTemplateRepository.getLessonTemplate(
        courseId = args.course.id,
        templateId = args.lessonTemplateId
      ).collect {
        when (it) {
          DataResult.InProgress -> _isLoading.value = true
          is DataResult.Success -> {
            _isLoading.value = false
            _lessonTemplate.value = it.value
          }
          is DataResult.Error -> {
            _isLoading.value = false
            _error.value = DataEvent(it.error)
          }
        }
      }
    }
  }

  fun applyTemplate() {
    viewModelScope.launch {
      // Passes the template id as generateFrom for the argument lesson.
      lessonRepository.setGenerateOnLesson(
        courseId = args.course.id,
        lessonId = args.lesson.id,
        generateFrom = args.lessonTemplateId
      ).collect {
        when (it) {
          DataResult.InProgress -> _isApplyingLessonTemplate.value = true
          is DataResult.Success -> _successfullyAppliedLessonTemplate.value = DataEvent(Unit)
          is DataResult.Error -> {
            // Cleared here on failure so the apply action can be retried.
            _isApplyingLessonTemplate.value = false
            _error.value = DataEvent(it.error)
          }
        }
      }
    }
  }
}
