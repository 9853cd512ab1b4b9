/*
 * Renders a kid's timeline through the shared timeline extension in its upsell form, as a nested
 * controller shown inside the upsell model. No callbacks are passed on. setData must run before
 * any build, because both fields are lateinit and reading them earlier throws.
 */
package sport.mojo.android.ui.player.home.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.api.model.TimelineDto
import sport.mojo.android.ui.player.timeline.epoxy.controller.TimelineEpoxyControllerExtensions

/**
 * Renders a timeline in its upsell form, for use inside the upsell model.
 */
class PlayerHomeUpsellEpoxyController : EpoxyController() {

    private lateinit var timeline: TimelineDto
    private lateinit var liteKid: LiteKidDto

    fun setData(liteKid: LiteKidDto, timeline: TimelineDto) {
        this.liteKid = liteKid
        this.timeline = timeline

        requestModelBuild()
    }

    override fun buildModels() {
        with(TimelineEpoxyControllerExtensions) {
            this@PlayerHomeUpsellEpoxyController.addTimeline(
                liteKid = liteKid,
                timeline = timeline,
                isUpsell = true,
            )
        }
    }
}
