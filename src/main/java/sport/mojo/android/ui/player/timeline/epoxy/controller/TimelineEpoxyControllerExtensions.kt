/*
 * Turns a player's timeline into a flat run of Epoxy models. For each event with a known type it
 * adds a header, then media or a no-media block, then an attendance row, and puts a dotted-line
 * model before each block after the header. Every model id is a fixed prefix joined to an event,
 * interval or media id, so ids stay the same from one rebuild to the next. Clicks are passed back
 * through the optional Callbacks, and with null callbacks they do nothing. One empty-state model
 * is added when no event was shown and the timeline is not an upsell.
 */
package sport.mojo.android.ui.player.timeline.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.api.model.LiteTimelineEventDto
import sport.mojo.android.api.model.TimelineDto
import sport.mojo.android.api.model.TimelineEventCapability
import sport.mojo.android.ui.player.timeline.epoxy.model.TimelineAddMediaEpoxyModel_
import sport.mojo.android.ui.player.timeline.epoxy.model.TimelineAttendanceEpoxyModel_
import sport.mojo.android.ui.player.timeline.epoxy.model.TimelineDottedLineEpoxyModel_
import sport.mojo.android.ui.player.timeline.epoxy.model.TimelineEmptyEpoxyModel_
import sport.mojo.android.ui.player.timeline.epoxy.model.TimelineEventHeaderCompetitionEpoxyModel_
import sport.mojo.android.ui.player.timeline.epoxy.model.TimelineEventHeaderCustomEventEpoxyModel_
import sport.mojo.android.ui.player.timeline.epoxy.model.TimelineEventHeaderLessonEpoxyModel_
import sport.mojo.android.ui.player.timeline.epoxy.model.TimelineIntervalHeaderEpoxyModel_
import sport.mojo.android.ui.player.timeline.epoxy.model.TimelineMediaItemEpoxyModel_
import sport.mojo.android.ui.player.timeline.epoxy.model.TimelineNoMediaEpoxyModel_

object TimelineEpoxyControllerExtensions {

