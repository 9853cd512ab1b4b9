/*
 * Loads one lesson template, lets the user bookmark or unbookmark it, and applies it to an event,
 * exposing each step's progress, result and errors as LiveData. Construction starts the load,
 * which picks its data source from the navigation arguments' display type and feeds each success
 * through handleLessonTemplate, which fills the template and the saved flag.
 * toggleLessonTemplateSavedState reads those two values back, so it depends on a load having
 * succeeded first. All three operations collect repository flows of InProgress, Success and Error,
 * and they share the one error stream.
 */
package sport.mojo.android.ui.event.lesson.template

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.analytics.MojoAnalytics.Event.PracticePlanBookmarkAttempted
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.GenerateLessonEventRequest
import sport.mojo.android.api.model.LessonTemplateDto
import sport.mojo.android.api.model.UpdateTemplateSavedStateRequest
import sport.mojo.android.data.DataResult.Error
import sport.mojo.android.data.DataResult.InProgress
import sport.mojo.android.data.DataResult.Success
import sport.mojo.android.data.repository.CurriculumRepository
import sport.mojo.android.data.repository.EventRepository
import sport.mojo.android.data.repository.LessonTemplateRepository
import sport.mojo.android.ui.event.lesson.template.LessonTemplateDetailsFragment.DisplayType.Apply
import sport.mojo.android.ui.event.lesson.template.LessonTemplateDetailsFragment.DisplayType.DeepLink
import sport.mojo.android.ui.event.lesson.template.LessonTemplateDetailsFragment.DisplayType.View
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError
import javax.inject.Inject

class LessonTemplateDetailsViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val mojoAnalytics: MojoAnalytics,
  private val lessonTemplateRepository: LessonTemplateRepository,
  private val curriculumRepository: CurriculumRepository,
  private val eventRepository: EventRepository,
) : ViewModel() {

  /**
   * Navigation arguments restored from saved state; course is nullable here but is force-unwrapped
   * for the Apply and View loads and for applyTemplate.
   */
  private val args = LessonTemplateDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)

  private val _error = MutableLiveData<DataEvent<MojoError>>()
  val error = _error.asImmutableLiveData()

  private val _isLoading = MutableLiveData<Boolean>()
  val isLoading = _isLoading.asImmutableLiveData()

  private val _lessonTemplate = MutableLiveData<LessonTemplateDto>()
  val lessonTemplate = _lessonTemplate.asImmutableLiveData()

  private val _isApplyingLessonTemplate = MutableLiveData<Boolean>()
  val isApplyingLessonTemplate = _isApplyingLessonTemplate.asImmutableLiveData()

  private val _successfullyAppliedLessonTemplate = MutableLiveData<DataEvent<EventDto>>()
  val successfullyAppliedLessonTemplate =
    _successfullyAppliedLessonTemplate.asImmutableLiveData()

  private val _isUpdatingLessonTemplateSavedState = MutableLiveData<Boolean>()
  val isUpdatingLessonTemplateSavedState = _isUpdatingLessonTemplateSavedState.asImmutableLiveData()

  private val _isSaved = MutableLiveData<Boolean>()
  val isSaved: LiveData<Boolean> = _isSaved.asImmutableLiveData()
  /**
   * Incremented on every setIsSaved call, whether from the initial load or from a bookmark
   * response, so one load followed by one toggle leaves it at 2.
   */
  var setIsSavedCount = 0

  init {
    loadTemplate()
  }

  private fun loadTemplate() {
    viewModelScope.launch {
      // Apply and View fetch through the course-scoped repository and so need a course id, while
      // DeepLink uses the public endpoint keyed only by template id.
      val lessonTemplate = when (args.displayType) {
        Apply,
        View -> {
          lessonTemplateRepository.getLessonTemplate(
            args.course!!.id,
            args.lessonTemplateId,
          )
        }
        DeepLink -> {
          curriculumRepository.getPublicLessonTemplate(
            args.lessonTemplateId,
          )
        }
      }
      // Each emission updates state in order; a flow that emits InProgress then Success sets
      // loading to true, then false, then publishes the template.
      lessonTemplate.collect { lessonTemplateResult ->
        when (lessonTemplateResult) {
          InProgress -> {
            _isLoading.value = true
          }
          is Success -> {
            _isLoading.value = false
            val lessonTemplate = lessonTemplateResult.value
            handleLessonTemplate(lessonTemplate)
          }
          is Error -> {
            _isLoading.value = false
            // Errors are wrapped in DataEvent so each one is handled once even if observers
            // resubscribe.
            _error.value = DataEvent(lessonTemplateResult.error)
          }
        }
      }
    }
  }

  @VisibleForTesting
  internal fun handleLessonTemplate(
    lessonTemplate: LessonTemplateDto,
  ) {
    _lessonTemplate.value = lessonTemplate
    // The bookmark flag starts from the template's own value and is later overwritten only by
    // server responses.
    setIsSaved(lessonTemplate.isSaved)
  }

  @VisibleForTesting
  internal fun setIsSaved(isSaved: Boolean) {
    setIsSavedCount++
    _isSaved.value = isSaved
  }

  fun toggleLessonTemplateSavedState() {
    viewModelScope.launch {
      // Both force-unwraps throw inside the coroutine if no template has loaded yet, because the
      // saved flag and the template are set only by handleLessonTemplate.
      val newValue = !_isSaved.value!!
      val lessonTemplate = _lessonTemplate.value!!
      // The attempt is recorded before the request runs, so it is logged even when the update
      // fails.
      mojoAnalytics.recordEvent(
        PracticePlanBookmarkAttempted(
          newValue,
          lessonTemplate.id,
        ),
      )
      val request = UpdateTemplateSavedStateRequest(newValue)
      // The new value comes from the server's response rather than the locally computed one.
      curriculumRepository.updateLessonTemplateBookmark(lessonTemplate.id, request)
        .collect {
          when (it) {
            InProgress -> {
              _isUpdatingLessonTemplateSavedState.value = true
            }
            is Success -> {
              _isUpdatingLessonTemplateSavedState.value = false
              val response = it.value
              // A null isSaved in the response is treated as not saved, so a reply carrying null
              // leaves the flag false whatever was requested.
              setIsSaved(response.isSaved ?: false)
            }
            is Error -> {
              _isUpdatingLessonTemplateSavedState.value = false
              _error.value = DataEvent(it.error)
            }
          }
        }
    }
  }

  fun applyTemplate() {
    viewModelScope.launch {
      // Uses the same course id as the load, plus the target event id from the arguments.
      eventRepository.generateLessonEvent(
        args.course!!.id,
        args.eventId,
        GenerateLessonEventRequest(args.lessonTemplateId),
      ).collect {
        when (it) {
          InProgress -> {
            _isApplyingLessonTemplate.value = true
          }
          is Success -> {
            val result = it.value
            // The generated event is wrapped in DataEvent so that observers act on a successful
            // apply only once.
            _successfullyAppliedLessonTemplate.value = DataEvent(result.event)
          }
          is Error -> {
            _isApplyingLessonTemplate.value = false
            _error.value = DataEvent(it.error)
          }
        }
      }
    }
  }
}
