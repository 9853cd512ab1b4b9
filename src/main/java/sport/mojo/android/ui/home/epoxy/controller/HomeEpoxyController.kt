/*
 * Turns a list of home-screen components into an ordered list of Epoxy rows for a RecyclerView.
 * Callers push state through the setters (components, unread fan zone counts, loading keys), and
 * each setter stores the value and asks Epoxy to rebuild. On rebuild, buildModels either shows one
 * full-screen loading row while any loading key is held, or walks the components in order and
 * emits title, subtitle, content and spacer rows for each one. Every click on a row is forwarded
 * to the host through the Callbacks interface. Only the host decides what a click does.
 */
package sport.mojo.android.ui.home.epoxy.controller

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import sport.mojo.android.R
import sport.mojo.android.api.model.AnnouncementDto
import sport.mojo.android.api.model.CourseCapability
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.FanZoneCtaComponentDto
import sport.mojo.android.api.model.FanZoneLiveEventContainerDto
import sport.mojo.android.api.model.FanZoneSharedProfileComponentDto
import sport.mojo.android.api.model.HeroComponentDto
import sport.mojo.android.api.model.LearnComponentDto
import sport.mojo.android.api.model.LiteEventDto
import sport.mojo.android.api.model.LiteFanZoneMetadataDto
import sport.mojo.android.api.model.PlayerCardComponentAction
import sport.mojo.android.api.model.PlayerHomeComponentDto
import sport.mojo.android.api.model.TodayComponentDto
import sport.mojo.android.api.model.TodayComponentType
import sport.mojo.android.ui.epoxy.loading.model.LoadingFullEpoxyModel_
import sport.mojo.android.ui.event.schedule.epoxy.model.ScheduleCtaAlternativeEpoxyModel_
import sport.mojo.android.ui.event.schedule.epoxy.model.ScheduleCtaEpoxyModel_
import sport.mojo.android.ui.event.schedule.epoxy.model.ScheduleEventEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodayAnnouncementEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodayBrowseEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodayFanZoneCarouselEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodayHeroEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodayLearnEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodayPlayerHomeCarouselEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodayPlayerHomeClaimSingleEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodayPlayerHomeFinishVariationBSingleEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodayPlayerHomeViewSingleEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodaySpacerEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodaySubtitleEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodayTeamMediaEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodayTitleEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodayViewAllEventsEpoxyModel_
import sport.mojo.android.util.AttendanceUtils

/**
 * Holds the latest screen state in mutable fields that only buildModels reads. Setters may be
 * called in any order, because each one only stores its value and requests a rebuild.
 */
