/*
 * Turns one gallery response and a loading flag into the Epoxy rows of a course media screen.
 * setData and setIsLoading each store their value and request a rebuild. buildModels then picks
 * one layout from that state. While loading it shows a single loader. With no response it shows
 * nothing. Otherwise the response's emptyStateType selects either the content sections or one
 * empty-state layout. Every tap is passed to the Callbacks given at construction, with the DTO
 * bound to the tapped model where there is one.
 */
package sport.mojo.android.ui.team.media.epoxy.controller

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import sport.mojo.android.api.model.CourseMediaGalleryEventCardDto
import sport.mojo.android.api.model.GetCourseMediaGalleryV2ResponseDto
import sport.mojo.android.api.model.EmptyStateType
import sport.mojo.android.api.model.LiteFanZoneMediaItemDto
import sport.mojo.android.ui.epoxy.loading.model.LoadingFullEpoxyModel_
import sport.mojo.android.ui.team.media.epoxy.model.CourseMediaGalleryCarouselItemAllEpoxyModel_
import sport.mojo.android.ui.team.media.epoxy.model.CourseMediaGalleryCarouselItemMediaEpoxyModel_
import sport.mojo.android.ui.team.media.epoxy.model.CourseMediaGalleryEmptyStateNoEventsAdd_
import sport.mojo.android.ui.team.media.epoxy.model.CourseMediaGalleryEmptyStateTitleDescription_
import sport.mojo.android.ui.team.media.epoxy.model.CourseMediaGalleryEventCollapsedEpoxyModel_
import sport.mojo.android.ui.team.media.epoxy.model.CourseMediaGalleryEventExpandedEpoxyModel_
import sport.mojo.android.ui.team.media.epoxy.model.CourseMediaGalleryHeaderEpoxyModel_
import sport.mojo.android.ui.team.media.epoxy.model.CourseMediaGalleryMessageEpoxyModel_
import sport.mojo.android.ui.team.media.epoxy.model.CourseMediaGallerySubheaderEpoxyModel_
import sport.mojo.android.ui.team.media.epoxy.model.CourseMediaGalleryUserEducation_

/**
 * Holds no list state of its own: every build recreates all models from the two fields below, and
 * Epoxy diffs them by id against the previous build.
 */
