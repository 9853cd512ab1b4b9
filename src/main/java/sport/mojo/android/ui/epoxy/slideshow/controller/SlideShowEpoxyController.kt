/*
 * Turns a fixed list of drawable and string resource id pairs into one slide model per pair,
 * building them once when the controller is created.
 */
package sport.mojo.android.ui.epoxy.slideshow.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.ui.epoxy.slideshow.model.SlideShowEpoxyModel_

class SlideShowEpoxyController(
    private val slideContentResourceIds: List<Pair<Int, Int>>
) : EpoxyController() {

    init {
        requestModelBuild()
    }

    override fun buildModels() {
        slideContentResourceIds.mapIndexed { i, (drawableResId, stringResId) ->
            SlideShowEpoxyModel_().apply {
                // The list position is the model id, so duplicate pairs still get distinct ids.
                id(i)
                drawableResourceId(drawableResId)
                stringResourceId(stringResId)
            }
        }.forEach(this::add)
    }
}
