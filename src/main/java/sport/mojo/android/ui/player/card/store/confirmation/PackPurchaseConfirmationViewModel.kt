/*
 * Holds the state for confirming a pack purchase and opening the pack through the repository. The
 * navigation arguments are read once from the saved state when the view model is built. A call to
 * openPack collects the repository's result stream and turns each state into LiveData. The screen
 * sees a loading flag, a one-off success event carrying the opened pack, or a one-off error event.
 */
package sport.mojo.android.ui.player.card.store.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import sport.mojo.android.api.model.OpenPackResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.PlayerCardRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class PackPurchaseConfirmationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val playerCardRepository: PlayerCardRepository
) : ViewModel() {

    /**
     * Parsed at construction, so every openPack call uses the same kid, course and pack values.
     */
    private val args = PackPurchaseConfirmationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isOpeningPack = MutableLiveData<Boolean>()
    val isOpeningPack: LiveData<Boolean> = _isOpeningPack.asImmutableLiveData()

    private val _successfullyOpenedPack = MutableLiveData<DataEvent<OpenPackResponseDto>>()
    val successfullyOpenedPack: LiveData<DataEvent<OpenPackResponseDto>> = _successfullyOpenedPack.asImmutableLiveData()

    fun openPack() {
        // The collection runs in viewModelScope and is cancelled when the view model is cleared;
        // each call starts a new, separate collection.
        viewModelScope.launch {
            // A course id of -1 means no course was given
            val courseId = if (args.courseId == -1L) null else args.courseId
            // The lite pack's id is preferred, and the full pack asset is only the fallback; if
            // both are null, the !! throws NullPointerException inside the coroutine.
            val packId = (args.litePackAsset?.id ?: args.packAsset?.id)!!
            playerCardRepository.openPack(packId, args.kidId, courseId).collect {
                when (it) {
                    DataResult.InProgress -> {
                        _isOpeningPack.value = true
                    }
                    is DataResult.Success -> {
                        _successfullyOpenedPack.value = DataEvent(it.value)
                    }
                    is DataResult.Error -> {
                        // The error path clears the loading flag before publishing the error, so
                        // observers never see an error while the loading flag is still true.
                        _isOpeningPack.value = false
                        _error.value = DataEvent(it.error)
                    }
                }
            }
        }
    }
}
