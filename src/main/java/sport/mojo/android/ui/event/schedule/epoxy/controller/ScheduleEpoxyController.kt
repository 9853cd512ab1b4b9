/*
 * Builds the rows of an event schedule list with Epoxy from state that its setters store, where
 * each setter ends by requesting a rebuild. While any loading key is held, buildModels emits only
 * a loading row. Otherwise, once groupings have been set, it emits either a single empty-state row
 * or, for each grouping, a title row followed by its event rows. It then adds an optional
 * create-event card and a bottom spacer. Clicks go to the Callbacks passed in at construction, and
 * attendance quick replies go to the supplied listener.
 */
package sport.mojo.android.ui.event.schedule.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.R
import sport.mojo.android.api.model.AttendanceSummaryDto
import sport.mojo.android.api.model.CourseCapability
import sport.mojo.android.api.model.LiteEventDto
import sport.mojo.android.api.model.LiteFanZoneMetadataDto
import sport.mojo.android.api.model.ScheduleGroupingDto
import sport.mojo.android.ui.epoxy.loading.model.LoadingWrappedEpoxyModel_
import sport.mojo.android.ui.event.schedule.epoxy.model.ScheduleCtaAlternativeEpoxyModel_
import sport.mojo.android.ui.event.schedule.epoxy.model.ScheduleCtaEpoxyModel_
import sport.mojo.android.ui.event.schedule.epoxy.model.ScheduleEmptyPastEventsEpoxyModel_
import sport.mojo.android.ui.event.schedule.epoxy.model.ScheduleEventEpoxyModel_
import sport.mojo.android.ui.event.schedule.epoxy.model.ScheduleEventGroupingTitleEpoxyModel_
import sport.mojo.android.ui.event.schedule.epoxy.model.ScheduleSpacerEpoxyModel_
import sport.mojo.android.util.AttendanceUtils

