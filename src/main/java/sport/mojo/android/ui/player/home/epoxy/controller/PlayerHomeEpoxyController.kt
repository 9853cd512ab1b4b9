/*
 * Builds the player home list from state that setData and setIsLoading store before each of them
 * requests a rebuild. While any loading key is held, buildModels emits only a full-screen loading
 * model. Otherwise it emits, in order, the title and player info, the at-home component and the
 * player card, each only when its data is present. A timeline section follows only when both the
 * kid info and the timeline are set. Clicks on every model are forwarded to Callbacks, and the
 * upsell branch hands its rendering to the nested upsell controller.
 */
package sport.mojo.android.ui.player.home.epoxy.controller

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import kotlinx.coroutines.CoroutineScope
import sport.mojo.android.api.model.CardDto
import sport.mojo.android.api.model.KidCardTimelineCapability
import sport.mojo.android.api.model.LiteKidPlayerInfoDto
import sport.mojo.android.api.model.LitePendingMediaDto
import sport.mojo.android.api.model.PlayerHomeAtHomeComponentDto
import sport.mojo.android.api.model.TimelineDto
import sport.mojo.android.api.model.TimelineLimitReason
import sport.mojo.android.ui.epoxy.loading.model.loadingFull
import sport.mojo.android.ui.player.home.epoxy.model.TimelineMediaReviewMediaItemEpoxyModel_
import sport.mojo.android.ui.player.home.epoxy.model.playerHomeAtHome
import sport.mojo.android.ui.player.home.epoxy.model.playerHomePlayerInfo
import sport.mojo.android.ui.player.home.epoxy.model.playerHomeTitle
import sport.mojo.android.ui.player.home.epoxy.model.playerHomeUpsell
import sport.mojo.android.ui.player.home.epoxy.model.timelineMediaReviewHeader
import sport.mojo.android.ui.player.timeline.epoxy.controller.TimelineEpoxyControllerExtensions
import sport.mojo.android.ui.player.timeline.epoxy.model.timelinePlayerCard
import sport.mojo.android.ui.player.timeline.epoxy.model.timelineTopLevelTitle
import sport.mojo.android.util.ScopeUtils

/**
 * The upsell controller gets its data from setData here, but its models are drawn by the upsell
 * model that buildModels adds.
 */
