/*
 * Shows six fixed example card images through Epoxy, adding one intro model for each image in list
 * order. The only build request shown is made once, from init, and the image list cannot change
 * after construction.
 */
package sport.mojo.android.ui.player.card.intro.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.R
import sport.mojo.android.ui.player.card.intro.epoxy.model.playerCardIntro

class PlayerCardIntroEpoxyController : EpoxyController() {

    private val drawableResourceIds = listOf(
        R.drawable.player_card_example_1,
        R.drawable.player_card_example_2,
        R.drawable.player_card_example_3,
        R.drawable.player_card_example_4,
        R.drawable.player_card_example_5,
        R.drawable.player_card_example_6
    )

    init {
        requestModelBuild()
    }

    override fun buildModels() {
        drawableResourceIds.forEachIndexed { i, drawableResourceId ->
            playerCardIntro {
                // The list position serves as the model id, so each image keeps the same id on
                // every rebuild.
                id(i)
                drawableResourceId(drawableResourceId)
            }
        }
    }

}