    /**
     * Calls add on the receiver, so it has to run while the controller is building its models.
     * When isUpsell is true, the headers get showEditIfCapable(false) and the empty state is never
     * added.
     */
    fun EpoxyController.addTimeline(
        liteKid: LiteKidDto,
        timeline: TimelineDto,
        callbacks: Callbacks? = null,
        isUpsell: Boolean
    ) {
        // Stays true only if every event has type unknown, and also when timelineEvents is empty.
        var showEmptyState = true
        timeline.timelineEvents.forEach { liteTimelineEvent ->
            if (liteTimelineEvent.event.eventType != EventType.unknown) {
                showEmptyState = false

                // With an event id of 42 this gives "item_id_event_header_42". The later prefixes
                // also end in the event id, so each event's blocks get their own ids.
                val eventHeaderId = ITEM_ID_PREFIX_EVENT_HEADER + liteTimelineEvent.event.id
                // Known types other than these three add no header, but they still get the media
                // and attendance blocks below.
                when (liteTimelineEvent.event.eventType) {
                    EventType.competition -> add(TimelineEventHeaderCompetitionEpoxyModel_().apply {
                        id(eventHeaderId)
                        showEditIfCapable(!isUpsell)
                        liteTimelineEvent(liteTimelineEvent)
                        // Reads the event from the bound model when the click happens, not from
                        // the loop variable.
                        onClickListener { model, _, _, _ ->
                            callbacks?.onEditEventClicked(model.liteTimelineEvent)
                        }
                    })

                    EventType.lesson -> add(TimelineEventHeaderLessonEpoxyModel_().apply {
                        id(eventHeaderId)
                        showEditIfCapable(!isUpsell)
                        liteTimelineEvent(liteTimelineEvent)
                        onClickListener { model, _, _, _ ->
                            callbacks?.onEditEventClicked(model.liteTimelineEvent)
                        }
                    })

                    EventType.customEvent -> add(TimelineEventHeaderCustomEventEpoxyModel_().apply {
                        id(eventHeaderId)
                        showEditIfCapable(!isUpsell)
                        liteTimelineEvent(liteTimelineEvent)
                        onClickListener { model, _, _, _ ->
                            callbacks?.onEditEventClicked(model.liteTimelineEvent)
                        }
                    })

                    else -> Unit
                }

                // Counts the media across all intervals, so an event with no intervals also takes
                // this branch.
                if (liteTimelineEvent.timelineIntervals.sumOf { it.timelineMediaItems.size } == 0) {
                    val noMediaId = ITEM_ID_PREFIX_NO_MEDIA + liteTimelineEvent.event.id
                    add(TimelineDottedLineEpoxyModel_().apply {
                        // The dotted-line prefix has no trailing underscore, so for event 42 this
                        // id is "item_id_dotted_lineitem_id_no_media_42". It differs from the
                        // model it precedes only by that prefix.
                        id(ITEM_ID_PREFIX_PREFIX_DOTTED_LINE + noMediaId)
                    })
                    add(TimelineNoMediaEpoxyModel_().apply {
                        id(noMediaId)
                        liteKid(liteKid)
                    })

                    // Depends only on canEditEvent and not on isUpsell.
                    if (liteTimelineEvent.capabilities.contains(TimelineEventCapability.canEditEvent)) {
                        val addMediaId = ITEM_ID_PREFIX_ADD_MEDIA + liteTimelineEvent.event.id
                        add(TimelineDottedLineEpoxyModel_().apply {
                            id(ITEM_ID_PREFIX_PREFIX_DOTTED_LINE + addMediaId)
                        })
                        add(TimelineAddMediaEpoxyModel_().apply {
                            id(addMediaId)
                            // Captures the event from the loop, unlike the header listeners, which
                            // read it from the model.
                            onClickListener { _, _, _, _ ->
                                callbacks?.onAddMediaClicked(liteTimelineEvent)
                            }
                        })
                    }
                } else {
                    // Intervals with no media are dropped, so they get no header. An interval with
                    // media but a null intervalOption shows its items without an interval header.
                    liteTimelineEvent.timelineIntervals
                        .filter { it.timelineMediaItems.isNotEmpty() }
                        .forEach { interval ->
                            interval.intervalOption?.let { intervalOption ->
                                val intervalId =
                                    ITEM_ID_PREFIX_INTERVAL + liteTimelineEvent.event.id + intervalOption.number
                                // For event 42 and interval number 3, intervalId is
                                // "item_id_interval_423".
                                add(TimelineDottedLineEpoxyModel_().apply {
                                    id(ITEM_ID_PREFIX_PREFIX_DOTTED_LINE + intervalId)
                                })
                                add(TimelineIntervalHeaderEpoxyModel_().apply {
                                    id(intervalId)
                                    intervalOption(intervalOption)
                                })
                            }

                            // Media ids are used as model ids with no prefix, so they must not
                            // repeat anywhere in the timeline.
                            interval.timelineMediaItems.forEach { liteFanZoneMediaItem ->
                                val mediaId = liteFanZoneMediaItem.id
                                add(TimelineDottedLineEpoxyModel_().apply {
                                    id(ITEM_ID_PREFIX_PREFIX_DOTTED_LINE + mediaId)
                                })
                                add(TimelineMediaItemEpoxyModel_().apply {
                                    id(mediaId)
                                    liteFanZoneMediaItem(liteFanZoneMediaItem)
                                    // Only the media id goes back to the caller, for both the
                                    // media click and the tags click.
                                    mediaOnClickListener { model, _, _, _ ->
                                        callbacks?.onMediaItemClicked(model.liteFanZoneMediaItem.id)
                                    }
                                    tagsOnClickListener { model, _, _, _ ->
                                        callbacks?.onTagsClicked(model.liteFanZoneMediaItem.id)
                                    }
                                })
                            }
                        }
                }

                // Other kids attending the event, without the current kid and without duplicates
                val liteKidsAttending = liteTimelineEvent.attendance.kidsAttending
                    .filter { it.id != liteKid.id }
                    .distinctBy { it.id }
                // The row appears only if at least one other kid is left after removing the
                // current kid and repeated ids.
                if (liteKidsAttending.isNotEmpty()) {
                    val attendanceId = ITEM_ID_PREFIX_ATTENDANCE + liteTimelineEvent.event.id
                    add(TimelineDottedLineEpoxyModel_().apply {
                        id(ITEM_ID_PREFIX_PREFIX_DOTTED_LINE + attendanceId)
                    })
                    add(TimelineAttendanceEpoxyModel_().apply {
                        id(attendanceId)
                        liteKids(liteKidsAttending)
                        liteTimelineEvent(liteTimelineEvent)
                        onClickListener { model, _, _, _ ->
                            callbacks?.onAttendanceClicked(model.liteTimelineEvent)
                        }
                    })
                }
            }
        }

        // An upsell timeline with no known events therefore adds no models at all.
        if (showEmptyState && !isUpsell) {
            add(TimelineEmptyEpoxyModel_().apply {
                id(ITEM_ID_EMPTY)
                liteKid(liteKid)
            })
        }
    }

    private const val ITEM_ID_PREFIX_ADD_MEDIA = "item_id_add_media_"

    private const val ITEM_ID_PREFIX_EVENT_HEADER = "item_id_event_header_"

    private const val ITEM_ID_PREFIX_PREFIX_DOTTED_LINE = "item_id_dotted_line"

    private const val ITEM_ID_PREFIX_NO_MEDIA = "item_id_no_media_"

    private const val ITEM_ID_PREFIX_ATTENDANCE = "item_id_attendance_"

    private const val ITEM_ID_PREFIX_INTERVAL = "item_id_interval_"

    /**
     * Has no suffix, because at most one empty-state model is ever added.
     */
    private const val ITEM_ID_EMPTY = "item_id_empty"

    /**
     * Every method is called from a click listener above. The event methods receive the whole
     * event, while the media methods receive only the media item id.
     */
    interface Callbacks {
        fun onEditEventClicked(liteTimelineEvent: LiteTimelineEventDto)

        fun onAddMediaClicked(liteTimelineEvent: LiteTimelineEventDto)

        fun onMediaItemClicked(mediaItemId: String)

        fun onTagsClicked(mediaItemId: String)

        fun onAttendanceClicked(liteTimelineEvent: LiteTimelineEventDto)
    }
}