internal class PlayerHomeEpoxyController(
    private val upsellEpoxyController: PlayerHomeUpsellEpoxyController,
    private val callbacks: Callbacks,
) : EpoxyController() {

    /**
     * Extends the timeline callbacks so this same object can be passed to addTimeline when the
     * full timeline is built.
     */
    interface Callbacks : TimelineEpoxyControllerExtensions.Callbacks {
        fun onPlayerCardCreateOrEditClicked()

        fun onPacksClicked()

        fun onFullscreenClicked()

        fun onUpsellButtonClicked()

        fun onAtHomeCardClicked()

        fun onAtHomeViewAllClicked()

        fun onPlayerInfoEditClicked()

        /**
         * Gets the mediaItemId of the tapped pending item in the review carousel.
         */
        fun onReviewMediaItemClicked(mediaItemId: String)

        /**
         * Approve and deny get the whole pending media DTO, read from the carousel item model that
         * was clicked.
         */
        fun approvePendingMedia(litePendingMedia: LitePendingMediaDto)

        fun denyPendingMedia(litePendingMedia: LitePendingMediaDto)
    }

    /**
     * A set lets several loads overlap. The loading screen stays until every key is removed:
     * adding "a" and "b" and then removing "a" still shows loading. Adding the same key twice
     * keeps one entry, so a single removal clears it.
     */
    private val loadingKeys = mutableSetOf<String>()

    /**
     * Each field is null until the first setData call, and buildModels skips any section whose
     * field is still null.
     */
    private var coroutineScope: CoroutineScope? = null
    private var liteKidPlayerInfo: LiteKidPlayerInfoDto? = null
    private var playerHomeAtHomeComponent: PlayerHomeAtHomeComponentDto? = null
    private var capabilities: List<KidCardTimelineCapability>? = null
    private var card: CardDto? = null
    private var timeline: TimelineDto? = null

    fun setIsLoading(key: String, isLoading: Boolean) {
        // Removing a key that was never added changes nothing, but a rebuild is still requested.
        if (isLoading) loadingKeys.add(key) else loadingKeys.remove(key)
        requestModelBuild()
    }

    /**
     * Replaces all display state in one call. A null timeline hides the whole timeline section,
     * while the title, at-home component and card still show.
     */
    fun setData(
        coroutineScope: CoroutineScope,
        liteKidPlayerInfo: LiteKidPlayerInfoDto, playerHomeAtHomeComponent: PlayerHomeAtHomeComponentDto,
        capabilities: List<KidCardTimelineCapability>,
        card: CardDto,
        timeline: TimelineDto?,
    ) {
        this.coroutineScope = coroutineScope
        this.liteKidPlayerInfo = liteKidPlayerInfo
        this.playerHomeAtHomeComponent = playerHomeAtHomeComponent
        this.capabilities = capabilities
        this.card = card
        this.timeline = timeline

        // Matches the branch in buildModels that adds the upsell model, so the upsell controller
        // has data before its model is shown. Its lateinit fields would throw if it built without
        // data. For any other limit reason it keeps its previous data.
        if (timeline?.configDto?.limitReason == TimelineLimitReason.requiresSubscription) {
            upsellEpoxyController.setData(liteKidPlayerInfo.kid, timeline)
        }

        requestModelBuild()
    }

    override fun buildModels() {
        // Any held key short-circuits the build, and the return stops all other content from being
        // emitted.
        if (loadingKeys.isNotEmpty()) {
            loadingFull {
                id(ITEM_ID_LOADING)
            }
            return
        }

        liteKidPlayerInfo?.let {
            playerHomeTitle {
                id(ITEM_ID_TITLE)
                liteKid(it.kid)
            }

            playerHomePlayerInfo {
                id(ITEM_ID_PLAYER_INFO)
                playerInfo(it.playerInfo)
                // A null capabilities list counts as lacking the capability, so the edit
                // affordance is hidden.
                canUpdateCourseProfile(this@PlayerHomeEpoxyController.capabilities?.contains(KidCardTimelineCapability.canUpdateCourseProfile)
                    ?: false)
                onClickListener { _, _, _, _ ->
                    this@PlayerHomeEpoxyController.callbacks.onPlayerInfoEditClicked()
                }
            }
        }

        playerHomeAtHomeComponent?.let {
            playerHomeAtHome {
                id(ITEM_ID_AT_HOME)
                playerHomeAtHomeComponent(it)
                cardOnClickListener { _, _, _, _ ->
                    this@PlayerHomeEpoxyController.callbacks.onAtHomeCardClicked()
                }
                viewAllOnClickListener { _, _, _, _ ->
                    this@PlayerHomeEpoxyController.callbacks.onAtHomeViewAllClicked()
                }
            }
        }

        card?.let {
            timelinePlayerCard {
                id(ITEM_ID_PLAYER_CARD)
                card(it)
                // Forwards the scope from the last setData call to the card model.
                coroutineScope(this@PlayerHomeEpoxyController.coroutineScope)
                // Create/edit and packs are each shown only when the matching capability is
                // present. The create and edit clicks both go to the same callback.
                showCreateOrEdit(this@PlayerHomeEpoxyController.capabilities?.contains(KidCardTimelineCapability.canEditCard) ?: false)
                showPacks(this@PlayerHomeEpoxyController.capabilities?.contains(KidCardTimelineCapability.canShowStore) ?: false)
                createOnClickListener { _, _, _, _ ->
                    this@PlayerHomeEpoxyController.callbacks.onPlayerCardCreateOrEditClicked()
                }
                editOnClickListener { _, _, _, _ ->
                    this@PlayerHomeEpoxyController.callbacks.onPlayerCardCreateOrEditClicked()
                }
                packsOnClickListener { _, _, _, _ ->
                    this@PlayerHomeEpoxyController.callbacks.onPacksClicked()
                }
                fullscreenOnClickListener { _, _, _, _ ->
                    this@PlayerHomeEpoxyController.callbacks.onFullscreenClicked()
                }
            }
        }

        ScopeUtils.apply {
            // Local copies of the mutable properties let Kotlin smart-cast them to non-null after
            // the check below. Mutable class properties cannot be smart-cast.
            val liteKid = liteKidPlayerInfo
            val timeline = timeline
            if (liteKid != null && timeline != null) {
                timelineTopLevelTitle {
                    id(ITEM_ID_TIMELINE_TOP_LEVEL_TITLE)
                    liteKid(liteKid.kid)
                }
                // The review header and carousel appear only when at least one media item awaits
                // review.
                if (timeline.pendingMedia.isNotEmpty()) {
                    timelineMediaReviewHeader {
                        id(ITEM_ID_TIMELINE_MEDIA_REVIEW_HEADER)
                        litePendingMedias(timeline.pendingMedia)
                        liteKid(liteKid.kid)
                    }
                    // Carousel items are built standalone and handed to the carousel, not added to the controller
                    val pendingMediaCarouselModels =
                        timeline.pendingMedia.map { litePendingMediaDto ->
                            TimelineMediaReviewMediaItemEpoxyModel_()
                                .id(litePendingMediaDto.mediaItemId)
                                .litePendingMedia(litePendingMediaDto)
                                .mediaOnClickListener { model, _, _, _ ->
                                    callbacks.onReviewMediaItemClicked(model.litePendingMedia.mediaItemId)
                                }
                                .approveOnClickListener { model, _, _, _ ->
                                    callbacks.approvePendingMedia(model.litePendingMedia)
                                }
                                .denyOnClickListener { model, _, _, _ ->
                                    callbacks.denyPendingMedia(model.litePendingMedia)
                                }
                        }
                    // The carousel is built directly and added with add, so its items never become
                    // models of this controller. Each item's id is its mediaItemId. The item click
                    // handlers read the DTO off the clicked model, not off the loop variable.
                    CarouselModel_().apply {
                        id(ITEM_ID_TIMELINE_MEDIA_REVIEW_CAROUSEL)
                        models(pendingMediaCarouselModels)
                        // The carousel gets 20dp left, top and right padding, 15dp bottom padding
                        // and 20dp spacing between items.
                        padding(
                            Carousel.Padding.dp(
                                CAROUSEL_PADDING_LEFT_DP,
                                CAROUSEL_PADDING_TOP_DP,
                                CAROUSEL_PADDING_RIGHT_DP,
                                CAROUSEL_PADDING_BOTTOM_DP,
                                CAROUSEL_ITEM_SPACING_DP,
                            )
                        )
                    }.also(::add)
                }
                // The requiresSubscription reason replaces the timeline with the upsell model. Any
                // other value renders the full timeline as a normal timeline, not an upsell.
                when (timeline.configDto.limitReason) {
                    TimelineLimitReason.requiresSubscription -> {
                        playerHomeUpsell {
                            id(ITEM_ID_UPSELL)
                            upsellEpoxyController(this@PlayerHomeEpoxyController.upsellEpoxyController)
                            onClickListener { _, _, _, _ ->
                                this@PlayerHomeEpoxyController.callbacks.onUpsellButtonClicked()
                            }
                        }
                    }
                    else -> {
                        // with brings the extension into scope, and calling addTimeline on this
                        // controller adds the timeline models to this list.
                        with(TimelineEpoxyControllerExtensions) {
                            this@PlayerHomeEpoxyController.addTimeline(
                                liteKid = liteKid.kid,
                                timeline = timeline,
                                callbacks = callbacks,
                                isUpsell = false,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Fixed ids keep each section's identity stable across rebuilds, so Epoxy can diff them. Each
     * id is distinct within this controller.
     */
    companion object {
        private const val ITEM_ID_LOADING = "loading"
        private const val ITEM_ID_TITLE = "title"
        private const val ITEM_ID_PLAYER_INFO = "player_info"
        private const val ITEM_ID_TIMELINE_TOP_LEVEL_TITLE = "timeline_top_level_title"
        private const val ITEM_ID_TIMELINE_MEDIA_REVIEW_HEADER = "timeline_media_review_header"
        private const val ITEM_ID_TIMELINE_MEDIA_REVIEW_CAROUSEL = "timeline_media_review_carousel"
        private const val ITEM_ID_UPSELL = "upsell"
        private const val ITEM_ID_PLAYER_CARD = "player_card"
        private const val ITEM_ID_AT_HOME = "at_home"

        private const val CAROUSEL_PADDING_LEFT_DP = 20
        private const val CAROUSEL_PADDING_TOP_DP = 20
        private const val CAROUSEL_PADDING_RIGHT_DP = 20
        private const val CAROUSEL_PADDING_BOTTOM_DP = 15
        private const val CAROUSEL_ITEM_SPACING_DP = 20
    }
}
