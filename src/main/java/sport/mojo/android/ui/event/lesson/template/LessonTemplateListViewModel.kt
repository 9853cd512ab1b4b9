/*
 * Loads a course's lesson templates from the repository when the view model is created, then
 * publishes them as a list filtered by the screen's display type and an optional skill filter.
 * Collecting the repository flow sets the loading flag, error events and the template list in
 * turn. Later lookups and edits read and replace that same stored list, so they reflect the result
 * of the last successful load.
 */
package sport.mojo.android.ui.event.lesson.template

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import sport.mojo.android.api.model.LessonTemplateDto
import sport.mojo.android.api.model.LessonTemplateGalleryDto
import sport.mojo.android.api.model.LiteLessonTemplateDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.LessonTemplateRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class LessonTemplateListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val lessonTemplateRepository: LessonTemplateRepository
) : ViewModel() {

    var isCurriculumLocked: Boolean = false
    /**
     * Supplies the course id used for loading, the display type and the optional skill filter
     * applied to every result.
     */
    private val args = LessonTemplateListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _liteLessonTemplates = MutableLiveData<List<LiteLessonTemplateDto>>()
    val liteLessonTemplates = _liteLessonTemplates.asImmutableLiveData()

    init {
        loadLessonTemplates()
    }

    private fun loadLessonTemplates() {
        viewModelScope.launch {
            // Runs in viewModelScope, so collection stops when the view model is cleared; each
            // emitted result updates the LiveData on the main thread.
            lessonTemplateRepository.getLessonTemplates(args.course.id).collect { result ->
                when (result) {
                    is DataResult.Error -> {
                        _isLoading.value = false
                        _error.value = DataEvent(result.error)
                    }
                    DataResult.InProgress -> {
                        _isLoading.value = true
                    }
                    is DataResult.Success -> {
                        _isLoading.value = false
                        handleLessonTemplateGallery(result.value)
                    }
                }
            }
        }
    }

    private fun handleLessonTemplateGallery(lessonTemplateGallery: LessonTemplateGalleryDto) {
        // The cast lets this when cover the three display types with no else branch; a null
        // template list stays null here.
        val filteredTemplates = when (args.displayType as LessonTemplateListFragment.DisplayType) {
            LessonTemplateListFragment.DisplayType.Standard -> {
                lessonTemplateGallery.templates
            }
            LessonTemplateListFragment.DisplayType.Favorites -> {
                lessonTemplateGallery.templates?.filter { it.isSaved }
            }
            LessonTemplateListFragment.DisplayType.Organization -> {
                lessonTemplateGallery.templates?.filter { it.organization != null }
            }
        }

        // A null filter keeps every template; otherwise a template stays if the filter is in its
        // primary skills or its secondary skills. For example, with filter X, primary [A] and
        // secondary null, the template is dropped because null == true is false. A null list
        // becomes empty.
        _liteLessonTemplates.value = filteredTemplates?.filter {
            args.filter == null ||
            it.primarySkills.contains(args.filter) ||
            it.secondarySkills?.contains(args.filter) == true
        }.orEmpty()
    }

    fun getLiteLessonTemplate(liteLessonTemplateId: Long): LiteLessonTemplateDto? {
        // Searches only the current filtered list, so this returns null before any load or for an
        // id the filters removed.
        return _liteLessonTemplates.value?.find { it.id == liteLessonTemplateId }
    }

    fun updateLessonTemplate(updatedLessonTemplate: LessonTemplateDto) {
        val liteLessonTemplates = _liteLessonTemplates.value!!
        _liteLessonTemplates.value = liteLessonTemplates.map { liteLessonTemplate ->
            // Check if liteLessonTemplate is the one we updated.
            if (liteLessonTemplate.id == updatedLessonTemplate.id)
                // Rebuilds the lite entry from the full template so the edited one keeps its
                // position and all other entries stay the same objects.
                LiteLessonTemplateDto(
                    updatedLessonTemplate.id,
                    updatedLessonTemplate.title,
                    updatedLessonTemplate.minAge,
                    updatedLessonTemplate.maxAge,
                    updatedLessonTemplate.minDuration,
                    updatedLessonTemplate.maxDuration,
                    updatedLessonTemplate.primarySkills,
                    updatedLessonTemplate.thumbnailUrl,
                    updatedLessonTemplate.isLockedCurriculum,
                    updatedLessonTemplate.isSaved,
                    updatedLessonTemplate.shortDescription,
                    updatedLessonTemplate.secondarySkills,
                    updatedLessonTemplate.organization
                )
            else
                liteLessonTemplate
        }.toMutableList().apply {
            // If we are currently displaying favorites, and the template is unsaved as a result of the edit
            // then we should remove this item from the list.
            if (args.displayType == LessonTemplateListFragment.DisplayType.Favorites) {
                // Only the Favorites view drops entries whose isSaved is now false; the other
                // views keep an unsaved template in place.
                removeAll { !it.isSaved }
            }
        }
    }
}
