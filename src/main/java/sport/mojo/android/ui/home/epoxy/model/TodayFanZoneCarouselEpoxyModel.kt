/*
 * Renders the fan zone's live events as a snapping carousel with a pager indicator. The Holder
 * creates one TodayFanZoneCarouselEpoxyController and attaches it to the inner RecyclerView in
 * bindView. Each bind then pushes the callbacks, the live events and the unread count map into
 * that controller, which builds the nested list. The ScrollingPagerIndicator follows the same
 * RecyclerView and is hidden when there is exactly one live event.
 */
package sport.mojo.android.ui.home.epoxy.model

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

import sport.mojo.android.R
import sport.mojo.android.api.model.FanZoneContainerDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.ui.home.epoxy.controller.HomeEpoxyController
import sport.mojo.android.ui.home.epoxy.controller.TodayFanZoneCarouselEpoxyController
import sport.mojo.android.view.OrientationAwareEpoxyRecyclerView

@EpoxyModelClass(layout = R.layout.epoxy_model_today_fan_zone_carousel)
abstract class TodayFanZoneCarouselEpoxyModel
    : EpoxyModelWithHolder<TodayFanZoneCarouselEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var fanZoneContainer: FanZoneContainerDto

    // Null is allowed and is handed to the nested controller as is.
    @EpoxyAttribute
    var eventIdToUnreadFanZoneMessageCountMap: Map<Long, Int>? = null

    @EpoxyAttribute
    lateinit var callbacks: HomeEpoxyController.Callbacks

    override fun bind(holder: Holder) {
        with(holder) {
            // bindView already sets the controller, so this only reattaches it when the
            // RecyclerView has no adapter at bind time.
            if (recyclerView.adapter == null) {
                recyclerView.setController(controller)
            }
            controller.setData(
                callbacks,
                fanZoneContainer.liveEvents,
                eventIdToUnreadFanZoneMessageCountMap
            )

            // A new snap helper is created and attached on every bind, snapping the item nearest
            // the center into place.
            GravitySnapHelper(Gravity.CENTER).also {
                it.attachToRecyclerView(recyclerView)
            }

            pagerIndicator.attachToRecyclerView(recyclerView)

            // Exactly one event hides the indicator, and any other count, including zero, shows
            // it.
            if (fanZoneContainer.liveEvents.size == 1) {
                pagerIndicator.visibility = View.GONE
            } else {
                pagerIndicator.visibility = View.VISIBLE
            }
        }
    }

    // Asks Epoxy to save and restore this item's view state, so the inner carousel keeps its
    // scroll position when the item is recycled.
    override fun shouldSaveViewState(): Boolean = true

    class Holder : KotlinEpoxyHolder() {
        /**
         * One controller per holder, reused across every rebind of that holder.
         */
        val controller = TodayFanZoneCarouselEpoxyController()

        val root: ViewGroup by bind(R.id.today_fan_zone_carousel_root)
        val recyclerView: OrientationAwareEpoxyRecyclerView
                by bind(R.id.today_fan_zone_carousel_recycler_view)
        val pagerIndicator: ScrollingPagerIndicator
                by bind(R.id.today_fan_zone_carousel_pager_indicator)

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            recyclerView.setController(controller)
        }
    }
}
