/*
 * Loads a course's curriculum by its subject id and turns each result the repository emits into
 * loading, error or material-list LiveData for the UI. Results flow from loadData through
 * handleCurriculum, which picks and filters the list, and getMaterial reads whatever list was last
 * published.
 */
package sport.mojo.android.ui.practice.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.CurriculumGetResponse
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.local.datastore.InviteSentDataStore
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.CurriculumRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import javax.inject.Inject

class MaterialListViewModel @Inject constructor(
    private val courseRepository: CourseRepository,
    private val curriculumRepository: CurriculumRepository,
    private val inviteSentDataStore: InviteSentDataStore
) : ViewModel() {
    var isCurriculumLocked = false

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _materials = MutableLiveData<List<MaterialDto>>()
    val materials: LiveData<List<MaterialDto>> = _materials.asImmutableLiveData()

    fun loadData(course: CourseDto, filter: String?) {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            curriculumRepository.getCurriculum(course.subjectId)
                .collect { result ->
                    when {
                        // Loading stays true until a Success or Error arrives; results matching
                        // none of these branches leave every LiveData unchanged.
                        result == DataResult.InProgress -> _isLoading.value = true
                        result is DataResult.Success -> {
                            _isLoading.value = false
                            handleCurriculum(result.value, filter)
                        }
                        result is DataResult.Error -> {
                            _isLoading.value = false
                            // Each failure is posted as a new DataEvent, and the material list
                            // keeps its previous value.
                            _error.value = DataEvent(result.error)
                        }
                    }
                }

        }
    }

    // Without a filter the custom materials are shown; otherwise the curriculum materials
    // whose primary or secondary skills contain the filter.
    private fun handleCurriculum(curriculum: CurriculumGetResponse, filter: String?) {
        if (filter == null) {
            // A missing list is published as an empty list, so observers never receive null from
            // this path.
            _materials.value = curriculum.customMaterials ?: emptyList()
        } else {
            // For filter "passing", a material is kept if its primary skills contain it, or its
            // secondary skills do; null secondary skills count as no match.
            _materials.value = curriculum.materials
                ?.filter { it.primarySkills.contains(filter) || it.secondarySkills?.contains(filter) ?: false }
                ?: emptyList()
        }
    }

    fun getMaterial(materialId: Long): MaterialDto? {
        // Returns null before the first successful load or when no id matches; with duplicate ids
        // the first one wins.
        return _materials.value?.firstOrNull{ it.id == materialId }
    }
}