class ScheduleEpoxyController(
    private val callbacks: Callbacks,
    private val quickReplyListener: AttendanceUtils.QuickReplyListener
) : EpoxyController() {

    /**
     * Stays null until setScheduleGroupings is first called, and until then a non-loading build
     * emits no rows at all.
     */
    private var scheduleGroupings: List<ScheduleGroupingDto>? = null
    private var isPastEvents: Boolean = false
    private var showCreateNewEventCta: Boolean = false
    /**
     * Events missing from this map, or every event while the map is unset, get an unread count of
     * -1.
     */
    private var eventIdToUnreadFanZoneMessageCountMap: Map<Long, Int>? = null
    /**
     * Each key marks one outstanding load. Because this is a set, adding the same key twice is
     * undone by a single remove. With "a" and "b" added and "a" removed, the list still shows
     * loading.
     */
    private var loadingKeys = mutableSetOf<String>()
    private var courseCapabilities: List<CourseCapability>? = null

    /**
     * All four values are stored before one rebuild is requested, so the next build sees them
     * together.
     */
    fun setScheduleGroupings(
        scheduleGroupings: List<ScheduleGroupingDto>,
        courseCapabilities: List<CourseCapability>,
        showCreateNewEventCta: Boolean,
        isPastEvents: Boolean
    ) {
        this.scheduleGroupings = scheduleGroupings
        this.courseCapabilities = courseCapabilities
        this.showCreateNewEventCta = showCreateNewEventCta
        this.isPastEvents = isPastEvents
        requestModelBuild()
    }

    fun setEventIdToUnreadFanZoneMessageCountMap(eventIdToUnreadFanZoneMessageCountMap: Map<Long, Int>) {
        this.eventIdToUnreadFanZoneMessageCountMap = eventIdToUnreadFanZoneMessageCountMap
        requestModelBuild()
    }

    fun setIsLoading(key: String, isLoading: Boolean) {
        if (isLoading) {
            loadingKeys.add(key)
        } else {
            loadingKeys.remove(key)
        }
        requestModelBuild()
    }

    override fun buildModels() {
        // Loading takes precedence over all other content, including the empty state and the
        // spacer.
        if (loadingKeys.isNotEmpty()) {
            add(LoadingWrappedEpoxyModel_().apply { id(ITEM_ID_LOADING) })
        } else {
            scheduleGroupings?.let { scheduleGroupings ->
                val canEditSchedule = courseCapabilities?.contains(CourseCapability.editSchedule) ?: false

                // Only one of the three empty-state rows is ever added per build, so they can
                // share ITEM_ID_EMPTY without clashing.
                if (scheduleGroupings.isNullOrEmpty()) {
                    // An empty past list shows a plain empty row. An empty upcoming list offers
                    // "add event" to editors and "message coach" to everyone else.
                    if (isPastEvents) {
                        add(ScheduleEmptyPastEventsEpoxyModel_().apply { id(ITEM_ID_EMPTY) })
                    } else {
                        if (canEditSchedule) {
                            add(ScheduleCtaAlternativeEpoxyModel_().apply {
                                id(ITEM_ID_EMPTY)
                                titleStringResourceId(R.string.schedule_no_upcoming_events)
                                ctaStringResourceId(R.string.schedule_add_event)
                                onClickListener { _, _, _, _ -> callbacks.onAddEventClickedFromEmptyState() }
                            })
                        } else {
                            add(ScheduleCtaEpoxyModel_().apply {
                                id(ITEM_ID_EMPTY)
                                titleStringResourceId(R.string.schedule_no_events_scheduled)
                                subtitleStringResourceId(R.string.schedule_ask_coach)
                                imageDrawableResourceId(R.drawable.arrow_soccer_ball)
                                ctaStringResourceId(R.string.schedule_message_coach)
                                onClickListener { _, _, _, _ -> callbacks.onMessageCoachClicked() }
                            })
                        }
                    }
                } else {
                    // Epoxy ids must be unique within one build, so grouping displayIds and event
                    // ids must not repeat across groupings.
                    scheduleGroupings.forEach { scheduleGrouping ->
                        add(ScheduleEventGroupingTitleEpoxyModel_().apply {
                            id(scheduleGrouping.displayId)
                            title(scheduleGrouping.displayTitle)
                        })

                        scheduleGrouping.events.forEach { event ->
                            val attendanceSummary: AttendanceSummaryDto? =
                                scheduleGrouping.attendance.firstOrNull { it.eventId == event.id }
                            val liteFanZoneMetadata: LiteFanZoneMetadataDto? =
                                scheduleGrouping.fanZoneEventMetadata.firstOrNull { it.eventId == event.id }?.liteFanZoneMetadata

                            // For example, with the map {5→3}, event 5 gets 3 and event 6 gets -1.
                            val unreadFanZoneMessageCount =
                                eventIdToUnreadFanZoneMessageCountMap?.get(event.id) ?: -1

                            add(ScheduleEventEpoxyModel_().apply {
                                id(event.id)
                                liteEvent(event)
                                unreadFanZoneMessageCount(unreadFanZoneMessageCount)
                                // The click handler reads the event from the clicked model rather
                                // than from the loop variable.
                                onClickListener { model, _, _, _ -> this@ScheduleEpoxyController.callbacks.onEventClicked(model.liteEvent) }
                                attendanceSummary(attendanceSummary)
                                quickReplyListener(this@ScheduleEpoxyController.quickReplyListener)
                                // Requires a fanZoneEventMetadata entry with non-null metadata for
                                // every event. Otherwise the non-null assertion throws during the
                                // build.
                                liteFanZoneMetadata(liteFanZoneMetadata!!)
                                // All three fan-zone handlers pass the bound model's event and
                                // metadata to their matching callback.
                                fanZoneOnClickListener { model, _, _, _ ->
                                    this@ScheduleEpoxyController.callbacks.onFanZoneClicked(
                                        model.liteEvent,
                                        model.liteFanZoneMetadata
                                    )
                                }
                                fanZoneAddMediaOnClickListener { model, _, _, _ ->
                                    this@ScheduleEpoxyController.callbacks.onFanZoneAddMediaClicked(
                                        model.liteEvent,
                                        model.liteFanZoneMetadata
                                    )
                                }
                                fanZoneMediaCountOnClickListener { model, _, _, _ ->
                                    this@ScheduleEpoxyController.callbacks.onFanZoneMediaCountClicked(
                                        model.liteEvent,
                                        model.liteFanZoneMetadata
                                    )
                                }
                            })
                        }
                    }
                }

                // Shown only when the list is non-empty, since editors already get an add-event
                // row in the empty state.
                if (showCreateNewEventCta && canEditSchedule && scheduleGroupings.isNotEmpty()) {
                    add(ScheduleEventGroupingTitleEpoxyModel_().apply {
                        id(ITEM_ID_CREATE_NEW_EVENT_TITLE)
                        titleStringResourceId(R.string.schedule_add_new_event)
                    })
                    add(ScheduleCtaEpoxyModel_().apply {
                        id(ITEM_ID_CREATE_NEW_EVENT)
                        titleStringResourceId(R.string.schedule_new_event)
                        subtitleStringResourceId(R.string.location_tbd)
                        ctaStringResourceId(R.string.schedule_add_new_event)
                        onClickListener { _, _, _, _ -> callbacks.onAddEventClickedFromCard() }
                    })
                }

                // Added in every non-loading build once groupings are set, whether or not the list
                // is empty.
                add(ScheduleSpacerEpoxyModel_().apply { id(ITEM_ID_BOTTOM_SPACER) })
            }
        }
    }

    /**
     * Implemented by the host screen. The two add-event methods tell apart a tap on the
     * empty-state row from a tap on the card below the list.
     */
    interface Callbacks {
        fun onEventClicked(liteEvent: LiteEventDto)
        fun onFanZoneClicked(liteEvent: LiteEventDto, liteFanZoneMetadata: LiteFanZoneMetadataDto)
        fun onFanZoneAddMediaClicked(liteEvent: LiteEventDto, liteFanZoneMetadata: LiteFanZoneMetadataDto)
        fun onFanZoneMediaCountClicked(liteEvent: LiteEventDto, liteFanZoneMetadata: LiteFanZoneMetadataDto)
        fun onMessageCoachClicked()
        fun onAddEventClickedFromEmptyState()
        fun onAddEventClickedFromCard()
    }

    companion object {
        /**
         * These fixed ids let Epoxy match the single-instance rows between builds.
         */
        private const val ITEM_ID_LOADING = "loading"
        private const val ITEM_ID_EMPTY = "empty"
        private const val ITEM_ID_CREATE_NEW_EVENT_TITLE = "create_new_event_title"
        private const val ITEM_ID_CREATE_NEW_EVENT = "create_new_event"
        private const val ITEM_ID_BOTTOM_SPACER = "bottom_spacer"
    }
}
