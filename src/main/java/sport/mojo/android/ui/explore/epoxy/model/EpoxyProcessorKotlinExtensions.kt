/*
 * Kotlin builder functions let any ModelCollector, such as an Epoxy controller, add explore models
 * inline. Each creates the model's concrete underscore subclass, runs the caller's block on it
 * through the matching builder interface, then adds it.
 */
package sport.mojo.android.ui.explore.epoxy.model

import com.airbnb.epoxy.ModelCollector

/**
 * The block runs inside apply before add, so the id and attributes are set before the collector
 * sees the model; inline avoids allocating a lambda per model.
 */
inline fun ModelCollector.carouselItem(modelInitializer: CarouselItemEpoxyModelBuilder.() -> Unit) {
    add(CarouselItemEpoxyModel_().apply { modelInitializer() })
}
inline fun ModelCollector.componentSpacer(modelInitializer: ComponentSpacerEpoxyModelBuilder.() -> Unit) {
    add(ComponentSpacerEpoxyModel_().apply { modelInitializer() })
}
inline fun ModelCollector.componentTitle(modelInitializer: ComponentTitleEpoxyModelBuilder.() -> Unit) {
    add(ComponentTitleEpoxyModel_().apply { modelInitializer() })
}
inline fun ModelCollector.hero(modelInitializer: HeroEpoxyModelBuilder.() -> Unit) {
    add(HeroEpoxyModel_().apply { modelInitializer() })
}
inline fun ModelCollector.heroItemAction(modelInitializer: HeroItemActionEpoxyModelBuilder.() -> Unit) {
    add(HeroItemActionEpoxyModel_().apply { modelInitializer() })
}
inline fun ModelCollector.heroItemPost(modelInitializer: HeroItemPostEpoxyModelBuilder.() -> Unit) {
    add(HeroItemPostEpoxyModel_().apply { modelInitializer() })
}
inline fun ModelCollector.listItem(modelInitializer: ListItemEpoxyModelBuilder.() -> Unit) {
    add(ListItemEpoxyModel_().apply { modelInitializer() })
}
