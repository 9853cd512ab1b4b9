package sport.mojo.android.ui.player.card.store.details.epoxy.model

import com.airbnb.epoxy.ModelCollector

/**
 * Kotlin Extensions to create EpoxyModel and Ui Dsl.
 */

inline fun ModelCollector.rarity(modelInitializer: RarityEpoxyModelBuilder.() -> Unit) {
    // The initializer runs before add, so the collected model already holds its attributes.
    add(RarityEpoxyModel_().apply(modelInitializer))
}
