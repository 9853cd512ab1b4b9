/*
 * Renders one card of the fan zone carousel as a nested vertical list. The Holder owns a
 * TodayFanZoneCarouselItemEpoxyController and, in bindView, gives its RecyclerView a vertical
 * LinearLayoutManager and attaches that controller. bind only forwards the callbacks, unread count
 * and live event container to the controller through setData, which builds the card's rows.
 */
package sport.mojo.android.ui.home.epoxy.model

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.api.model.FanZoneLiveEventContainerDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.ui.home.epoxy.controller.HomeEpoxyController
import sport.mojo.android.ui.home.epoxy.controller.TodayFanZoneCarouselItemEpoxyController
import sport.mojo.android.view.OrientationAwareEpoxyRecyclerView

@EpoxyModelClass(layout = R.layout.epoxy_model_today_fan_zone_carousel_item)
abstract class TodayFanZoneCarouselItemEpoxyModel
    : EpoxyModelWithHolder<TodayFanZoneCarouselItemEpoxyModel.Holder>() {

    // Defaults to -1 when no count is supplied, and the value reaches the nested controller
    // unchanged.
    @EpoxyAttribute
    var unreadFanZoneMessageCount = -1

    @EpoxyAttribute
    lateinit var fanZoneLiveEventContainer: FanZoneLiveEventContainerDto

    @EpoxyAttribute
    lateinit var callbacks: HomeEpoxyController.Callbacks

    override fun bind(holder: Holder) {
        holder.controller.setData(callbacks, unreadFanZoneMessageCount, fanZoneLiveEventContainer)
    }

    class Holder : KotlinEpoxyHolder() {
        val controller = TodayFanZoneCarouselItemEpoxyController()

        val recyclerView: OrientationAwareEpoxyRecyclerView
                by bind(R.id.today_fan_zone_carousel_item_recycler_view)

        /**
         * Runs when the holder is attached to its item view, so the layout manager and controller
         * exist before any bind calls setData. Passing false for reverseLayout keeps the rows in
         * top-to-bottom order.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context,
                RecyclerView.VERTICAL,
                false
            )
            recyclerView.setController(controller)
        }
    }
}
