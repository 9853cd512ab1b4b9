/*
 * Loads the curriculum for the course's subject as soon as the view model is created, and picks
 * its materials by display type and an optional skill filter. It publishes the materials, a
 * loading flag and errors as read-only LiveData. Each repository emission updates the loading
 * flag, and only a success result reaches handleCurriculum, which replaces the materials list.
 * getMaterial, updateMaterial and addMaterial work on that same published list, so they depend on
 * a load having filled it.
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
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CurriculumRepository
import sport.mojo.android.extensions.plusAssign
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class MaterialListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val curriculumRepository: CurriculumRepository
) : ViewModel() {

    /**
     * Navigation arguments give the course (for its subject id), the display type and the optional
     * skill filter used below.
     */
    private val args = MaterialListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    // region error

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    // endregion

    // region isLoading

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    // endregion

    // region materials

    private val _materials = MutableLiveData<List<MaterialDto>>()
    val materials: LiveData<List<MaterialDto>> = _materials.asImmutableLiveData()

    // endregion

    var isCurriculumLocked = false

    init {
        // The load starts at construction, so observers see loading and results without calling
        // anything.
        loadCurriculum()
    }

    private fun loadCurriculum() {
        viewModelScope.launch {
            // The flow is collected for as long as it emits, so every later emission updates the
            // state again.
            curriculumRepository.getCurriculum(args.course.subjectId).collect {
                when (it) {
                    is DataResult.InProgress -> {
                        _isLoading.value = true
                    }

                    is DataResult.Success -> {
                        _isLoading.value = false
                        // Materials are set only on success, so after an error they keep their
                        // previous value, or none at all.
                        handleCurriculum(it.value)
                    }

                    is DataResult.Error -> {
                        _isLoading.value = false
                        _error.value = DataEvent(it.error)
                    }
                }
            }
        }
    }

    private fun handleCurriculum(curriculum: CurriculumGetResponse) {
        // The cast lets the when cover every display type without an else branch. Favorites keeps
        // only the saved entries from the standard materials.
        val baseMaterials = when (args.displayType as MaterialListFragment.DisplayType) {
            MaterialListFragment.DisplayType.MyActivities -> curriculum.customMaterials
            MaterialListFragment.DisplayType.Favorites -> curriculum.materials?.filter { it.isSaved }
            MaterialListFragment.DisplayType.Standard -> curriculum.materials
        }

        // Without a skill filter every material is kept; otherwise it must have the skill as primary or secondary
        val materialList = baseMaterials?.filter {
            val filter = args.filter
            filter == null ||
                    it.primarySkills.contains(filter) ||
                    it.secondarySkills?.contains(filter) == true
        } ?: listOf()

        // If the chosen source list is null, an empty list is published rather than nothing.
        _materials.value = materialList
    }

    /**
     * Returns null before any load has published materials or when no id matches. If ids repeat,
     * the first match wins.
     */
    fun getMaterial(materialId: Long): MaterialDto? = _materials.value?.firstOrNull {
        it.id == materialId
    }

    fun updateMaterial(updatedMaterial: MaterialDto) {
        // Requires materials to have been published already, because the !! throws otherwise.
        val materials = _materials.value!!.map { material ->
            if (material.id == updatedMaterial.id) updatedMaterial else material
        }.toMutableList().apply {
            // In Favorites, an update that unsaves a material removes it. For example, three saved
            // materials with one updated to isSaved false leave two.
            if (args.displayType == MaterialListFragment.DisplayType.Favorites) {
                removeAll { !it.isSaved }
            }
        }

        _materials.value = materials
    }

    fun addMaterial(material: MaterialDto) {
        _materials += material
    }
}
