/*
 * Epoxy model that renders a whole ComponentDto as a horizontally scrolling strip. Its bind method
 * first sizes the inner recycler from the component type. It then hands the component's items to a
 * new HeroEpoxyController built from the callbacks. Finally it attaches centre snapping and a
 * pager indicator to the same recycler. The component and callbacks attributes are lateinit and
 * must be set before binding.
 */
package sport.mojo.android.ui.explore.epoxy.model

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

import sport.mojo.android.R
import sport.mojo.android.api.model.ComponentDto
import sport.mojo.android.api.model.ComponentType
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.ui.explore.epoxy.controller.ComponentEpoxyController
import sport.mojo.android.ui.explore.epoxy.controller.HeroEpoxyController
import sport.mojo.android.util.DimensionUtils
import sport.mojo.android.util.ThemeUtils
import sport.mojo.android.view.OrientationAwareEpoxyRecyclerView

@EpoxyModelClass(layout = R.layout.epoxy_explore_hero)
abstract class HeroEpoxyModel : EpoxyModelWithHolder<HeroEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var component: ComponentDto

    @EpoxyAttribute
    lateinit var callbacks: ComponentEpoxyController.Callbacks

    override fun bind(holder: Holder) {
        val context = holder.root.context

        // Hero and single-item components get fixed heights, converted from dp through
        // DimensionUtils.dpToPx. Carousel, list and unknown components size to their content.
        val recyclerViewHeight = when (component.componentType) {
            ComponentType.hero -> DimensionUtils.dpToPx(context, RECYCLER_VIEW_HEIGHT_HERO_DP)
            ComponentType.singleItem -> {
                DimensionUtils.dpToPx(context, RECYCLER_VIEW_HEIGHT_SINGLE_ITEM_DP)
            }
            ComponentType.carousel,
            ComponentType.list,
            ComponentType.unknown -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        holder.recyclerView.updateLayoutParams {
            height = recyclerViewHeight
        }

        // A new controller is built and installed on every bind, so the inner list shows this
        // model's component.items even when the holder was last bound to another component.
        val heroEpoxyController = HeroEpoxyController(callbacks)
        heroEpoxyController.setItems(component.items)
        holder.recyclerView.setController(heroEpoxyController)

        // Centre snapping makes each swipe settle with one item in the middle, which gives the
        // pager indicator a single current position.
        GravitySnapHelper(Gravity.CENTER).attachToRecyclerView(holder.recyclerView)

        // The indicator is attached after setController, so the recycler already holds the adapter
        // whose items the indicator counts.
        holder.pagerIndicator.attachToRecyclerView(holder.recyclerView)

        // A single item never shows the overscroll effect; other types follow the theme
        val themeOverScrollMode = ThemeUtils.getIntFromAttr(context, android.R.attr.overScrollMode)
        holder.recyclerView.overScrollMode = if (component.componentType == ComponentType.singleItem) {
            View.OVER_SCROLL_NEVER
        } else {
            themeOverScrollMode
        }
    }

    /**
     * Returning true makes Epoxy save and restore the inner recycler's view state, such as its
     * scroll position, when this row is recycled and bound again.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    class Holder : KotlinEpoxyHolder() {

        val root by bind<ViewGroup>(R.id.hero_root)
        val recyclerView by bind<OrientationAwareEpoxyRecyclerView>(R.id.hero_recycler_view)
        val pagerIndicator by bind<ScrollingPagerIndicator>(R.id.hero_pager_indicator)
    }

    companion object {

        /**
         * Inner recycler heights in dp, used only for hero (375) and single-item (150) components.
         */
        private const val RECYCLER_VIEW_HEIGHT_HERO_DP = 375

        private const val RECYCLER_VIEW_HEIGHT_SINGLE_ITEM_DP = 150
    }
}
