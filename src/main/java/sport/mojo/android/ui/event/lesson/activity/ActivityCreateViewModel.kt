/*
 * Saves a user-made activity for a subject through CurriculumRepository, either by creating a new
 * material or by updating an existing one, and reports the outcome through three LiveData streams.
 * Each save is launched in viewModelScope and collects the repository's DataResult flow.
 * InProgress sets isSaving to true. Success clears it, publishes the saved MaterialDto as a
 * DataEvent and records an analytics event. Error clears it and publishes the MojoError.
 */
package sport.mojo.android.ui.event.lesson.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CurriculumRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class ActivityCreateViewModel @Inject constructor(
  private val curriculumRepository: CurriculumRepository,
  private val mojoAnalytics: MojoAnalytics
) : ViewModel() {

  /**
   * Only this class writes the mutable fields, and observers see the read-only LiveData views.
   */
  private val _error = MutableLiveData<DataEvent<MojoError>>()
  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  private val _isSaving = MutableLiveData<Boolean>()
  val isSaving: LiveData<Boolean> = _isSaving.asImmutableLiveData()

  private val _successfullySaved = MutableLiveData<DataEvent<MaterialDto>>()
  val successfullySaved: LiveData<DataEvent<MaterialDto>> = _successfullySaved.asImmutableLiveData()

  fun updateUgcMaterial(material: MaterialDto, subjectId: Int, name: String, description: String) {
    viewModelScope.launch {
      // Only material.id is taken from the existing material, and the new name and description
      // come from the arguments.
      curriculumRepository.updateUgcMaterial(material.id, subjectId, name, description).collect {
        if (it == DataResult.InProgress) {
          // value is set directly, which works because viewModelScope runs on the main dispatcher
          // by default.
          _isSaving.value = true
        } else if (it is DataResult.Success) {
          _isSaving.value = false
          _successfullySaved.value = DataEvent(it.value)
          // The analytics event is recorded only after a Success, so failed saves are not logged.
          mojoAnalytics.recordEvent(
            MojoAnalytics.Event.CustomActivityUpdated(name, subjectId, material.id)
          )
        } else if (it is DataResult.Error) {
          _isSaving.value = false
          _error.value = DataEvent(it.error)
        }
      }
    }
  }

  fun createUgcMaterial(subjectId: Int, name: String, description: String) {
    viewModelScope.launch {
      curriculumRepository.createUgcMaterial(subjectId, name, description).collect {
        if (it == DataResult.InProgress) {
          _isSaving.value = true
        } else if (it is DataResult.Success) {
          _isSaving.value = false
          _successfullySaved.value = DataEvent(it.value)
          // The create event records the description rather than a material id.
          mojoAnalytics.recordEvent(
            MojoAnalytics.Event.CustomActivityCreated(name, subjectId, description)
          )
        } else if (it is DataResult.Error) {
          _isSaving.value = false
          _error.value = DataEvent(it.error)
        }
      }
    }
  }
}
