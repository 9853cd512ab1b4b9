/*
 * Loads the lesson templates for a course and keeps only those whose duration range contains the
 * lesson's duration. It publishes the sorted distinct skills of those templates through LiveData,
 * along with loading and error state. loadLessonTemplates drives everything: each repository
 * emission updates isLoading, and a success passes the gallery to handleLessonTemplateGallery.
 * That method also caches the subset of templates owned by an organization. Until the first
 * success, getOrgLessonTemplates returns an empty list.
 */
package sport.mojo.android.ui.practice.template

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.api.model.LessonTemplateGalleryDto
import sport.mojo.android.api.model.LiteLessonTemplateDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.LessonTemplateRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

class LessonTemplateFilterViewModel @Inject constructor(
    private val lessonTemplateRepository: LessonTemplateRepository,
) : ViewModel() {

    /**
     * Each failure posts a new DataEvent that wraps the MojoError.
     */
    private val _error: MutableLiveData<DataEvent<MojoError>> =
        MutableLiveData<DataEvent<MojoError>>()

    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoading: MutableLiveData<Boolean> =
        MutableLiveData()

    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _skills: MutableLiveData<List<String>> = MutableLiveData()
    val skills: LiveData<List<String>> = _skills.asImmutableLiveData()

    /**
     * Stays null until a successful load, and is replaced on every later success.
     */
    private var orgLessonTemplates: List<LiteLessonTemplateDto>? = null

    fun loadLessonTemplates(
        courseId: Long,
        lesson: LessonDto,
    ) {
        // Each call starts its own collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            lessonTemplateRepository.getLessonTemplates(courseId)
                .collect { result ->
                    when (result) {
                        is DataResult.InProgress -> _isLoading.value = true
                        is DataResult.Success -> {
                            _isLoading.value = false
                            // isLoading is set to false before the gallery is processed, so
                            // observers see loading end first.
                            handleLessonTemplateGallery(result.value, lesson)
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
    ) {
        // Both bounds are inclusive. For a template from 30 to 60 minutes, a lesson of 45 or 60
        // minutes is kept and a lesson of 61 minutes is dropped. A null templates list becomes
        // empty.
        val lessonTemplates = lessonTemplateGalleryDto.templates?.filter {
            it.minDuration.totalMinutes!! <= lesson.duration.totalMinutes!! &&
                    it.maxDuration.totalMinutes!! >= lesson.duration.totalMinutes!!
        } ?: emptyList()

        // Taken from the list already filtered by duration, so organization templates outside the
        // lesson's length are excluded.
        orgLessonTemplates = lessonTemplates.filter { it.organization != null }

        val skills = mutableListOf<String>()

        lessonTemplates.forEach {
            // A null secondary skill list adds nothing.
            skills.addAll(it.primarySkills + (it.secondarySkills ?: emptyList()))
        }

        // Duplicates are removed before natural string sorting, so ["Serve", "Dribble", "Serve"]
        // becomes ["Dribble", "Serve"].
        _skills.value = skills.distinct().sorted()
    }

    fun getOrgLessonTemplates() = orgLessonTemplates ?: emptyList()

    enum class Action {
        New,
        Replace
    }
}
