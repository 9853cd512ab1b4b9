/*
 * Holds the state of the player card editor screen, starting from the kid card passed in the
 * navigation arguments. saveCard sends edited card components to PlayerCardRepository, and
 * refreshCard reloads this kid's card from it. Each call collects a flow of DataResult values in
 * viewModelScope. InProgress, Error and Success set loading flags, error events and card events,
 * which the screen observes through read-only LiveData. selectedRgba only stores a colour string
 * that the screen sets.
 */
package sport.mojo.android.ui.player.card.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import sport.mojo.android.api.model.CardComponentUpdate
import sport.mojo.android.api.model.KidCardDto
import sport.mojo.android.api.model.UpdateCardRequest
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.PlayerCardRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class PlayerCardEditorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val playerCardRepository: PlayerCardRepository
) : ViewModel() {

    var userHasMadeChange = false
    /**
     * Navigation arguments restored from saved state supply the starting kid card and courseId for
     * every request below.
     */
    private val args = PlayerCardEditorFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isSavingCard = MutableLiveData<Boolean>()
    val isSavingCard: LiveData<Boolean> = _isSavingCard.asImmutableLiveData()

    private val _successfullySavedCard = MutableLiveData<DataEvent<KidCardDto>>()
    val successfullySavedCard: LiveData<DataEvent<KidCardDto>> = _successfullySavedCard.asImmutableLiveData()

    private val _selectedRgba =  MutableLiveData<String?>()
    val selectedRgba: LiveData<String?> = _selectedRgba.asImmutableLiveData()

    private val _isLoadingKidCard =  MutableLiveData<Boolean>()
    val isLoadingKidCard: LiveData<Boolean> = _isLoadingKidCard.asImmutableLiveData()

    private val _kidCard =  MutableLiveData<DataEvent<KidCardDto>>()
    val kidCard: LiveData<DataEvent<KidCardDto>> = _kidCard.asImmutableLiveData()

    init {
        // Seeds kidCard with the argument card, so observers get a value before any refresh
        // completes.
        _kidCard.value = DataEvent(args.kidCard)
    }

    fun saveCard(cardComponentUpdates: List<CardComponentUpdate>) {
        viewModelScope.launch {
            // A courseId of -1 means no course, so the request carries null. For example, -1
            // becomes null and 42 stays 42.
            val courseId = if (args.courseId != -1L) {
                args.courseId
            } else null
            // The kid id and card version are read from the argument card, not from the latest
            // value held in kidCard.
            val request = UpdateCardRequest(
                kidId = args.kidCard.kid.kid.id,
                components = cardComponentUpdates,
                cardVersion = args.kidCard.card.cardVersion,
                editorVersion = 2,
                courseId = courseId
            )
            // Collection runs inside viewModelScope, whose default dispatcher is the main thread,
            // so setting value directly is allowed here.
            playerCardRepository.updateCard(request).collect {
                when (it) {
                    DataResult.InProgress -> {
                        _isSavingCard.value = true
                    }
                    is DataResult.Error -> {
                        _isSavingCard.value = false
                        _error.postValue(DataEvent(it.error))
                    }
                    is DataResult.Success -> {
                        _successfullySavedCard.value = DataEvent(it.value.kidCard)
                    }
                }
            }
        }
    }

    fun refreshCard() {
        viewModelScope.launch {
            val courseId = if (args.courseId != -1L) {
                args.courseId
            } else null
            // Fetches every kid card for the course, then processKidCards picks out the one
            // matching this editor's kid.
            playerCardRepository.getMyKidPlayerCards(courseId).collect {
              when (it) {
                  DataResult.InProgress -> {
                      _isLoadingKidCard.value = true
                  }
                  is DataResult.Error -> {
                      _isLoadingKidCard.value = false
                      _error.value = DataEvent(it.error)
                  }
                  is DataResult.Success -> {
                      _isLoadingKidCard.value = false
                      processKidCards(it.value.kidCards)
                  }
              }
            }
        }
    }

    private fun processKidCards(kidCards: List<KidCardDto>) {
        // This expects the fetched list to contain the argument kid's id; if it does not, the !!
        // throws NullPointerException.
        val kidCard = kidCards.firstOrNull { it.kid.kid.id == args.kidCard.kid.kid.id }!!
        _kidCard.value = DataEvent(kidCard)
    }

    /**
     * Passing null clears the current colour selection.
     */
    fun setSelectedRgba(rgba: String?) {
        _selectedRgba.value = rgba
    }
}
