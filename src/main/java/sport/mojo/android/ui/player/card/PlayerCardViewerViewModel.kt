/*
 * Loads a list of kids' player cards for a viewer screen and tracks which kid is selected. On
 * creation it checks sign-in and posts the result; if signed in, it waits 400 ms and calls
 * refreshData, which picks a repository flow by args.displayType. Each flow's results update the
 * loading flag, post a one-shot error, or are wrapped and merged into ViewerState. The merge keeps
 * a newer cardVersion already held and keeps the earlier selection. The navigation and lookup
 * methods read _viewerState.value with !!, so they need a published state first.
 */
package sport.mojo.android.ui.player.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import sport.mojo.android.api.model.CardDto
import sport.mojo.android.api.model.KidCardDto
import sport.mojo.android.api.model.KidCardTimelineCapability
import sport.mojo.android.api.model.KidCardTimelineDto
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.api.model.ViewOnlyKidCardDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.PlayerCardRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

@HiltViewModel
class PlayerCardViewerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val playerCardRepository: PlayerCardRepository,
) : ViewModel() {

    data class ViewerState(
        val kidCards: List<KidCardWrapper>,
        val selectedKidId: Long
    ) {
        data class KidCardWrapper(
            val kidCard: KidCardDto? = null,
            val viewOnlyKidCard: ViewOnlyKidCardDto? = null,
            val kidCardTimeline: KidCardTimelineDto? = null
        ) {
            val kid: LiteKidDto
                get() {
                    // Sources are tried in the order kidCard, timeline, view-only; the wrappers
                    // built here always set exactly one, and if all three were null the final !!
                    // would throw.
                    return kidCard?.kid?.kid
                        ?: kidCardTimeline?.litePlayerInfo?.kid
                        ?: viewOnlyKidCard!!.kid.kid
                }
            /**
             * Same lookup order as kid, so kid and card always come from the same source.
             */
            val card: CardDto get() = kidCard?.card ?: kidCardTimeline?.card ?: viewOnlyKidCard!!.card

            /**
             * Only a KidCardDto carries this flag; timeline and view-only wrappers report false.
             */
            val removedPremiumAssets: Boolean
                get() = kidCard?.removedPremiumAssets ?: false

            /**
             * True only for a timeline wrapper whose capabilities include this value; every other
             * wrapper kind, or a null capabilities list, gives false.
             */
            val canShowShareProfileButton: Boolean get() = kidCardTimeline?.capabilities?.contains(KidCardTimelineCapability.canShowShareProfileButton) ?: false

        }
    }

    enum class DisplayType { MyKids, CourseKids }

    private val args: PlayerCardViewerFragmentArgs = PlayerCardViewerFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _checkIsSignedIn = MutableLiveData<DataEvent<Boolean>>()
    val checkIsSignedIn: LiveData<DataEvent<Boolean>> = _checkIsSignedIn.asImmutableLiveData()

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoadingKidCards = MutableLiveData(true)
    val isLoadingKidCards: LiveData<Boolean> = _isLoadingKidCards.asImmutableLiveData()

    private val _viewerState = MutableLiveData<ViewerState>()
    val viewerState: LiveData<ViewerState> = _viewerState.asImmutableLiveData()

    var hasShownRemovedPremiumAssetsDialogMap: MutableMap<Long, Boolean> = mutableMapOf()

    init {
        viewModelScope.launch {
            if (userRepository.isSignedIn()) {
                _checkIsSignedIn.value = DataEvent(true)
                viewModelScope.launch {
                    // Data is only requested after the positive sign-in event has been posted; a
                    // signed-out user gets no load at all.
                    delay(400)
                    refreshData()
                }
            } else {
                _checkIsSignedIn.value = DataEvent(false)
            }
        }
    }

    /**
     * Each call starts a fresh collection in viewModelScope without cancelling earlier ones, and
     * every active collector writes to the same LiveData.
     */
    fun refreshData() {
        when (args.displayType) {
            DisplayType.MyKids -> getMyKidCardTimelines()
            DisplayType.CourseKids -> getCourseKidsPlayerCards()
        }
    }

    private fun getMyKidPlayerCards() {
        viewModelScope.launch {
            playerCardRepository.getMyKidPlayerCards(courseId=if (args.courseId == -1L) null else args.courseId).collect { result ->
                if (result == DataResult.InProgress) {
                    _isLoadingKidCards.value = true
                } else if (result is DataResult.Success) {
                    _isLoadingKidCards.value = false
                    processKidCards(result.value.kidCards)
                } else if (result is DataResult.Error) {
                    _isLoadingKidCards.value = false
                    _error.value = DataEvent(result.error)
                }
            }
        }
    }

    private fun getMyKidCardTimelines() {
        viewModelScope.launch {
            // A courseId of -1 from the navigation args means no course and is sent as null.
            playerCardRepository.getMyKidCardTimelines(courseId=if (args.courseId == -1L) null else args.courseId).collect { result ->
                if (result == DataResult.InProgress) {
                    _isLoadingKidCards.value = true
                } else if (result is DataResult.Success) {
                    _isLoadingKidCards.value = false
                    processKidCardTimelines(result.value.kidCardTimelines)
                } else if (result is DataResult.Error) {
                    _isLoadingKidCards.value = false
                    _error.value = DataEvent(result.error)
                }
            }
        }
    }

    private fun getCourseKidsPlayerCards() {
        viewModelScope.launch {
            // Unlike the my-kids path, courseId is passed through unchanged, including -1.
            playerCardRepository.getCourseKidsPlayerCards(courseId = args.courseId).collect { result ->
                if (result == DataResult.InProgress) {
                    _isLoadingKidCards.value = true
                } else if (result is DataResult.Success) {
                    _isLoadingKidCards.value = false
                    processViewOnlyKidCards(result.value.kidCards)
                } else if (result is DataResult.Error) {
                    _isLoadingKidCards.value = false
                    _error.value = DataEvent(result.error)
                }
            }
        }
    }

    private fun processKidCardTimelines(kidCardTimelines: List<KidCardTimelineDto>) {
        processKidCardWrappers(kidCardTimelines.map { ViewerState.KidCardWrapper(kidCardTimeline = it) })
    }

    private fun processViewOnlyKidCards(viewOnlyKidsCards: List<ViewOnlyKidCardDto>) {
        processKidCardWrappers(viewOnlyKidsCards.map { ViewerState.KidCardWrapper(viewOnlyKidCard = it) })
    }

    private fun processKidCards(kidCards: List<KidCardDto>) {
        processKidCardWrappers(kidCards.map { ViewerState.KidCardWrapper(kidCard = it) })
    }

    private fun processKidCardWrappers(kidCardWrappers: List<ViewerState.KidCardWrapper>) {
        // Both arguments read the previous state before it is replaced, so version checks and the
        // kept selection refer to the old list.
        _viewerState.value = ViewerState(
            versionCheckCards(kidCardWrappers),
            selectedKidId = _viewerState.value?.selectedKidId ?: if (args.kidId != -1L) args.kidId else null ?: kidCardWrappers.first().kid.id
        )
    }

    /**
     * Output order and membership follow the new list, so kids missing from it are dropped. An
     * older wrapper survives only when its cardVersion is strictly greater: old 5 against new 4
     * keeps the old one, while 5 against 5 takes the new one.
     */
    private fun versionCheckCards(kidCardWrappers: List<ViewerState.KidCardWrapper>): List<ViewerState.KidCardWrapper> {
        return kidCardWrappers.map { kidCardWrapper ->
            val oldSubscriptionWrapper = _viewerState.value?.kidCards?.firstOrNull { it.kid.id == kidCardWrapper.kid.id }
            if (oldSubscriptionWrapper != null && oldSubscriptionWrapper.card.cardVersion > kidCardWrapper.card.cardVersion) {
                oldSubscriptionWrapper // keep the old card if its version is newer
            } else {
                kidCardWrapper // else use the new card
            }
        }
    }

    fun incrementSelectedKidPosition() {
        val selectedKidPosition = _viewerState.value!!.kidCards.indexOfFirst { it.kid.id == _viewerState.value!!.selectedKidId }
        // Clamped at the last index. With 3 cards and position 2, min(2, 3) stays at 2. If the
        // selected kid is not found (-1), the result is 0.
        val nextPosition = min(_viewerState.value!!.kidCards.size - 1, selectedKidPosition + 1)
        setSelectedKidByPosition(nextPosition)
    }

    fun decrementSelectedKidPosition() {
        val selectedKidPosition = _viewerState.value!!.kidCards.indexOfFirst { it.kid.id == _viewerState.value!!.selectedKidId }
        // Clamped at 0, so stepping back from the first card, or from a not-found -1, lands on
        // index 0.
        val prevPosition = max(0, selectedKidPosition - 1)
        setSelectedKidByPosition(prevPosition)
    }

    /**
     * Position must be a valid index; an empty list would reach here with -1 and throw.
     */
    private fun setSelectedKidByPosition(position: Int) {
        _viewerState.value = _viewerState.value!!.copy(
            selectedKidId = _viewerState.value!!.kidCards[position].kid.id
        )
    }

    /**
     * The id is not checked against the list; if it is absent, getSelectedKidCard throws and the
     * position lookups return -1.
     */
    fun setSelectedKidById(kidId: Long) {
        _viewerState.value = _viewerState.value!!.copy(
            selectedKidId = kidId
        )
    }

    fun getPreviousKidCard(): ViewerState.KidCardWrapper? {
        val selectedKidPosition = getSelectedKidPosition()
        // Returns null only when the selected kid is first; this assumes the selected kid is
        // present in the list.
        return if (selectedKidPosition == 0) {
            null
        } else {
            _viewerState.value!!.kidCards[selectedKidPosition - 1]
        }
    }

    fun getNextKidCard(): ViewerState.KidCardWrapper? {
        val selectedKidPosition = getSelectedKidPosition()
        // Returns null only when the selected kid is last.
        return if (selectedKidPosition == _viewerState.value!!.kidCards.size - 1) {
            null
        } else {
            _viewerState.value!!.kidCards[selectedKidPosition + 1]
        }
    }

    fun getSelectedKidCard(): ViewerState.KidCardWrapper {
        // The !! throws when selectedKidId matches no card.
        return _viewerState.value!!.kidCards.firstOrNull { it.kid.id == _viewerState.value!!.selectedKidId }!!
    }

    fun getUnselectedKidCards(): List<ViewerState.KidCardWrapper> {
        // Keeps list order and drops every card sharing the selected id.
        return _viewerState.value!!.kidCards.filter { it.kid.id != _viewerState.value!!.selectedKidId }
    }

    fun getSelectedKidPosition(): Int {
        return _viewerState.value!!.kidCards.indexOfFirst { it.kid.id == _viewerState.value!!.selectedKidId }
    }

    fun updateKidCard(newKidCard: KidCardDto) {
        _viewerState.value = _viewerState.value!!.copy(
            kidCards = _viewerState.value!!.kidCards.map { kidCardWrapper ->
                if (kidCardWrapper.kid.id == newKidCard.kid.kid.id) {
                    ViewerState.KidCardWrapper(kidCard = newKidCard)
                } else {
                    kidCardWrapper
                }
            }
        )
    }

    /**
     * runBlocking blocks the calling thread until the id flow emits its first value.
     */
    @Throws(InterruptedException::class)
    fun getCurrentUserId(): String? = runBlocking { userRepository.getId().first() }

}
