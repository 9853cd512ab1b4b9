/*
 * Binds a horizontal carousel of player-home cards. On each bind it builds a fresh
 * TodayPlayerHomeCarouselEpoxyController with the shared callbacks and hands it the container's
 * cards. It then sets that controller on the nested recycler view and attaches a center snap
 * helper and a pager indicator to the same recycler view.
 */
package sport.mojo.android.ui.home.epoxy.model

import android.view.Gravity
import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

import sport.mojo.android.R
import sport.mojo.android.api.model.PlayerHomeContainerDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.ui.home.epoxy.controller.HomeEpoxyController
import sport.mojo.android.ui.home.epoxy.controller.TodayPlayerHomeCarouselEpoxyController
import sport.mojo.android.view.OrientationAwareEpoxyRecyclerView

@EpoxyModelClass(layout = R.layout.epoxy_model_today_player_home_carousel)
abstract class TodayPlayerHomeCarouselEpoxyModel : EpoxyModelWithHolder<TodayPlayerHomeCarouselEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var playerHomeContainer: PlayerHomeContainerDto

    /**
     * Left out of the hash so that a new callbacks instance alone does not mark the row as
     * changed.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var callbacks: HomeEpoxyController.Callbacks

    override fun bind(holder: Holder) {
        holder.recyclerView.setController(
            TodayPlayerHomeCarouselEpoxyController(callbacks).apply {
                setPlayerHomeComponents(playerHomeContainer.cards)
            }
        )
        // After a scroll or fling the carousel settles with the nearest card centered, so it
        // behaves like a pager.
        GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(holder.recyclerView)
        holder.pagerIndicator.attachToRecyclerView(holder.recyclerView)
    }

    /**
     * Epoxy saves this row's view state, such as the nested list's scroll offset, when it is
     * recycled and restores it on rebind.
     */
    override fun shouldSaveViewState() = true

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.today_player_home_carousel_root)
        val recyclerView by bind<OrientationAwareEpoxyRecyclerView>(R.id.today_player_home_carousel_recycler_view)
        val pagerIndicator by bind<ScrollingPagerIndicator>(R.id.today_player_home_carousel_pager_indicator)
    }
}
