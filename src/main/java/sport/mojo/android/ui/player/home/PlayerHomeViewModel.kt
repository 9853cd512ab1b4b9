/*
 * Holds the player home screen's state: the signed-in user's kid card timelines and which kid is
 * selected. About 400 ms after creation it fetches the timelines, picks a selected kid, and
 * publishes the result as a single ViewerState through LiveData. Public update methods patch one
 * part of the matching kid's entry (card, kid, profile, shared link, timeline or media item) by
 * copying the list. Updates that arrive before the first ViewerState exists are held in the early
 * fields and applied when the fetch completes. Reviewing pending media removes the item at once,
 * then either takes the server's timeline or puts the item back.
 */
package sport.mojo.android.ui.player.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.KidCardDto
import sport.mojo.android.api.model.KidCardTimelineDto
import sport.mojo.android.api.model.KidDto
import sport.mojo.android.api.model.LiteFanZoneMediaItemDto
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.api.model.LiteKidPlayerInfoDto
import sport.mojo.android.api.model.LitePendingMediaDto
import sport.mojo.android.api.model.ReviewPendingMediaRequest
import sport.mojo.android.api.model.SharedProfileLinkDto
import sport.mojo.android.api.model.StudentProfileDto
import sport.mojo.android.api.model.TimelineDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.PlayerCardRepository
import sport.mojo.android.data.repository.TimelineRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class PlayerHomeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val playerCardRepository: PlayerCardRepository,
    private val timelineRepository: TimelineRepository
) : ViewModel() {

    /**
     * Navigation arguments read from the saved state. Elsewhere in this class a courseId or kidId
     * of -1 means the argument was not given.
     */
    private val args = PlayerHomeFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    /**
     * Starts as true, so the screen shows loading during the initial delay and before the first
     * result arrives.
     */
    private val _isLoadingKidCardTimelines = MutableLiveData<Boolean>(true)
    val isLoadingKidCardTimelines: LiveData<Boolean> = _isLoadingKidCardTimelines.asImmutableLiveData()

    private val _isReviewingPendingMedia = MutableLiveData<Boolean>()
    val isReviewingPendingMedia: LiveData<Boolean> = _isReviewingPendingMedia.asImmutableLiveData()

    /**
     * Carries the reviewed kid and whether the media was approved, and is sent once for each
     * successful review.
     */
    private val _successfullyReviewedPendingMedia = MutableLiveData<DataEvent<Pair<LiteKidDto, Boolean>>>()
    val successfullyReviewedPendingMedia: LiveData<DataEvent<Pair<LiteKidDto, Boolean>>> =
        _successfullyReviewedPendingMedia.asImmutableLiveData()

    /**
     * Stays null until a fetch returns at least one timeline. Every update method checks for null
     * to decide between patching the state and buffering the update.
     */
    private val _viewerState = MutableLiveData<ViewerState>()
    val viewerState: LiveData<ViewerState> = _viewerState.asImmutableLiveData()

    /**
     * Both the list and the selection live in one value, so observers never see a selection that
     * belongs to a different list.
     */
    data class ViewerState(
        val kidCardTimelines: List<KidCardTimelineDto>,
        val selectedKidId: Long
    )

    init {
        viewModelScope.launch {
            // The first fetch waits 400 ms after the view model is created. Updates that arrive
            // during this wait go into the early fields.
            delay(400)
            getMyKidCardTimelines()
        }
    }

    /**
     * Each call launches a separate collection of the repository flow. setSelectedKidById also
     * calls it, so more than one collection can be active at the same time.
     */
    fun getMyKidCardTimelines() {
        viewModelScope.launch {
            // A courseId of -1 is sent as null, so the repository is asked for timelines without a
            // course filter.
            val courseId = args.courseId.takeIf { it != -1L }
            playerCardRepository.getMyKidCardTimelines(courseId).collect { result ->
                when {
                    // InProgress is compared by equality, while Success and Error are matched by
                    // type because they carry data.
                    result == DataResult.InProgress -> {
                        _isLoadingKidCardTimelines.value = true
                    }
                    result is DataResult.Success -> {
                        _isLoadingKidCardTimelines.value = false
                        val kidCards = result.value.kidCardTimelines
                        // Every Success rebuilds the viewer state from the fetched list. Values
                        // patched into the old list are replaced by the server's data.
                        processKidCardTimelines(kidCards)
                    }
                    result is DataResult.Error -> {
                        _isLoadingKidCardTimelines.value = false
                        // Wrapped in DataEvent so that each error is delivered as its own event.
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    /*
    At this step we're deciding how to proceed with the supplied kid card timelines and their
    corresponding kids based on if there is already a kid cached, if a kid was passed as an argument
    in the fragment or if we should just default to the first in the list.
    Next step we will check for early results.
     */
    private fun processKidCardTimelines(kidCardTimelines: List<KidCardTimelineDto>) {
        // if a kid was already chosen in this view model, use that one
        val cachedSelectedKidId = _viewerState.value?.selectedKidId?.takeIf {
            // A kid selected earlier is kept across refetches only while that kid is still in the
            // list. For example, if kid 7 was selected and the new list holds kids 3 and 5, the
            // choice falls through to the argument, and then to kid 3.
            isKidIdValid(it, kidCardTimelines)
        }
        // otherwise, if a kidId was passed in as an argument, use that one
        val kidId = cachedSelectedKidId ?: args.kidId.takeIf {
            // The argument kid is used only if it is in the fetched list. Otherwise the first
            // timeline's kid is used; with no timelines at all, no viewer state is set.
            isKidIdValid(it, kidCardTimelines)
        } ?:
        // else if all else fails, use the first kid card timeline's kid's id
        (kidCardTimelines.firstOrNull() ?: return).litePlayerInfo.kid.id

        // check for early results
        val newViewerState = checkForEarlyResults(
            oldViewerState = ViewerState(
                kidCardTimelines = kidCardTimelines,
                selectedKidId = kidId))

        // This is where the viewer state first becomes non-null, which switches the update methods
        // from buffering to patching.
        _viewerState.value = newViewerState
    }

    /**
     * Both null and -1 count as "no kid". Any other id is valid only if some timeline belongs to
     * that kid.
     */
    private fun isKidIdValid(kidId: Long?, kidCardTimelines: List<KidCardTimelineDto>): Boolean =
        when (kidId) {
            null, -1L -> false
            else -> kidCardTimelines.any { it.litePlayerInfo.kid.id == kidId }
        }

    /**
     * Buffered updates that arrived before any viewer state existed. Each field keeps only the
     * latest value, so a second early update of the same kind overwrites the first.
     * checkForEarlyResults clears each field once it has been applied.
     */
    private var earlySharedProfileLinkKidId: Long? = null
    private var earlySharedProfileLink: SharedProfileLinkDto? = null
    private var earlyKidCard: KidCardDto? = null
    private var earlyStudentProfile: StudentProfileDto? = null
    private var earlyKid: KidDto? = null
    private var earlyTimelineKidId: Long? = null
    private var earlyTimeline: TimelineDto? = null
    private var earlyLiteFanZoneMediaItem: LiteFanZoneMediaItemDto? = null

    /**
     * Applies the buffered updates in a fixed order: link, card, profile, kid, timeline, media
     * item. Later steps override earlier ones on shared fields. A buffered student profile
     * replaces the card set by earlyKidCard, and a buffered timeline replaces the profile's
     * timeline. The media item is applied last, onto whichever timeline is left.
     */
    private fun checkForEarlyResults(oldViewerState: ViewerState): ViewerState {
        var tempViewerState = oldViewerState
        earlySharedProfileLink?.let { earlySharedProfileLink ->
            val earlySharedProfileLinkKidId = earlySharedProfileLinkKidId!!
            val newKidCardTimelines = swapInSharedProfileLink(
                earlySharedProfileLinkKidId,
                earlySharedProfileLink,
                tempViewerState.kidCardTimelines)
            // Each step works on the output of the one before it, so the buffered updates add up
            // instead of replacing one another.
            tempViewerState = tempViewerState.copy(kidCardTimelines = newKidCardTimelines)
            this.earlySharedProfileLinkKidId = null
            this.earlySharedProfileLink = null
        }
        earlyKidCard?.let { earlyKidCard ->
            val newKidCardTimelines = swapInKidCard(earlyKidCard, tempViewerState.kidCardTimelines)
            tempViewerState = tempViewerState.copy(kidCardTimelines = newKidCardTimelines)
            this.earlyKidCard = null
        }
        earlyStudentProfile?.let { earlyStudentProfile ->
            val newKidCardTimelines = swapInStudentProfile(earlyStudentProfile, tempViewerState.kidCardTimelines)
            tempViewerState = tempViewerState.copy(kidCardTimelines = newKidCardTimelines)
            this.earlyStudentProfile = null
        }
        earlyKid?.let { earlyKid ->
            val newKidCardTimelines = swapInKid(earlyKid, tempViewerState.kidCardTimelines)
            tempViewerState = tempViewerState.copy(kidCardTimelines = newKidCardTimelines)
            this.earlyKid = null
        }
        // The kid id is stored together with the timeline in updateTimeline, so both can be read
        // with !! once the timeline is found to be non-null.
        if(earlyTimeline != null) {
            val earlyTimelineKidId = earlyTimelineKidId!!
            val earlyTimeline = earlyTimeline!!
            val newKidCardTimelines = swapInTimeline(
                earlyTimelineKidId,
                earlyTimeline,
                tempViewerState.kidCardTimelines)
            tempViewerState = tempViewerState.copy(kidCardTimelines = newKidCardTimelines)
            this.earlyTimelineKidId = null
            this.earlyTimeline = null
        }
        earlyLiteFanZoneMediaItem?.let { earlyLiteFanZoneMediaItem ->
            val newKidCardTimelines = swapInLiteFanZoneMediaItem(earlyLiteFanZoneMediaItem, tempViewerState.kidCardTimelines)
            tempViewerState = tempViewerState.copy(kidCardTimelines = newKidCardTimelines)
            this.earlyLiteFanZoneMediaItem = null
        }
        return tempViewerState
    }

    /**
     * All update methods follow the same pattern. Without viewer state they buffer the value.
     * Otherwise they publish a copied list in which only the matching kid's entry has changed.
     */
    fun updateSharedProfileLink(newSharedProfileLinkKidId: Long, newSharedProfileLink: SharedProfileLinkDto?) {
        val oldViewerState = _viewerState.value
        if (oldViewerState == null) {
            earlySharedProfileLinkKidId = newSharedProfileLinkKidId
            earlySharedProfileLink = newSharedProfileLink
            return
        }
        val oldKidCardTimelines = oldViewerState.kidCardTimelines
        val newKidCardTimelines = swapInSharedProfileLink(newSharedProfileLinkKidId, newSharedProfileLink, oldKidCardTimelines)
        _viewerState.value = oldViewerState.copy(kidCardTimelines = newKidCardTimelines)
    }

    private fun swapInSharedProfileLink(
        newSharedProfileLinkKidId: Long,
        newSharedProfileLink: SharedProfileLinkDto?,
        oldKidCardTimelines: List<KidCardTimelineDto>
    ): List<KidCardTimelineDto> {
        // map keeps the order and the size of the list. If no kid matches, every entry is returned
        // unchanged and the state is still republished.
        return oldKidCardTimelines.map {
            if (it.litePlayerInfo.kid.id == newSharedProfileLinkKidId) {
                it.copy(sharedProfileLink = newSharedProfileLink)
            } else {
                it
            }
        }
    }

    fun updateKidCard(newKidCard: KidCardDto) {
        val oldViewerState = _viewerState.value
        if (oldViewerState == null) {
            earlyKidCard = newKidCard
            return
        }
        val oldKidCardTimelines = oldViewerState.kidCardTimelines
        val newKidCardTimelines = swapInKidCard(newKidCard, oldKidCardTimelines)
        val newViewerState = oldViewerState.copy(kidCardTimelines = newKidCardTimelines)
        _viewerState.value = newViewerState
    }

    /**
     * The version check lets equal versions through. With a current cardVersion of 3, a new card
     * of version 3 or 4 is swapped in, and a card of version 2 is ignored. Besides the card, the
     * kid from the card also replaces the lite kid.
     */
    private fun swapInKidCard(
        newKidCard: KidCardDto,
        oldKidCardTimelines: List<KidCardTimelineDto>): List<KidCardTimelineDto> {
        return oldKidCardTimelines.map {
            // only swap in a card that is not older than the current one
            if (it.litePlayerInfo.kid.id == newKidCard.kid.kid.id && it.card.cardVersion <= newKidCard.card.cardVersion) {
                it.copy(
                    litePlayerInfo = it.litePlayerInfo.copy(kid = newKidCard.kid.kid),
                    card = newKidCard.card // update card
                )
            } else it
        }
    }

    fun updateStudentProfile(newStudentProfile: StudentProfileDto) {
        val oldViewerState = _viewerState.value
        if(oldViewerState == null) {
            earlyStudentProfile = newStudentProfile
            return
        }
        val oldKidCardTimelines = oldViewerState.kidCardTimelines
        val newKidCardTimelines = swapInStudentProfile(newStudentProfile, oldKidCardTimelines)
        val newViewerState = oldViewerState.copy(kidCardTimelines = newKidCardTimelines)
        _viewerState.value = newViewerState
    }

    private fun swapInStudentProfile(
        newStudentProfile: StudentProfileDto,
        oldKidCardTimelines: List<KidCardTimelineDto>
    ): List<KidCardTimelineDto> {
        return oldKidCardTimelines.map {
            // Unlike swapInKidCard, there is no version check here. The whole player info, the
            // card and the timeline are replaced by the profile's values.
            if (it.litePlayerInfo.kid.id == newStudentProfile.kid.kid.id) {
                it.copy(
                    litePlayerInfo = LiteKidPlayerInfoDto(newStudentProfile.kid.kid, newStudentProfile.kid.playerInfo),
                    card = newStudentProfile.card, // update card
                    timeline = newStudentProfile.timeline
                )
            } else it
        }
    }

    fun updateKid(newKid: KidDto) {
        val oldViewerState = _viewerState.value
        if(oldViewerState == null) {
            earlyKid = newKid
            return
        }
        val oldKidCardTimelines = oldViewerState.kidCardTimelines
        val newKidCardTimelines = swapInKid(newKid, oldKidCardTimelines)
        val newViewerState = oldViewerState.copy(kidCardTimelines = newKidCardTimelines)
        _viewerState.value = newViewerState
    }

    private fun swapInKid(newKid: KidDto, oldKidCardTimelines: List<KidCardTimelineDto>): List<KidCardTimelineDto> {
        // Only the id, given name, family name and photo URL are copied into the lite kid. The
        // rest of the player info is kept.
        val newLiteKid = LiteKidDto(newKid.id, newKid.givenName, newKid.familyName, newKid.profilePhotoUrl)
        return oldKidCardTimelines.map {
            if (it.litePlayerInfo.kid.id == newKid.id) {
                it.copy(litePlayerInfo = it.litePlayerInfo.copy(kid = newLiteKid))
            } else it
        }
    }

    fun updateTimeline(newTimelineKidId: Long, newTimeline: TimelineDto) {
        val oldViewerState = _viewerState.value
        if(oldViewerState == null) {
            earlyTimelineKidId = newTimelineKidId
            earlyTimeline = newTimeline
            return
        }
        val oldKidCardTimelines = oldViewerState.kidCardTimelines
        val newKidCardTimelines = swapInTimeline(newTimelineKidId, newTimeline, oldKidCardTimelines)
        val newViewerState = oldViewerState.copy(kidCardTimelines = newKidCardTimelines)
        _viewerState.value = newViewerState
    }

    private fun swapInTimeline(newTimelineKidId: Long, newTimeline: TimelineDto, oldKidCardTimelines: List<KidCardTimelineDto>): List<KidCardTimelineDto> {
        return oldKidCardTimelines.map {
            // Replaces the whole timeline, including its pending media, for the kid with this id.
            if (it.litePlayerInfo.kid.id == newTimelineKidId)
                it.copy(timeline = newTimeline)
            else it
        }
    }

    fun updateLiteFanZoneMediaItem(newLiteFanZoneMediaItem: LiteFanZoneMediaItemDto) {
        val oldViewerState = _viewerState.value
        if(oldViewerState == null) {
            earlyLiteFanZoneMediaItem = newLiteFanZoneMediaItem
            return
        }
        val oldKidCardTimelines = oldViewerState.kidCardTimelines
        val newKidCardTimelines = swapInLiteFanZoneMediaItem(newLiteFanZoneMediaItem, oldKidCardTimelines)
        val newViewerState = oldViewerState.copy(kidCardTimelines = newKidCardTimelines)
        _viewerState.value = newViewerState
    }

    /**
     * Matches by media item id across every event and interval of every kid's timeline, so an item
     * that appears under several kids is replaced everywhere. A null timeline stays null. Every
     * entry is copied, even when nothing matches.
     */
    private fun swapInLiteFanZoneMediaItem(
        newLiteFanZoneMediaItem: LiteFanZoneMediaItemDto,
        oldKidCardTimelines: List<KidCardTimelineDto>
    ): List<KidCardTimelineDto> {
        return oldKidCardTimelines.map { kidCardTimeline ->
            val newTimelineDto = kidCardTimeline.timeline?.let { timelineDto ->
                timelineDto.copy(
                    timelineEvents = timelineDto.timelineEvents.map { liteTimelineEventDto ->
                        liteTimelineEventDto.copy(
                            timelineIntervals = liteTimelineEventDto.timelineIntervals.map { timelineIntervalDto ->
                                timelineIntervalDto.copy(
                                    timelineMediaItems = timelineIntervalDto.timelineMediaItems.map { liteFanZoneMediaItemDto ->
                                        if(liteFanZoneMediaItemDto.id == newLiteFanZoneMediaItem.id) {
                                            newLiteFanZoneMediaItem
                                        } else {
                                            liteFanZoneMediaItemDto
                                        }
                                    }
                                )
                            }
                        )
                    }
                )
            }
            kidCardTimeline.copy(
                timeline = newTimelineDto
            )
        }
    }

    /**
     * The item is removed before the request is made, so the screen updates at once. Precondition:
     * viewer state exists and this kid's timeline is non-null, because the remove and restore
     * helpers use !! on both.
     */
    fun reviewPendingMedia(liteKid: LiteKidDto, litePendingMedia: LitePendingMediaDto, isApproved: Boolean) {
        // Keeps the item's former index so that it can be put back in the same place if the
        // request fails.
        val formerLitePendingMedia = removeLitePendingMedia(liteKid.id, litePendingMedia)

        viewModelScope.launch {
            timelineRepository.reviewPendingMediaAsync(
                kidId = liteKid.id,
                courseId = args.courseId,
                eventMediaId = litePendingMedia.mediaItemId,
                reviewPendingMediaRequest = ReviewPendingMediaRequest(isApproved)
            ).collect { result ->
                when {
                    result == DataResult.InProgress -> {
                        _isReviewingPendingMedia.value = true
                    }
                    result is DataResult.Success -> {
                        _isReviewingPendingMedia.value = false
                        // On success, the timeline returned by the server replaces the kid's whole
                        // timeline. This supersedes the local removal.
                        updateTimeline(liteKid.id, result.value.timeline)
                        // Sent after the timeline update, so observers of this event already see
                        // the new state.
                        _successfullyReviewedPendingMedia.value = DataEvent(Pair(liteKid, isApproved))
                    }
                    result is DataResult.Error -> {
                        _isReviewingPendingMedia.value = false
                        // The error is published before the item is restored, and both happen
                        // within the same collect callback.
                        _error.value = DataEvent(result.error)
                        // put the removed pending media back where it was
                        addLitePendingMedia(liteKid.id, litePendingMedia, formerLitePendingMedia)
                    }
                }
            }
        }
    }

    /**
     * Returns the index the item had, or -1 if the kid had no matching item or no entry for this
     * kid exists. Publishing here is what makes the removal visible before the network call
     * returns.
     */
    private fun removeLitePendingMedia(kidId: Long, litePendingMediaToRemove: LitePendingMediaDto): Int {
        val oldViewerState = _viewerState.value!!
        val oldKidCardTimelines = oldViewerState.kidCardTimelines
        var formerPosition = -1
        val newKidCardTimelines = oldKidCardTimelines.map { kidCardTimeline ->
            if (kidCardTimeline.litePlayerInfo.kid.id == kidId) {
                val oldTimeline = kidCardTimeline.timeline!!
                val oldPendingMedia = oldTimeline.pendingMedia
                // Matching uses equality, not identity. If several equal items exist, all of them
                // are removed and the index of the last one is returned.
                val newPendingMedia = oldPendingMedia.filterIndexed { index, pendingMedia ->
                    val isMatch = pendingMedia == litePendingMediaToRemove
                    if (isMatch) {
                        formerPosition = index
                    }
                    !isMatch
                }
                kidCardTimeline.copy(
                    timeline = oldTimeline.copy(
                        pendingMedia = newPendingMedia
                    )
                )
            } else {
                kidCardTimeline
            }
        }
        val newViewerState = oldViewerState.copy(kidCardTimelines = newKidCardTimelines)
        _viewerState.value = newViewerState
        return formerPosition
    }

    /**
     * Worked example: formerPosition 4 with a current list of size 2 gives index 2, so the item is
     * appended at the end. formerPosition 1 with a list of size 3 puts the item back at index 1.
     */
    private fun addLitePendingMedia(kidId: Long, litePendingMediaToAdd: LitePendingMediaDto, formerPosition: Int) {
        val oldViewerState = _viewerState.value!!
        val oldKidCardTimelines = oldViewerState.kidCardTimelines
        val newKidCardTimelines = oldKidCardTimelines.map { kidCardTimeline ->
            if(kidCardTimeline.litePlayerInfo.kid.id == kidId) {
                val oldTimeline = kidCardTimeline.timeline!!
                // Mutates a fresh copy of the list, so the timeline being replaced is never
                // changed in place.
                val newPendingMedia = oldTimeline.pendingMedia.toMutableList().apply {
                    // The item goes back where it was, or at the end when other reviews have
                    // shortened the list since; -1 means it was not in the list, so nothing was
                    // removed to put back.
                    if (formerPosition >= 0) add(formerPosition.coerceAtMost(size), litePendingMediaToAdd)
                }
                kidCardTimeline.copy(timeline = oldTimeline.copy(pendingMedia = newPendingMedia))
            } else {
                kidCardTimeline
            }
        }
        val newViewerState = oldViewerState.copy(kidCardTimelines = newKidCardTimelines)
        _viewerState.value = newViewerState
    }

    private fun setSelectedKidByPosition(position: Int) {
        val oldViewerState = _viewerState.value!!
        val newSelectedKid =
            oldViewerState.kidCardTimelines[position].litePlayerInfo.kid
        _viewerState.value = oldViewerState.copy(selectedKidId = newSelectedKid.id)
    }

    /**
     * The selection is set first and the timelines are then refetched. Because
     * processKidCardTimelines keeps a cached selection while it is still valid, this id survives
     * the refetch if the kid is still in the new list.
     */
    fun setSelectedKidById(kidId: Long) {
        _viewerState.value = _viewerState.value!!.copy(selectedKidId = kidId)
        getMyKidCardTimelines()
    }


    /**
     * Requires viewer state whose selected kid is in the list. Otherwise the !! throws.
     */
    val selectedKidCardTimeline: KidCardTimelineDto get() {
        val viewerState = _viewerState.value!!
        return viewerState.kidCardTimelines.firstOrNull { it.litePlayerInfo.kid.id == viewerState.selectedKidId }!!
    }

    /**
     * Keeps the list order. The result is empty when the only timeline is the selected kid's.
     */
    val unselectedKidCardTimelines: List<KidCardTimelineDto> get() {
        val viewerState = _viewerState.value!!
        return viewerState.kidCardTimelines.filter { it.litePlayerInfo.kid.id != viewerState.selectedKidId }
    }
}
