/*
 * Holds the state for a screen that edits one kid's player card. On creation it waits briefly,
 * then asks the repository for the card of the kid and optional course given in the navigation
 * arguments. Repository results feed three LiveData streams: a loading flag, the loaded card, and
 * wrapped error values. Outside callers can also replace the shown card through setKidCard.
 */
package sport.mojo.android.ui.player.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.KidCardDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.PlayerCardRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class PlayerCardEditHomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val playerCardRepository: PlayerCardRepository
) : ViewModel() {

    // Avoid showing the dialog for removed premium assets to the user more than once
    var hasShownRemovedPremiumAssetsDialog = false

    /**
     * Reads kidId and courseId from the saved state, so they come from the navigation arguments.
     */
    private val args = PlayerCardEditHomeFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    /**
     * Starts true, so observers see loading during the 400 ms wait before the first request.
     */
    private val _isLoadingKidCard = MutableLiveData(true)
    val isLoadingKidCard: LiveData<Boolean> = _isLoadingKidCard.asImmutableLiveData()

    private val _kidCard = MutableLiveData<KidCardDto>()
    val kidCard: LiveData<KidCardDto> = _kidCard.asImmutableLiveData()

    init {
        viewModelScope.launch {
            // Short delay before the first load
            delay(400)
            loadKidCard()
        }
    }

    fun loadKidCard() {
        // Each call launches its own collection in viewModelScope, which ends when the ViewModel
        // is cleared.
        viewModelScope.launch {

            // A -1 value means that there is no course ID
            val courseId = if (args.courseId == -1L) null else args.courseId

            // For example, a courseId of -1 is sent as null, and 42 is sent as 42.
            playerCardRepository.getSingleKidPlayerCard(kidId = args.kidId, courseId = courseId).collect { result ->
                when (result) {
                    DataResult.InProgress ->
                        _isLoadingKidCard.value = true

                    is DataResult.Success -> {
                        // Both Success and Error clear the flag, and a later InProgress sets it
                        // again.
                        _isLoadingKidCard.value = false
                        setKidCard(result.value.kidCard)
                    }

                    is DataResult.Error -> {
                        _isLoadingKidCard.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    /**
     * Also used by loadKidCard, so the next successful load overwrites any card set here.
     */
    fun setKidCard(kidCard: KidCardDto) {
        _kidCard.value = kidCard
    }
}