class HomeEpoxyController(
        private val callbacks: Callbacks,
        private val quickReplyListener: AttendanceUtils.QuickReplyListener
) : EpoxyController() {
    /**
     * Item ids and layout sizes shared by every build. The fixed string ids keep the loading row
     * and the "view all events" row stable across rebuilds, so Epoxy can diff them instead of
     * recreating them.
     */
    companion object {
        private const val ITEM_ID_LOADING = "item_id_loading"
        private const val ITEM_ID_VIEW_ALL_EVENTS = "item_id_view_all_events"
        /**
         * Spacer rows use this prefix joined to the component id. This keeps each spacer's id
         * distinct from the content row of the same component, which uses the bare component id.
         */
        private const val ITEM_ID_PREFIX_SPACER = "item_id_spacer"

        /**
         * Padding in dp applied to every schedule row (CTA and event rows alike). Top is 15 and
         * bottom is 0, so the gap between consecutive events comes from the top padding alone.
         */
        private const val SCHEDULE_ITEM_PADDING_START_DP = 20
        private const val SCHEDULE_ITEM_PADDING_END_DP = 20
        private const val SCHEDULE_ITEM_PADDING_TOP_DP = 15
        private const val SCHEDULE_ITEM_PADDING_BOTTOM_DP = 0

        /**
         * Values for Carousel.Padding.dp in its parameter order: left, top, right, bottom, then
         * the spacing between carousel items.
         */
        private const val CAROUSEL_PADDING_LEFT_DP = 20
        private const val CAROUSEL_PADDING_TOP_DP = 10
        private const val CAROUSEL_PADDING_RIGHT_DP = 20
        private const val CAROUSEL_PADDING_BOTTOM_DP = 1
        private const val CAROUSEL_ITEM_SPACING_DP = 15
    }

    /**
     * Implemented by the host screen to receive every click this controller builds. The whole
     * object is also handed to the player card and fan zone carousel models, so they can raise
     * their own callbacks.
     */
    interface Callbacks {
        fun onMessageCoachClicked()
        fun onAddEventClickedFromEmptyState()
        fun onEventClicked(liteEvent: LiteEventDto)
        fun onFanZoneClicked(liteEvent: LiteEventDto, liteFanZoneMetadata: LiteFanZoneMetadataDto)
        fun onFanZoneAddMediaClicked(liteEvent: LiteEventDto, liteFanZoneMetadata: LiteFanZoneMetadataDto)
        fun onFanZoneMediaCountClicked(liteEvent: LiteEventDto, liteFanZoneMetadata: LiteFanZoneMetadataDto)
        fun onSyncCalendarClicked()
        fun onAnnouncementClicked(announcement: AnnouncementDto)
        fun onPlayerHomeComponentClicked(playerHomeComponent: PlayerHomeComponentDto)
        fun onPlayerHomeComponentShareClicked(playerHomeComponent: PlayerHomeComponentDto)
        fun onLearnComponentClicked(learnComponent: LearnComponentDto)
        fun onTeamMediaClicked()
        fun onTeamMediaButtonClicked()
        fun onFanZoneCtaComponentClicked(fanZoneCtaComponent: FanZoneCtaComponentDto)
        fun onFanZoneSharedProfileComponentClicked(fanZoneSharedProfileComponent: FanZoneSharedProfileComponentDto)
        fun onNavigationButtonClicked(fanZoneLiveEventContainerDto: FanZoneLiveEventContainerDto)
        fun onBrowseActivitiesClicked()
        fun onBrowsePracticePlansClicked()
        fun onBrowseHomeTrainingClicked()
        fun onHeroComponentClicked(heroComponent: HeroComponentDto)
        fun onViewAllEventsClicked()
    }

    /**
     * Null until its setter runs. When components is null, buildModels emits no rows at all,
     * unless a loading key is held.
     */
    private var course: CourseDto? = null
    private var components: List<TodayComponentDto>? = null
    /**
     * Maps an event id to its unread fan zone message count. When this map is null, or has no
     * entry for an event, that event row gets -1. The map is also passed unchanged to fan zone
     * carousels.
     */
    private var eventIdToUnreadFanZoneMessageCountMap: Map<Long, Int>? = null
    /**
     * A set, so each key counts once. Adding the same key twice and removing it once clears it.
     */
    private val loadingKeys: MutableSet<String> = mutableSetOf()

    /**
     * Sets Epoxy's global default snap helper, which applies to every Carousel created afterwards
     * in the process, not only to this controller's carousels. Gravity.CENTER makes a swiped
     * carousel settle with an item centred.
     */
    init {
        Carousel.setDefaultGlobalSnapHelperFactory(object : Carousel.SnapHelperFactory() {
            override fun buildSnapHelper(context: Context): SnapHelper {
                return GravitySnapHelper(Gravity.CENTER)
            }
        })
    }

    /**
     * Stores the course and asks Epoxy for a rebuild. buildModels does not read this field.
     */
    fun setCourse(course: CourseDto?) {
        this.course = course
        requestModelBuild()
    }

    /**
     * Replaces the whole component list. The list order becomes the row order on screen.
     */
    fun setComponents(components: List<TodayComponentDto>) {
        this.components = components
        requestModelBuild()
    }

    /**
     * Takes effect on the next build. Event rows and fan zone carousels then read their counts
     * from this map.
     */
    fun setEventIdToUnreadFanZoneMessageCountMap(eventIdToUnreadFanZoneMessageCountMap: Map<Long, Int>) {
        this.eventIdToUnreadFanZoneMessageCountMap = eventIdToUnreadFanZoneMessageCountMap
        requestModelBuild()
    }

    /**
     * Lets several independent loads share one loading indicator, each tracked by its own key.
     * Example: setIsLoading("a", true), then setIsLoading("b", true), then setIsLoading("a",
     * false) still shows loading, because "b" remains in the set. Removing a key that was never
     * added has no effect.
     */
    fun setIsLoading(key: String, isLoading: Boolean) {
        if (isLoading) {
            loadingKeys.add(key)
        } else {
            loadingKeys.remove(key)
        }

        requestModelBuild()
    }

    /**
     * Epoxy calls this on each rebuild and diffs the rows added here against the previous build by
     * id. Ids must therefore stay stable and distinct within one build.
     */
    override fun buildModels() {
        // While any loading key is held, the loading row replaces all component rows. Returning
        // early means stored components are kept but not drawn until the set empties.
        if (loadingKeys.isNotEmpty()) {
            LoadingFullEpoxyModel_()
                    .id(ITEM_ID_LOADING)
                    .addTo(this)
            return
        }

        // Each component type uses its own nullable payload field, and the when picks the field
        // that matches componentType. Some branches skip everything when the payload is null.
        // Others use !! and require the payload to be present.
        components?.forEach { componentItem ->
            when (componentItem.componentType) {
                // A null schedule payload emits nothing for this component, not even the trailing
                // spacer.
                TodayComponentType.schedule -> {
                    componentItem.schedule?.let { schedule ->
                        val enableSyncCalendar = schedule.courseCapabilities.contains(CourseCapability.canSyncCalendar)
                        val editScheduleCapabilityGranted = schedule.courseCapabilities.contains(CourseCapability.editSchedule)

                        // The title row's id combines the component id with the title text. A
                        // changed title therefore gets a new id, and Epoxy treats it as a new row.
                        schedule.displayTitle?.let { displayTitle ->
                            TodayTitleEpoxyModel_()
                                    .id(componentItem.id + displayTitle)
                                    .text(displayTitle)
                                    .showSyncCalendar(enableSyncCalendar)
                                    .onCalendarSyncClickListener { _, _, _, _ ->
                                        callbacks.onSyncCalendarClicked()
                                    }
                                    .addTo(this)
                        }
                        // A null subtitle leaves out its row. A non-null subtitle adds one below
                        // the title.
                        schedule.displaySubtitle?.let { displaySubtitle ->
                            TodaySubtitleEpoxyModel_()
                                    .id(componentItem.id + displaySubtitle)
                                    .text(displaySubtitle)
                                    .addTo(this)
                        }

                        // With no events, exactly one CTA row appears. Users allowed to edit the
                        // schedule get an "add event" prompt; everyone else gets a prompt to
                        // message the coach.
                        if (schedule.events.isEmpty()) {
                            if (editScheduleCapabilityGranted) {
                                // Shares the component id with the alternative CTA below. Only one
                                // of the two is added in a build, so the id stays unique.
                                ScheduleCtaAlternativeEpoxyModel_()
                                        .id(componentItem.id)
                                        .titleStringResourceId(R.string.schedule_no_upcoming_events)
                                        .ctaStringResourceId(R.string.schedule_add_event)
                                        .onClickListener { _, _, _, _ ->
                                            callbacks.onAddEventClickedFromEmptyState()
                                        }
                                        .startPaddingDp(SCHEDULE_ITEM_PADDING_START_DP)
                                        .topPaddingDp(SCHEDULE_ITEM_PADDING_TOP_DP)
                                        .endPaddingDp(SCHEDULE_ITEM_PADDING_END_DP)
                                        .bottomPaddingDp(SCHEDULE_ITEM_PADDING_BOTTOM_DP)
                                        .addTo(this)
                            } else {
                                // Shown when the user lacks the edit schedule capability. Its
                                // button routes to onMessageCoachClicked.
                                ScheduleCtaEpoxyModel_()
                                        .id(componentItem.id)
                                        .titleStringResourceId(R.string.schedule_no_events_scheduled)
                                        .subtitleStringResourceId(R.string.schedule_ask_coach)
                                        .imageDrawableResourceId(R.drawable.arrow_soccer_ball)
                                        .ctaStringResourceId(R.string.schedule_message_coach)
                                        .onClickListener { _, _, _, _ ->
                                            callbacks.onMessageCoachClicked()
                                        }
                                        .startPaddingDp(SCHEDULE_ITEM_PADDING_START_DP)
                                        .topPaddingDp(SCHEDULE_ITEM_PADDING_TOP_DP)
                                        .endPaddingDp(SCHEDULE_ITEM_PADDING_END_DP)
                                        .bottomPaddingDp(SCHEDULE_ITEM_PADDING_BOTTOM_DP)
                                        .addTo(this)
                            }
                        } else {
                            // Each event row is keyed by the event id, so rows keep their identity
                            // when events are reordered. Attendance and fan zone metadata are
                            // joined to the event by eventId, and the first match wins.
                            schedule.events.forEach { eventItem ->
                                val summary = schedule.attendance.firstOrNull { it.eventId == eventItem.id }
                                // The !! below requires every listed event to have a
                                // fanZoneEventMetadata entry with the same eventId. If one is
                                // missing, a NullPointerException stops the build.
                                val fanZoneMetadata = schedule.fanZoneEventMetadata.firstOrNull { it.eventId == eventItem.id }?.liteFanZoneMetadata
                                // -1 covers both a missing map and a missing entry. Example: with
                                // the map {7: 3}, event 7 gets 3 and event 8 gets -1.
                                val fanZoneUnreadMessages = eventIdToUnreadFanZoneMessageCountMap?.get(eventItem.id) ?: -1

                                // Every click listener reads liteEvent and liteFanZoneMetadata
                                // from the clicked model, not from loop variables. The callback
                                // therefore receives the data bound to the row that was tapped.
                                ScheduleEventEpoxyModel_()
                                        .id(eventItem.id)
                                        .liteEvent(eventItem)
                                        .unreadFanZoneMessageCount(fanZoneUnreadMessages)
                                        .onClickListener { model, _, _, _ ->
                                            callbacks.onEventClicked(model.liteEvent)
                                        }
                                        .attendanceSummary(summary)
                                        .quickReplyListener(quickReplyListener)
                                        .liteFanZoneMetadata(fanZoneMetadata!!)
                                        .fanZoneOnClickListener { model, _, _, _ ->
                                            callbacks.onFanZoneClicked(model.liteEvent, model.liteFanZoneMetadata)
                                        }
                                        .fanZoneAddMediaOnClickListener { model, _, _, _ ->
                                            callbacks.onFanZoneAddMediaClicked(model.liteEvent, model.liteFanZoneMetadata)
                                        }
                                        .fanZoneMediaCountOnClickListener { model, _, _, _ ->
                                            callbacks.onFanZoneMediaCountClicked(model.liteEvent, model.liteFanZoneMetadata)
                                        }
                                        .startPaddingDp(SCHEDULE_ITEM_PADDING_START_DP)
                                        .topPaddingDp(SCHEDULE_ITEM_PADDING_TOP_DP)
                                        .endPaddingDp(SCHEDULE_ITEM_PADDING_END_DP)
                                        .bottomPaddingDp(SCHEDULE_ITEM_PADDING_BOTTOM_DP)
                                        .addTo(this)
                            }
                        }
                        // Added after the schedule rows whether or not there were events, so the
                        // empty-state CTA is also followed by "view all events".
                        TodayViewAllEventsEpoxyModel_()
                                .id(ITEM_ID_VIEW_ALL_EVENTS)
                                .onClickListener { _, _, _, _ ->
                                    callbacks.onViewAllEventsClicked()
                                }
                                .addTo(this)
                        // Ends the schedule section. Its id is the spacer prefix plus the
                        // component id.
                        TodaySpacerEpoxyModel_()
                                .id(ITEM_ID_PREFIX_SPACER + componentItem.id)
                                .addTo(this)
                    }
                }
                // A null announcement payload emits no rows for this component, and no spacer
                // follows this section.
                TodayComponentType.announcement -> {
                    componentItem.announcement?.let { announcementItem ->
                        announcementItem.displayTitle?.let { displayTitle ->
                            TodayTitleEpoxyModel_()
                                    .id(componentItem.id + displayTitle)
                                    .text(displayTitle)
                                    .addTo(this)
                        }
                        announcementItem.displaySubtitle?.let { displaySubtitle ->
                            TodaySubtitleEpoxyModel_()
                                    .id(componentItem.id + displaySubtitle)
                                    .text(displaySubtitle)
                                    .addTo(this)
                        }

                        // Announcements scroll sideways inside one carousel row, keyed by the
                        // component id. Each card inside it is keyed by its announcement id.
                        CarouselModel_()
                                .id(componentItem.id)
                                .models(announcementItem.announcements.map {
                                    // Each card passes its own bound announcement to
                                    // onAnnouncementClicked when tapped.
                                    TodayAnnouncementEpoxyModel_()
                                            .id(it.id)
                                            .announcement(it)
                                            .onClickListener { model, _, _, _ ->
                                                callbacks.onAnnouncementClicked(model.announcement)
                                            }
                                })
                                .padding(Carousel.Padding.dp(
                                        CAROUSEL_PADDING_LEFT_DP,
                                        CAROUSEL_PADDING_TOP_DP,
                                        CAROUSEL_PADDING_RIGHT_DP,
                                        CAROUSEL_PADDING_BOTTOM_DP,
                                        CAROUSEL_ITEM_SPACING_DP
                                ))
                                .addTo(this)
                    }
                }
                // Exactly one card gets a full-width layout chosen by its action. Any other count,
                // including zero, goes to the carousel branch, which requires playerCardContainer
                // to be non-null because of the !! there.
                TodayComponentType.playerCardContainer -> {
                    // A null container or null cards makes this comparison false, so that case
                    // also falls through to the carousel branch.
                    if (componentItem.playerCardContainer?.cards?.size == 1) {
                        // Safe to assert here, because the size check above only passes when the
                        // container and its cards are present.
                        val playerCardItem = componentItem.playerCardContainer!!.cards.first()
                        // Both claim actions share one layout. viewPlayerHome and unknown share
                        // another, so unrecognised actions still render as a view card.
                        when (playerCardItem.action) {
                            PlayerCardComponentAction.playerCardFirstTimeClaim, PlayerCardComponentAction.claimEarnings -> {
                                TodayPlayerHomeClaimSingleEpoxyModel_()
                                        .id(componentItem.id)
                                        .playerHomeComponent(playerCardItem)
                                        .onClickListener { model, _, _, _ ->
                                            callbacks.onPlayerHomeComponentClicked(model.playerHomeComponent)
                                        }
                                        .shareOnClickListener { model, _, _, _ ->
                                            callbacks.onPlayerHomeComponentShareClicked(model.playerHomeComponent)
                                        }
                                        .addTo(this)
                            }
                            // The unknown action falls back to the view layout, with the same
                            // click and share callbacks as the other cards.
                            PlayerCardComponentAction.viewPlayerHome, PlayerCardComponentAction.unknown -> {
                                TodayPlayerHomeViewSingleEpoxyModel_()
                                        .id(componentItem.id)
                                        .playerHomeComponent(playerCardItem)
                                        .onClickListener { model, _, _, _ ->
                                            callbacks.onPlayerHomeComponentClicked(model.playerHomeComponent)
                                        }
                                        .shareOnClickListener { model, _, _, _ ->
                                            callbacks.onPlayerHomeComponentShareClicked(model.playerHomeComponent)
                                        }
                                        .addTo(this)
                            }
                            // This case keys the row by the card's kid id, while the other
                            // single-card cases use the component id.
                            PlayerCardComponentAction.finishPlayerProfile -> {
                                TodayPlayerHomeFinishVariationBSingleEpoxyModel_()
                                        .id(playerCardItem.kid.id)
                                        .playerHomeComponent(playerCardItem)
                                        .onClickListener { model, _, _, _ ->
                                            callbacks.onPlayerHomeComponentClicked(model.playerHomeComponent)
                                        }
                                        .shareOnClickListener { model, _, _, _ ->
                                            callbacks.onPlayerHomeComponentShareClicked(model.playerHomeComponent)
                                        }
                                        .addTo(this)
                            }
                        }
                    } else {
                        // Receives the whole container and the callbacks object. The carousel
                        // model builds and wires its own cards.
                        TodayPlayerHomeCarouselEpoxyModel_()
                                .id(componentItem.id)
                                .playerHomeContainer(componentItem.playerCardContainer!!)
                                .callbacks(callbacks)
                                .addTo(this)
                    }
                    // Added after both the single-card and carousel layouts.
                    TodaySpacerEpoxyModel_()
                            .id(ITEM_ID_PREFIX_SPACER + componentItem.id)
                            .addTo(this)
                }
                // This spacer is added even when the learn payload is null, unlike the schedule
                // and hero sections.
                TodayComponentType.learnModule -> {
                    // The title is always added, but the subtitle row appears only when its text
                    // is not empty.
                    componentItem.learn?.let { learnItem ->
                        TodayTitleEpoxyModel_()
                                .id(componentItem.id + learnItem.displayTitle)
                                .text(learnItem.displayTitle)
                                .addTo(this)
                        // An empty subtitle string emits no row.
                        if (learnItem.displaySubtitle.isNotEmpty()) {
                            TodaySubtitleEpoxyModel_()
                                    .id(componentItem.id + learnItem.displaySubtitle)
                                    .text(learnItem.displaySubtitle)
                                    .addTo(this)
                        }

                        // A tap passes the bound learn component to onLearnComponentClicked.
                        TodayLearnEpoxyModel_()
                                .id(componentItem.id)
                                .learnComponent(learnItem)
                                .onClickListener { model, _, _, _ ->
                                    callbacks.onLearnComponentClicked(model.learnComponent)
                                }
                                .addTo(this)
                    }
                    TodaySpacerEpoxyModel_()
                            .id(ITEM_ID_PREFIX_SPACER + componentItem.id)
                            .addTo(this)
                }
                // teamMedia must be non-null for this type; the !! throws otherwise. The card has
                // two separate tap targets, the button and the card body, with separate callbacks.
                TodayComponentType.teamMedia -> {
                    TodayTeamMediaEpoxyModel_()
                            .id(componentItem.id)
                            .teamMediaComponent(componentItem.teamMedia!!)
                            .buttonOnClickListener { _, _, _, _ ->
                                callbacks.onTeamMediaButtonClicked()
                            }
                            .onClickListener { _, _, _, _ ->
                                callbacks.onTeamMediaClicked()
                            }
                            .addTo(this)
                    TodaySpacerEpoxyModel_()
                            .id(ITEM_ID_PREFIX_SPACER + componentItem.id)
                            .addTo(this)
                }
                // fanZoneContainer must be non-null for this type. The unread-count map is passed
                // through as is, even when null.
                TodayComponentType.fanZoneContainer -> {
                    TodayFanZoneCarouselEpoxyModel_()
                            .id(componentItem.id)
                            .fanZoneContainer(componentItem.fanZoneContainer!!)
                            .eventIdToUnreadFanZoneMessageCountMap(eventIdToUnreadFanZoneMessageCountMap)
                            .callbacks(callbacks)
                            .addTo(this)
                    TodaySpacerEpoxyModel_()
                            .id(ITEM_ID_PREFIX_SPACER + componentItem.id)
                            .addTo(this)
                }
                // A null hero payload emits nothing, including the spacer, because the spacer is
                // added inside the let.
                TodayComponentType.hero -> {
                    componentItem.hero?.let { hero ->
                        val showTitle = hero.displayTitle.isNotBlank()

                        if (showTitle) {
                            TodayTitleEpoxyModel_()
                                    .id(componentItem.id + hero.displayTitle)
                                    .text(hero.displayTitle)
                                    .addTo(this)
                        }

                        hero.displaySubtitle?.let { displaySubtitle ->
                            TodaySubtitleEpoxyModel_()
                                    .id(componentItem.id + displaySubtitle)
                                    .text(displaySubtitle)
                                    .addTo(this)
                        }

                        // hasTopPadding follows showTitle, so the card gets top padding only when
                        // a title row sits above it.
                        TodayHeroEpoxyModel_()
                                .id(componentItem.id)
                                .heroComponent(hero)
                                .hasTopPadding(showTitle)
                                .onClickListener { model, _, _, _ ->
                                    callbacks.onHeroComponentClicked(model.heroComponent)
                                }
                                .addTo(this)

                        TodaySpacerEpoxyModel_()
                                .id(ITEM_ID_PREFIX_SPACER + componentItem.id)
                                .addTo(this)
                    }
                }
                // Title and subtitle are optional and each is added only when non-null. The browse
                // card below still uses !!, so a browse component must carry its payload.
                TodayComponentType.browse -> {
                    componentItem.browse?.let { browse ->
                        browse.displayTitle?.let { displayTitle ->
                            TodayTitleEpoxyModel_()
                                    .id(componentItem.id + displayTitle)
                                    .text(displayTitle)
                                    .addTo(this)
                        }
                    }
                    componentItem.browse?.let { browse ->
                        browse.displaySubtitle?.let { displaySubtitle ->
                            TodaySubtitleEpoxyModel_()
                                    .id(componentItem.id + displaySubtitle)
                                    .text(displaySubtitle)
                                    .addTo(this)
                        }
                    }

                    // Three separate tap targets route to three callbacks: activities, practice
                    // plans and home training.
                    TodayBrowseEpoxyModel_()
                            .id(componentItem.id)
                            .browseComponent(componentItem.browse!!)
                            .browseActivitiesOnClickListener { _, _, _, _ ->
                                callbacks.onBrowseActivitiesClicked()
                            }
                            .browsePracticePlansOnClickListener { _, _, _, _ ->
                                callbacks.onBrowsePracticePlansClicked()
                            }
                            .browseHomeTrainingOnClickListener { _, _, _, _ ->
                                callbacks.onBrowseHomeTrainingClicked()
                            }
                            .addTo(this)

                    // Ends the browse section in the same way as the other sections.
                    TodaySpacerEpoxyModel_()
                            .id(ITEM_ID_PREFIX_SPACER + componentItem.id)
                            .addTo(this)
                }
                else -> {
                    /* Do nothing */
                }
            }
        }
    }
}
