/*
 * Loads the lesson templates of the course given in the screen arguments as soon as the view model
 * is created, and reports progress, errors and the skill list through read-only LiveData. Each
 * successful result replaces the kept list of organization templates and the published skills.
 * Skills are the distinct primary and secondary skills of all templates, in sorted order.
 */
package sport.mojo.android.ui.event.lesson.template

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.LessonTemplateGalleryDto
import sport.mojo.android.api.model.LiteLessonTemplateDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.LessonTemplateRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class LessonTemplateFilterViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val lessonTemplateRepository: LessonTemplateRepository
) : ViewModel() {
  private val args: LessonTemplateFilterFragmentArgs =
      LessonTemplateFilterFragmentArgs.fromSavedStateHandle(savedStateHandle)

  private val _error = MutableLiveData<DataEvent<MojoError>>()
  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  private val _isLoading = MutableLiveData<Boolean>()
  val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

  /**
   * Stays null until the first successful load, so hasOrganizationLiteLessonTemplates reports
   * false before then.
   */
  private var organizationLiteLessonTemplates: List<LiteLessonTemplateDto>? = null

  private val _skills = MutableLiveData<List<String>>()
  val skills: LiveData<List<String>> = _skills.asImmutableLiveData()

  init {
    loadLessonTemplates()
  }

  private fun loadLessonTemplates() {
    viewModelScope.launch {
      // Collects every result the repository emits: InProgress turns loading on, and both Success
      // and Error turn it off again.
      lessonTemplateRepository.getLessonTemplates(args.course.id).collect { result ->
        when (result) {
          DataResult.InProgress -> _isLoading.value = true
          is DataResult.Success -> {
            _isLoading.value = false
            handleLessonTemplateGallery(result.value)
          }
          is DataResult.Error -> {
            _isLoading.value = false
            // Wrapped in DataEvent so that each error is delivered as a separate event.
            _error.value = DataEvent(result.error)
          }
        }
      }
    }
  }

  internal fun handleLessonTemplateGallery(lessonTemplateGalleryDto: LessonTemplateGalleryDto) {
    // A gallery with null templates is treated as empty, which clears the organization list and
    // publishes an empty skill list.
    val lessonTemplates = lessonTemplateGalleryDto.templates ?: emptyList()
    organizationLiteLessonTemplates =
        lessonTemplates.filter { it.organization != null }

    val allSkills = mutableListOf<String>()
    lessonTemplates.forEach { lessonTemplate ->
      val primarySkills = lessonTemplate.primarySkills
      val secondarySkills = lessonTemplate.secondarySkills ?: emptyList()
      // For example, templates with skills [b, a] + none and [a] + [c] collect [b, a, a, c], and
      // the next line turns this into [a, b, c].
      allSkills.addAll(primarySkills + secondarySkills)
    }
    _skills.value = allSkills.distinct().sorted()
  }

  fun hasOrganizationLiteLessonTemplates(): Boolean {
    return !organizationLiteLessonTemplates.isNullOrEmpty()
  }

  /**
   * Passed to the list screen as the "action" argument, where it is stored as Serializable.
   */
  enum class Action {
    New,
    Replace,
    View;
  }
}
