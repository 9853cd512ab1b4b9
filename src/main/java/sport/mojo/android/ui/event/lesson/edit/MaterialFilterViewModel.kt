/*
 * Loads the curriculum for the course's subject when the view model is created and exposes
 * loading, error and skill-list state as read-only LiveData. Each emission of the repository flow
 * updates the loading flag, and a success passes the response to handleCurriculum to build the
 * skill list.
 */
package sport.mojo.android.ui.event.lesson.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.CurriculumGetResponse
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CurriculumRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class MaterialFilterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val curriculumRepository: CurriculumRepository
) : ViewModel() {

    /**
     * Navigation arguments restored from saved state; the course's subjectId chooses which
     * curriculum is fetched.
     */
    private val args: MaterialFilterFragmentArgs =
        MaterialFilterFragmentArgs.fromSavedStateHandle(savedStateHandle)

    internal val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    internal val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _skills = MutableLiveData<List<String>>()
    val skills: LiveData<List<String>> = _skills.asImmutableLiveData()

    /**
     * Fetching starts at construction, so the first values may be posted before any view observes
     * them; LiveData keeps the latest value for late observers.
     */
    init {
        loadCurriculum()
    }

    private fun loadCurriculum() {
        viewModelScope.launch {
            curriculumRepository.getCurriculum(
                args.course.subjectId
            ).collect { result ->
                when (result) {
                    // The flag stays true until a Success or Error emission clears it.
                    DataResult.InProgress -> {
                        _isLoading.value = true
                    }
                    is DataResult.Success -> {
                        _isLoading.value = false
                        handleCurriculum(result.value)
                    }

                    is DataResult.Error -> {
                        _isLoading.value = false
                        _error.value = DataEvent(result.error)
                    }
                }

            }
        }

    }

    /**
     * Primary and secondary skills of all materials are merged, deduplicated and sorted, e.g.
     * [b,a] plus [a,c] gives [a,b,c]; null materials gives an empty list.
     */
    internal fun handleCurriculum(curriculum: CurriculumGetResponse) {
        _skills.value = (curriculum.materials?.flatMap {
            it.primarySkills + (it.secondarySkills ?: emptyList())
        } ?: emptyList()).distinct().sorted()
    }

    enum class Action {
        Add,
        Replace,
        View
    }

}
