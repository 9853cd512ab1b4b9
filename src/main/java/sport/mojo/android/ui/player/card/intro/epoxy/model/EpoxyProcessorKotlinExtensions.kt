/*
 * Lets a controller add a PlayerCardIntroEpoxyModel_, set up by the given block, to its
 * ModelCollector.
 */
package sport.mojo.android.ui.player.card.intro.epoxy.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.playerCardIntro(modelInitializer: PlayerCardIntroEpoxyModelBuilder.() -> Unit) {
    add(PlayerCardIntroEpoxyModel_().apply(modelInitializer))
}
