package sport.mojo.android.ui.practice.template

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.api.model.LessonTemplateGalleryDto
import sport.mojo.android.api.model.LiteLessonTemplateDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.local.datastore.InviteSentDataStore
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.LessonTemplateRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

/**
 * A [ViewModel] that serves data for [LessonTemplateListFragment].
 */
class LessonTemplateListViewModel @Inject constructor(
  private val courseRepository: CourseRepository,
  private val lessonTemplateRepository: LessonTemplateRepository,
  private val inviteSentDataStore: InviteSentDataStore
) : ViewModel() {

  /**
   * Flag representing whether the curriculum has been locked or not.
   */
  var isCurriculumLocked = false

  // Mutable error LiveData
  private val _error = MutableLiveData<DataEvent<MojoError>>()

  /**
   * [LiveData] to track error messages as [DataEvent] objects.
   */
  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  // Mutable event for when to show loading cover
  private val _isLoading = MutableLiveData<Boolean>()

  /**
   * Indicates whether or not the fragment should be displaying a loading state.
   */
  val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

  // Mutable event for resource list
  private val _liteLessonTemplates = MutableLiveData<List<LiteLessonTemplateDto>>()

  /**
   * [LiveData] to track lesson templates as [List] objects.
   */
  val liteLessonTemplates: LiveData<List<LiteLessonTemplateDto>> =
      _liteLessonTemplates.asImmutableLiveData()

  /**
   * Loads data from [lessonTemplateRepository] and update [liteLessonTemplates].
   *
   * @param course The course whose lesson templates are loaded.
   * @param lesson The lesson whose duration the lesson templates must fit.
   * @param filter Name of a skill to filter the lesson templates by.
   */
  fun loadData(
    course: CourseDto,
    lesson: LessonDto,
    filter: String?
  ) {
    // Each call starts a new collector. Earlier collectors keep running until viewModelScope is
    // cancelled when the ViewModel is cleared.
    viewModelScope.launch {
      lessonTemplateRepository.getLessonTemplates(course.id).collect { result ->
        when (result) {
          // Both Success and Error reset the loading flag, so it never stays on after a terminal
          // result.
          DataResult.InProgress -> _isLoading.value = true
          is DataResult.Success -> {
            _isLoading.value = false
            handleLessonTemplateGallery(result.value, lesson, filter)
          }
          is DataResult.Error -> {
            _isLoading.value = false
            _error.value = DataEvent(result.error)
          }
        }
      }
    }
  }

  private fun handleLessonTemplateGallery(
    lessonTemplateGalleryDto: LessonTemplateGalleryDto,
    lesson: LessonDto,
    filter: String?
  ) {
    // Keeps templates whose duration range contains the lesson duration, with inclusive bounds.
    // For a 30–60 minute template, lessons of 30, 45 or 60 minutes keep it and a 61-minute lesson
    // drops it. Throws if any totalMinutes involved is null.
    val timedLessonTemplates = lessonTemplateGalleryDto
        .templates
        ?.filter { lessonTemplate ->
          lessonTemplate.minDuration.totalMinutes!! <= lesson.duration.totalMinutes!! &&
              lessonTemplate.maxDuration.totalMinutes!! >= lesson.duration.totalMinutes!!
        }

    // Don't show lesson templates missing an organization
    val notSourcedLessonTemplates = timedLessonTemplates?.filter {
      it.organization != null
    }

    if (filter == null) {
      // Null templates produce an empty list, so observers never keep a stale list from an earlier
      // load.
      _liteLessonTemplates.value = if (notSourcedLessonTemplates != null) {
        notSourcedLessonTemplates
      } else listOf()
    } else {
      // Skill matching is an exact string comparison against primary or secondary skills. A null
      // secondary list counts as no match.
      _liteLessonTemplates.value = if (notSourcedLessonTemplates != null) {
        // Filter out anything not matching the filter selected
        notSourcedLessonTemplates.filter { lessonTemplate ->
          lessonTemplate.primarySkills.contains(filter) ||
              lessonTemplate.secondarySkills?.contains(filter) == true
        }
      } else listOf()
    }
  }

  /**
   * Searches for a lesson template and returns the [LiteLessonTemplateDto] object if found.
   * Otherwise, returns null if no matching [LiteLessonTemplateDto] is found.
   *
   * @param liteLessonTemplateId The id of the [LiteLessonTemplateDto] to query.
   *
   * @return the [LiteLessonTemplateDto] object if found, otherwise null.
   */
  fun getLiteLessonTemplate(liteLessonTemplateId: Long): LiteLessonTemplateDto? =
      _liteLessonTemplates.value?.find { liteLessonTemplateDto ->
        liteLessonTemplateDto.id == liteLessonTemplateId
      }
}
