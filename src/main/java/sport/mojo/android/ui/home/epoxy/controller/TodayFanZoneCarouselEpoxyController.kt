/*
 * Builds one carousel item model per fan zone live event container. setData stores the callbacks,
 * the containers and an event-id-to-unread-count map, then requests a rebuild. buildModels reads
 * only that stored state, so nothing is built until setData has run.
 */
package sport.mojo.android.ui.home.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.api.model.FanZoneLiveEventContainerDto
import sport.mojo.android.ui.home.epoxy.model.TodayFanZoneCarouselItemEpoxyModel_

class TodayFanZoneCarouselEpoxyController : EpoxyController() {

    private var callbacks: HomeEpoxyController.Callbacks? = null
    private var fanZoneLiveEventContainers: List<FanZoneLiveEventContainerDto>? = null
    private var eventIdToUnreadFanZoneMessageCountMap: Map<Long, Int>? = null

    fun setData(
        callbacks: HomeEpoxyController.Callbacks,
        fanZoneLiveEventContainers: List<FanZoneLiveEventContainerDto>,
        eventIdToUnreadFanZoneMessageCountMap: Map<Long, Int>?
    ) {
        this.callbacks = callbacks
        this.fanZoneLiveEventContainers = fanZoneLiveEventContainers
        this.eventIdToUnreadFanZoneMessageCountMap = eventIdToUnreadFanZoneMessageCountMap
        requestModelBuild()
    }

    override fun buildModels() {
        fanZoneLiveEventContainers?.let { fanZoneLiveEventContainers ->
            fanZoneLiveEventContainers.forEach {
                // An event missing from the map, or a null map, yields -1 rather than 0, and the
                // item receives that -1 as its unread count.
                val unreadFanZoneMessageCount =
                    eventIdToUnreadFanZoneMessageCountMap?.get(it.event.id) ?: -1

                // Using the event id as the model id lets Epoxy match the same event across
                // rebuilds when the list changes.
                TodayFanZoneCarouselItemEpoxyModel_()
                    .id(it.event.id)
                    .fanZoneLiveEventContainer(it)
                    .unreadFanZoneMessageCount(unreadFanZoneMessageCount)
                    .callbacks(callbacks!!) // unable to create model builder without callbacks not being null
                    .addTo(this)
            }
        }
    }
}