class CourseMediaGalleryEpoxyController(
    private val callbacks: Callbacks,
) : EpoxyController() {
    /**
     * Last response passed to setData; while it is null, a build outside loading produces an empty
     * list.
     */
    private var getCourseMediaGalleryV2Response: GetCourseMediaGalleryV2ResponseDto? = null

    /**
     * Checked before the response, so the stored response survives a loading phase and reappears
     * once this is set back to false.
     */
    private var isLoading: Boolean = false

    /**
     * Passing null clears the list on the next build unless the loading flag is set.
     */
    fun setData(
        getCourseMediaGalleryV2Response: GetCourseMediaGalleryV2ResponseDto?,
    ) {
        this.getCourseMediaGalleryV2Response = getCourseMediaGalleryV2Response
        requestModelBuild()
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    /**
     * Checks run in a fixed order: the loading flag first, then whether a response exists, then
     * the empty-state type.
     */
    override fun buildModels() {
        if (isLoading) {
            LoadingFullEpoxyModel_()
                .id(ITEM_ID_LOADING)
                .addTo(this)
            // Returning here keeps the loader as the only row, so stale content is never drawn
            // beneath it.
            return
        }

        val getCourseMediaGalleryResponse = getCourseMediaGalleryV2Response ?: return

        val emptyStateType = getCourseMediaGalleryResponse.emptyStateType
        // A null type means content mode; any non-null type replaces all sections with the
        // empty-state rows, even when the response also carries sections.
        if (emptyStateType == null) {
            // The untagged-media block is optional; when the section is null, its header, message
            // and carousel are all skipped.
            getCourseMediaGalleryResponse.mediaMissingTagsSection?.let { section ->
                CourseMediaGalleryHeaderEpoxyModel_()
                    .id(ITEM_ID_MISSING_TAGS_SECTION_TITLE)
                    .text(section.displayTitle)
                    .addTo(this)

                CourseMediaGalleryMessageEpoxyModel_()
                    .id(ITEM_ID_MISSING_TAGS_SECTION_SUBTITLE)
                    .text(section.displaySubtitle)
                    .addTo(this)

                // Example: with 7 items and maxCarouselDisplayCount 5, the carousel gets 5 media
                // tiles plus an "all" tile showing 7; with exactly 5 items, no "all" tile is
                // added. A negative display count would make take throw.
                buildList<EpoxyModel<*>> {
                    section.liteMediaItems.take(section.maxCarouselDisplayCount).forEach {
                        add(
                            CourseMediaGalleryCarouselItemMediaEpoxyModel_()
                                .id(it.id)
                                .liteFanZoneMediaItem(it)
                                .onClickListener { model, _, _, _ ->
                                    callbacks.onUntaggedMediaItemClicked(model.liteFanZoneMediaItem)
                                }
                        )
                    }

                    // Strictly greater than, so the "all" tile appears only when some items were
                    // cut off by take.
                    if (section.liteMediaItems.size > section.maxCarouselDisplayCount) {
                        add(
                            CourseMediaGalleryCarouselItemAllEpoxyModel_()
                                .id(ITEM_ID_All)
                                .count(section.liteMediaItems.size)
                                .onClickListener { _, _, _, _ ->
                                    callbacks.onShowAllMediaMissingTagsClicked()
                                }
                        )
                    }
                }.let { models ->
                    CarouselModel_()
                        .id(ITEM_ID_CAROUSEL)
                        .models(models)
                        .padding(
                            Carousel.Padding.dp(
                                CAROUSEL_PADDING_LEFT_DP,
                                CAROUSEL_PADDING_TOP_DP,
                                CAROUSEL_PADDING_RIGHT_DP,
                                CAROUSEL_PADDING_BOTTOM_DP,
                                CAROUSEL_ITEM_SPACING_DP,
                            )
                        )
                        .addTo(this)
                }
            }

            // Unlike the untagged block, the events section is treated as non-null, so in content
            // mode its title is always shown, even with no groups.
            getCourseMediaGalleryResponse.eventsSection.let { section ->
                CourseMediaGalleryHeaderEpoxyModel_()
                    .id(ITEM_ID_EVENTS_SECTION_TITLE)
                    .text(section.displayTitle)
                    .addTo(this)

                // Group ids and event ids share one id space with the fixed string ids, so an
                // event listed in two groups, or an id that clashes with another row, would give
                // duplicate ids in one build.
                section.eventGroups
                    .forEach { eventGroup ->
                        CourseMediaGallerySubheaderEpoxyModel_()
                            .id(eventGroup.id)
                            .text(eventGroup.displayTitle)
                            .addTo(this)

                        // Both card variants reuse the event id and the same two callbacks, so a
                        // card whose thumbnail appears or disappears between builds keeps its id
                        // but changes model type.
                        eventGroup.eventCards.forEach { eventCard ->
                            // Cards without a thumbnail are shown collapsed
                            when (eventCard.thumbnailUrl.isNullOrBlank()) {
                                true ->
                                    CourseMediaGalleryEventCollapsedEpoxyModel_()
                                        .id(eventCard.eventId)
                                        .courseMediaGalleryEventCard(eventCard)
                                        .cardOnClickListener { model, _, _, _ ->
                                            callbacks.onEventCardClicked(model.courseMediaGalleryEventCard)
                                        }
                                        .buttonOnClickListener { model, _, _, _ ->
                                            callbacks.onEventButtonClicked(model.courseMediaGalleryEventCard)
                                        }
                                        .addTo(this)

                                false ->
                                    CourseMediaGalleryEventExpandedEpoxyModel_()
                                        .id(eventCard.eventId)
                                        .courseMediaGalleryEventCard(eventCard)
                                        .cardOnClickListener { model, _, _, _ ->
                                            callbacks.onEventCardClicked(model.courseMediaGalleryEventCard)
                                        }
                                        .buttonOnClickListener { model, _, _, _ ->
                                            callbacks.onEventButtonClicked(model.courseMediaGalleryEventCard)
                                        }
                                        .addTo(this)
                            }
                        }
                    }

                // Added after all event groups, so the learn-more row always ends the content
                // layout.
                CourseMediaGalleryUserEducation_()
                    .id(ITEM_ID_USER_EDUCATION)
                    .onClickListener { _, _, _, _ ->
                        callbacks.onLearnMoreClicked()
                    }
                    .addTo(this)
            }
        } else {
            // emptyStateType is known to be non-null here, so each enum constant is matched
            // directly.
            when (emptyStateType) {
                // Only this state offers an add-event action next to the title and description.
                EmptyStateType.addEvents -> {
                    CourseMediaGalleryEmptyStateTitleDescription_()
                        .id(ITEM_ID_EMPTY_TITLE_DESCRIPTION)
                        .emptyStateType(emptyStateType)
                        .addTo(this)

                    CourseMediaGalleryEmptyStateNoEventsAdd_()
                        .id(ITEM_ID_EMPTY_NO_EVENTS_ADD)
                        .onClickListener { _, _, _, _ ->
                            callbacks.onAddEventClicked()
                        }
                        .addTo(this)
                }

                // Both states share one layout; the title/description model receives the type,
                // which is its only input that differs between them.
                EmptyStateType.eventsInFuture, EmptyStateType.noEventsNoAdd -> {
                    CourseMediaGalleryEmptyStateTitleDescription_()
                        .id(ITEM_ID_EMPTY_TITLE_DESCRIPTION)
                        .emptyStateType(emptyStateType)
                        .addTo(this)

                    // Reuses the id from content mode; the two branches never build in the same
                    // pass, so the ids cannot clash.
                    CourseMediaGalleryUserEducation_()
                        .id(ITEM_ID_USER_EDUCATION)
                        .onClickListener { _, _, _, _ ->
                            callbacks.onLearnMoreClicked()
                        }
                        .addTo(this)
                }

                // An unknown type renders no rows at all, leaving the list empty.
                EmptyStateType.unknown -> Unit
            }
        }
    }

    /**
     * Each method is called from a click listener built in buildModels; the DTO arguments are read
     * from the clicked model rather than captured from the loop.
     */
    interface Callbacks {
        fun onUntaggedMediaItemClicked(
            liteFanZoneMediaItem: LiteFanZoneMediaItemDto,
        )

        /**
         * Reachable only through the "all" tile, which exists only when the untagged items
         * outnumber the carousel's display count.
         */
        fun onShowAllMediaMissingTagsClicked()

        fun onEventCardClicked(
            courseMediaGalleryEventCardDto: CourseMediaGalleryEventCardDto,
        )

        fun onEventButtonClicked(
            courseMediaGalleryEventCardDto: CourseMediaGalleryEventCardDto,
        )

        /**
         * Raised from the user-education row, which appears in content mode and in the
         * eventsInFuture and noEventsNoAdd empty states.
         */
        fun onLearnMoreClicked()
        /**
         * Raised only from the addEvents empty state.
         */
        fun onAddEventClicked()
    }

    companion object {
        private const val CAROUSEL_VISIBLE_ITEM_COUNT = 2.25f
        /**
         * The padding values are passed to Carousel.Padding.dp in the order left, top, right,
         * bottom, then spacing between items, all in dp.
         */
        private const val CAROUSEL_PADDING_BOTTOM_DP = 20
        private const val CAROUSEL_PADDING_RIGHT_DP = 20
        private const val CAROUSEL_PADDING_TOP_DP = 0
        private const val CAROUSEL_PADDING_LEFT_DP = 20
        private const val CAROUSEL_ITEM_SPACING_DP = 15

        /**
         * Fixed ids for rows that appear at most once per build; dynamic rows use ids taken from
         * the data instead.
         */
        private const val ITEM_ID_All = "item_id_all"
        private const val ITEM_ID_CAROUSEL = "item_id_carousel"
        private const val ITEM_ID_EVENTS_SECTION_TITLE = "item_id_events_section_title"
        private const val ITEM_ID_LOADING = "item_id_loading"
        private const val ITEM_ID_USER_EDUCATION = "item_id_user_education"
        private const val ITEM_ID_MISSING_TAGS_SECTION_TITLE = "item_id_missing_tags_section_title"
        private const val ITEM_ID_MISSING_TAGS_SECTION_SUBTITLE = "item_id_missing_tags_section_subtitle"
        private const val ITEM_ID_EMPTY_TITLE_DESCRIPTION = "item_id_empty_title_description"
        private const val ITEM_ID_EMPTY_NO_EVENTS_ADD = "item_id_empty_no_events_add"
    }
}
