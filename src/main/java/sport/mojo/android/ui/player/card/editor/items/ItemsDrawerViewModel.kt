/*
 * Loads the item drawer for one kid as soon as the view model is created, taking asset type, kid
 * and course from the navigation arguments in the saved state. Each result the repository flow
 * emits is mapped onto three read-only LiveData streams: a loading flag, an error wrapped in a
 * DataEvent, and the response itself. Observers see isLoading true while the request is in
 * progress and false once it succeeds or fails.
 */
package sport.mojo.android.ui.player.card.editor.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.GetItemDrawerResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.PlayerCardRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class ItemsDrawerViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val playerCardRepository: PlayerCardRepository
) : ViewModel() {
  /**
   * Read once at construction from the arguments the screen was navigated with.
   */
  private val args = ItemsDrawerFragmentArgs.fromSavedStateHandle(savedStateHandle)
  private val _error = MutableLiveData<DataEvent<MojoError>>()

  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  private val _isLoading = MutableLiveData<Boolean>()

  val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

  private val _getItemDrawerResponse = MutableLiveData<GetItemDrawerResponseDto>()

  val getItemDrawerResponse: LiveData<GetItemDrawerResponseDto> =
      _getItemDrawerResponse.asImmutableLiveData()

  /**
   * Starting the request here runs it once per view model instance, so a fragment recreated after
   * a configuration change reuses the loaded state instead of fetching again.
   */
  init {
    getItemDrawer()
  }

  private fun getItemDrawer() {
    // viewModelScope stops the flow collection when the view model is cleared.
    viewModelScope.launch {
      // A course id of -1 means no course was given
      playerCardRepository.getItemDrawer(args.assetType, args.liteKid.id, if (args.courseId == -1L)
          null else args.courseId).collect {
        // Success and Error both clear the loading flag; only Error sets error, so a response
        // delivered earlier stays visible after a later failure.
        when (it) {
          DataResult.InProgress -> {
            _isLoading.value = true
          }
          is DataResult.Success -> {
            _isLoading.value = false
            it.value.also {
              handleGetItemDrawerResponse(it)
            }
          }
          is DataResult.Error -> {
            _isLoading.value = false
            _error.value = DataEvent(it.error)
          }
        }
      }
    }
  }

  private fun handleGetItemDrawerResponse(getItemDrawerResponse: GetItemDrawerResponseDto) {
    // Assigning value requires the main thread, which the main-bound viewModelScope coroutine
    // provides.
    _getItemDrawerResponse.value = getItemDrawerResponse
  }
}
