/*
 * Loads and edits a kid's invisibility setting for external shared profiles. When created it waits
 * 400 ms and then collects the repository's settings flow. It maps InProgress, Success and Error
 * results onto loading, capabilities, invisibility and one-shot error LiveData. The screen changes
 * invisibility through setIsInvisible, which flags a user change only for edits that are not part
 * of initialization. save sends the current value back and publishes the server's didUpdate flag
 * as a one-shot event, and both the load and the save use the kid id taken from the navigation
 * args.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.external

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.ExternalSharedProfileSettingsCapability
import sport.mojo.android.api.model.UpdateExternalSharedProfileSettingsRequest
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.KidRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class ExternalSharedProfileSettingsViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val kidRepository: KidRepository
) : ViewModel() {

  /**
   * Read once from the saved state; its kidId is used by both the load and the save requests.
   */
  private val args = ExternalSharedProfileSettingsFragmentArgs.fromSavedStateHandle(savedStateHandle)

  private val _error = MutableLiveData<DataEvent<MojoError>>()
  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  /**
   * Starts as true so the screen already shows loading during the 400 ms wait before the first
   * request is made.
   */
  private val _isLoadingExternalSharedProfileSettings = MutableLiveData(true)
  val isLoadingExternalSharedProfileSettings: LiveData<Boolean> = _isLoadingExternalSharedProfileSettings.asImmutableLiveData()

  private val _isInvisible = MutableLiveData<Boolean>()
  val isInvisible: LiveData<Boolean> = _isInvisible.asImmutableLiveData()

  private val _capabilities = MutableLiveData<List<ExternalSharedProfileSettingsCapability>>()
  val capabilities: LiveData<List<ExternalSharedProfileSettingsCapability>> = _capabilities.asImmutableLiveData()

  private val _isUpdatingExternalSharedProfileSettings = MutableLiveData<Boolean>()
  val isUpdatingExternalSharedProfileSettings: LiveData<Boolean> = _isUpdatingExternalSharedProfileSettings.asImmutableLiveData()

  private val _successfullyUpdatedExternalSharedProfileSettings = MutableLiveData<DataEvent<Boolean>>()
  val successfullyUpdatedExternalSharedProfileSettings: LiveData<DataEvent<Boolean>> = _successfullyUpdatedExternalSharedProfileSettings.asImmutableLiveData()

  /**
   * Stays false until setIsInvisible receives a value different from the current one with
   * isInitialization left false.
   */
  private val _userHasMadeChange = MutableLiveData(false)
  val userHasMadeChange: LiveData<Boolean> = _userHasMadeChange.asImmutableLiveData()

  init {
    viewModelScope.launch {
      delay(400)
      getExternalSharedProfileSettings()
    }
  }

  private fun getExternalSharedProfileSettings() {
    viewModelScope.launch {
      kidRepository.getExternalSharedProfileSettings(args.kidId).collect { dataResult ->
        if (dataResult == DataResult.InProgress) {
          _isLoadingExternalSharedProfileSettings.value = true
        } else if (dataResult is DataResult.Success) {
          _isLoadingExternalSharedProfileSettings.value = false
          val externalSharedProfileSettingsResponse = dataResult.value
          _capabilities.value = externalSharedProfileSettingsResponse.capabilities
          // Passing true stores the loaded value without counting it as a user edit; the first
          // load always stores it because _isInvisible starts as null.
          setIsInvisible(externalSharedProfileSettingsResponse.externalProfilePrivacySettings.isInvisible, true)
        } else if (dataResult is DataResult.Error) {
          _isLoadingExternalSharedProfileSettings.value = false
          _error.value = DataEvent(dataResult.error)
        }
      }
    }
  }

  fun setIsInvisible(isInvisible: Boolean, isInitialization: Boolean = false) {
    // Ignores calls that do not change the value, so re-selecting the current state does not mark
    // a change. For example, if the current value is false and the call passes false, it returns
    // and userHasMadeChange stays as it was.
    if (isInvisible == _isInvisible.value) {
      return
    }

    if (!isInitialization) {
      _userHasMadeChange.value = true
    }

    _isInvisible.value = isInvisible
  }

  fun save() {
    viewModelScope.launch {
      // Sends false if no invisibility value has been loaded or set yet.
      val updateExternalSharedProfileSettingsRequest = UpdateExternalSharedProfileSettingsRequest(isInvisible.value ?: false)
      kidRepository.updateExternalSharedProfileSettings(args.kidId, updateExternalSharedProfileSettingsRequest).collect { dataResult ->
        if (dataResult == DataResult.InProgress) {
          _isUpdatingExternalSharedProfileSettings.value = true
        } else if (dataResult is DataResult.Success) {
          val updateExternalSharedProfileSettingsResponse = dataResult.value
          // The event carries didUpdate from the response, so a successful call can still report
          // false.
          _successfullyUpdatedExternalSharedProfileSettings.value = DataEvent(updateExternalSharedProfileSettingsResponse.didUpdate)
        } else if (dataResult is DataResult.Error) {
          _isUpdatingExternalSharedProfileSettings.value = false
          _error.value = DataEvent(dataResult.error)
        }
      }
    }
  }
}
