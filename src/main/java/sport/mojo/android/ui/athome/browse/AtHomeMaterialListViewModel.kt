/*
 * Loads the at-home curriculum for the subject passed in the navigation arguments and keeps only
 * the materials that match the requested skill. Results reach the UI through three read-only
 * LiveData streams: a loading flag, the filtered list, and errors wrapped in DataEvent. Loading
 * starts once, when the ViewModel is created, and runs until the repository flow completes or the
 * ViewModel is cleared.
 */
package sport.mojo.android.ui.athome.browse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.AtHomeCurriculumGetResponse
import sport.mojo.android.api.model.LiteAtHomeMaterialDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CurriculumRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class AtHomeMaterialListViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle,
        private val curriculumRepository: CurriculumRepository
) : ViewModel() {

    /**
     * args is read from the SavedStateHandle. It supplies both subjectId for the request and skill
     * for the filter.
     */
    private val args = AtHomeMaterialListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoadingAtHomeCurriculum = MutableLiveData<Boolean>()
    val isLoadingAtHomeCurriculum: LiveData<Boolean> = _isLoadingAtHomeCurriculum.asImmutableLiveData()

    private val _liteAtHomeMaterials = MutableLiveData<List<LiteAtHomeMaterialDto>>()
    val liteAtHomeMaterials: LiveData<List<LiteAtHomeMaterialDto>> = _liteAtHomeMaterials.asImmutableLiveData()

    /**
     * Property initializers run in declaration order before this block. That order is why args and
     * the LiveData fields already exist when loading begins; moving this block above them would
     * break that.
     */
    init {
        getAtHomeCurriculum()
    }

    private fun getAtHomeCurriculum() {
        // viewModelScope cancels the collection when the ViewModel is cleared. Every emission
        // updates the state, so a flow that emits several times can switch the loading flag more
        // than once.
        viewModelScope.launch {
            curriculumRepository.getAtHomeCurriculum(args.subjectId).collect { result ->
                when {
                    // InProgress is compared with ==, while Success and Error are type-checked.
                    // Any other DataResult value is ignored by this when.
                    result == DataResult.InProgress -> {
                        _isLoadingAtHomeCurriculum.value = true
                    }
                    result is DataResult.Success -> {
                        _isLoadingAtHomeCurriculum.value = false
                        handleAtHomeCurriculumGetResponse(result.value)
                    }
                    // Loading is cleared before the error is posted, so observers never see an
                    // error while the spinner is still shown.
                    result is DataResult.Error -> {
                        _isLoadingAtHomeCurriculum.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }

        }
    }

    private fun handleAtHomeCurriculumGetResponse(atHomeCurriculumGetResponse: AtHomeCurriculumGetResponse) {
        // Keep only the materials whose primary or secondary skills include the requested skill.
        val atHomeMaterials = atHomeCurriculumGetResponse.curriculum?.filter {
            // secondarySkills may be null, and the == true check counts null as no match. For
            // example, a material with primary skills [A] and null secondary skills is dropped
            // when the skill is B.
            it.primarySkills.contains(args.skill) ||
                    it.secondarySkills?.contains(args.skill) == true
        } ?: emptyList()
        // A null curriculum or no matches still posts an empty list, so observers get a value
        // rather than nothing.
        _liteAtHomeMaterials.value = atHomeMaterials
    }
}
