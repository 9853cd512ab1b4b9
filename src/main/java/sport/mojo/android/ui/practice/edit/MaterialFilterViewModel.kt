/*
 * Loads a subject's curriculum from CurriculumRepository and turns its stream of results into a
 * loading flag, an error event and a sorted list of distinct skill names. loadCurriculum collects
 * the stream in viewModelScope, and each Success is passed to handleCurriculum, which rebuilds the
 * skill list.
 */
package sport.mojo.android.ui.practice.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.CurriculumGetResponse
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CurriculumRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

class MaterialFilterViewModel @Inject constructor(
  private val curriculumRepository: CurriculumRepository
) : ViewModel() {
  private val _error = MutableLiveData<DataEvent<MojoError>>()
  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  private val _isLoading = MutableLiveData<Boolean>()
  val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

  private val _skills = MutableLiveData<List<String>>()
  val skills: LiveData<List<String>> = _skills.asImmutableLiveData()

  /**
   * Each call launches a separate collection, which ends when the flow completes or the ViewModel
   * is cleared.
   */
  fun loadCurriculum(subjectId: Int) {
    viewModelScope.launch {
      curriculumRepository.getCurriculum(subjectId).collect {
        when (it) {
          // The flag stays true until a Success or an Error arrives, and both reset it before they
          // publish their data.
          DataResult.InProgress -> _isLoading.value = true
          is DataResult.Success -> {
            _isLoading.value = false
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

  // Collects primary and secondary skills of all materials, without duplicates and sorted
  private fun handleCurriculum(curriculum: CurriculumGetResponse) {
    val skills = curriculum.materials
        ?.flatMap { it.primarySkills + (it.secondarySkills ?: listOf()) }
    // For example, one material with primary [b, a] and no secondary skills and another with
    // primary [a] and secondary [c] give [b, a, a, c], then [b, a, c], then [a, b, c]; null
    // materials give an empty list.
    _skills.value = (skills ?: listOf()).distinct().sorted()
  }

  enum class Action {
    Add,
    Replace
  }
}
