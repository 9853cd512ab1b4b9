@file:JvmName("EpoxyProcessorKotlinExtensionsKt")

package sport.mojo.android.ui.explore.epoxy.model

import com.airbnb.epoxy.ModelCollector

/**
 * Builder DSL for use inside buildModels, as in carouselItem { ... }. Each helper creates the
 * generated model, applies the initializer to it and adds it to the collector, in call order.
 */
public inline fun ModelCollector.carouselItem(modelInitializer: CarouselItemEpoxyModelBuilder.() -> kotlin.Unit) {
  add(CarouselItemEpoxyModel_().apply(modelInitializer))
}

public inline fun ModelCollector.componentSpacer(modelInitializer: ComponentSpacerEpoxyModelBuilder.() -> kotlin.Unit) {
  add(ComponentSpacerEpoxyModel_().apply(modelInitializer))
}

public inline fun ModelCollector.componentTitle(modelInitializer: ComponentTitleEpoxyModelBuilder.() -> kotlin.Unit) {
  add(ComponentTitleEpoxyModel_().apply(modelInitializer))
}

public inline fun ModelCollector.hero(modelInitializer: HeroEpoxyModelBuilder.() -> kotlin.Unit) {
  add(HeroEpoxyModel_().apply(modelInitializer))
}

public inline fun ModelCollector.heroItemAction(modelInitializer: HeroItemActionEpoxyModelBuilder.() -> kotlin.Unit) {
  add(HeroItemActionEpoxyModel_().apply(modelInitializer))
}

public inline fun ModelCollector.heroItemPost(modelInitializer: HeroItemPostEpoxyModelBuilder.() -> kotlin.Unit) {
  add(HeroItemPostEpoxyModel_().apply(modelInitializer))
}

public inline fun ModelCollector.listItem(modelInitializer: ListItemEpoxyModelBuilder.() -> kotlin.Unit) {
  add(ListItemEpoxyModel_().apply(modelInitializer))
}
