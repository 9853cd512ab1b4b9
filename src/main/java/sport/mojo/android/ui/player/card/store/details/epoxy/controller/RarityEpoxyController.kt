package sport.mojo.android.ui.player.card.store.details.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.api.model.DisplayOddsDto
import sport.mojo.android.ui.player.card.store.details.epoxy.model.rarity

class RarityEpoxyController : EpoxyController() {

    private var displayOdds: List<DisplayOddsDto>? = null

    fun setDisplayOdds(displayOdds: List<DisplayOddsDto>) {
        this.displayOdds = displayOdds

        // Ask epoxy to rebuild the models with the new odds
        requestModelBuild()
    }

    override fun buildModels() {
        // Don't show anything if no odds were provided
        val odds = displayOdds ?: return

        odds.forEach {
            // Pass data to a RarityEpoxyModel which will be used to update the UI.
            rarity {
                // Ids come from the rarity, so each rarity should appear at most once in the list;
                // repeats would give two models the same id.
                id(it.rarity.value)
                displayOdds(it)
            }
        }
    }
}
