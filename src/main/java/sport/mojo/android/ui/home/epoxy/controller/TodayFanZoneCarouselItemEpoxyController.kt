/*
 * Builds the models shown inside a single fan zone carousel item: a header first, then one model
 * per entry in the container's layout, then a view-event footer. setData stores the callbacks,
 * unread count and container and requests a rebuild, and buildModels adds nothing until a
 * container has been set. Click listeners read the event and metadata from the bound model and
 * forward them to the shared HomeEpoxyController.Callbacks, so while callbacks is null the clicks
 * do nothing.
 */
package sport.mojo.android.ui.home.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.api.model.FanZoneComponentType
import sport.mojo.android.api.model.FanZoneLiveEventContainerDto
import sport.mojo.android.ui.home.epoxy.model.TodayFanZoneCtaBackgroundEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodayFanZoneCtaEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodayFanZoneEventDetailsEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodayFanZoneHeaderEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodayFanZoneSharedProfileEpoxyModel_
import sport.mojo.android.ui.home.epoxy.model.TodayFanZoneViewEventEpoxyModel_

class TodayFanZoneCarouselItemEpoxyController : EpoxyController() {

    companion object {
        /**
         * Fixed ids suit the header and footer because each occurs once per build, while layout
         * components use their own ids.
         */
        private const val ITEM_ID_HEADER = "item_id_header"
        private const val ITEM_ID_VIEW_EVENT = "item_id_view_event"
    }

    private var callbacks: HomeEpoxyController.Callbacks? = null
    /**
     * -1 is the default before setData, the same value the outer carousel passes when no unread
     * count is known for an event.
     */
    private var unreadFanZoneMessageCount: Int = -1
    private var fanZoneLiveEventContainer: FanZoneLiveEventContainerDto? = null

    init {
        // Turns on Epoxy's debug logging for this controller.
        isDebugLoggingEnabled = true
    }

    fun setData(
        callbacks: HomeEpoxyController.Callbacks,
        unreadFanZoneMessageCount: Int,
        fanZoneLiveEventContainer: FanZoneLiveEventContainerDto
    ) {
        this.callbacks = callbacks
        this.unreadFanZoneMessageCount = unreadFanZoneMessageCount
        this.fanZoneLiveEventContainer = fanZoneLiveEventContainer
        requestModelBuild()
    }

    override fun buildModels() {
        fanZoneLiveEventContainer?.let { fanZoneLiveEventContainer ->
            TodayFanZoneHeaderEpoxyModel_()
                .id(ITEM_ID_HEADER)
                .fanZoneLiveEventContainer(fanZoneLiveEventContainer)
                .unreadFanZoneMessageCount(unreadFanZoneMessageCount)
                .onClickListener { model, _, _, _ ->
                    callbacks?.let { callbacks ->
                        callbacks.onFanZoneClicked(
                            model.fanZoneLiveEventContainer.event,
                            model.fanZoneLiveEventContainer.liteFanZoneMetadata
                        )
                    }
                }
                .addTo(this)

            // Layout order decides model order, and components whose type is not cta, eventDetails
            // or sharedProfile add no model.
            fanZoneLiveEventContainer.layout.forEach { fanZoneComponent ->
                when (fanZoneComponent.componentType) {
                    FanZoneComponentType.cta -> {
                        // A null or blank backgroundImageUrl selects the plain CTA model and any
                        // other value selects the background-image variant, and both forward the
                        // same CTA component on click. A cta component must carry a non-null cta,
                        // otherwise the !! throws during the build.
                        if (fanZoneComponent.cta!!.backgroundImageUrl.isNullOrBlank()) {
                            TodayFanZoneCtaEpoxyModel_()
                                .id(fanZoneComponent.id)
                                .fanZoneCtaComponent(fanZoneComponent.cta)
                                .onClickListener { model, _, _, _ ->
                                    callbacks?.onFanZoneCtaComponentClicked(model.fanZoneCtaComponent)
                                }
                                .addTo(this)
                        } else {
                            TodayFanZoneCtaBackgroundEpoxyModel_()
                                .id(fanZoneComponent.id)
                                .fanZoneCtaComponent(fanZoneComponent.cta)
                                .onClickListener { model, _, _, _ ->
                                    callbacks?.onFanZoneCtaComponentClicked(model.fanZoneCtaComponent)
                                }
                                .addTo(this)
                        }
                    }
                    FanZoneComponentType.eventDetails -> {
                        // Event details receive the whole container rather than the component and
                        // expose two listeners: one opens the fan zone the same way the header
                        // does, and the other asks the callbacks to navigate for the container.
                        TodayFanZoneEventDetailsEpoxyModel_()
                            .id(fanZoneComponent.id)
                            .fanZoneLiveEventContainer(fanZoneLiveEventContainer)
                            .onFanZoneClickListener { model, _, _, _ ->
                                callbacks?.onFanZoneClicked(
                                    model.fanZoneLiveEventContainer.event,
                                    model.fanZoneLiveEventContainer.liteFanZoneMetadata
                                )
                            }
                            .onNavigationClickListener { model, _, _, _ ->
                                callbacks?.onNavigationButtonClicked(model.fanZoneLiveEventContainer)
                            }
                            .addTo(this)
                    }
                    FanZoneComponentType.sharedProfile -> {
                        // A sharedProfile component must carry a non-null sharedProfile, or the !!
                        // throws during the build.
                        TodayFanZoneSharedProfileEpoxyModel_()
                            .id(fanZoneComponent.id)
                            .fanZoneSharedProfileComponent(fanZoneComponent.sharedProfile!!)
                            .onClickListener { model, _, _, _ ->
                                callbacks?.onFanZoneSharedProfileComponentClicked(
                                    model.fanZoneSharedProfileComponent
                                )
                            }
                            .addTo(this)
                    }
                    else -> Unit
                }
            }

            // The footer listener captures the container from this build instead of reading it
            // from the model.
            TodayFanZoneViewEventEpoxyModel_()
                .id(ITEM_ID_VIEW_EVENT)
                .onClickListener { _, _, _, _ ->
                    callbacks?.onEventClicked(fanZoneLiveEventContainer.event)
                }
                .addTo(this)
        }
    }
}
