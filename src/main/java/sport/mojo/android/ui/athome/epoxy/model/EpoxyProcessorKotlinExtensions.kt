/*
 * Adds Kotlin builder functions for the at-home Epoxy models inside a ModelCollector. Each one
 * creates the matching model with the trailing underscore, runs the caller's block on it, and then
 * adds it to the collector.
 */
package sport.mojo.android.ui.athome.epoxy.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.atHomeCategoryItem(modelInitializer: AtHomeCategoryItemEpoxyModelBuilder.() -> Unit) {
  add(AtHomeCategoryItemEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.atHomeCategoryTitle(modelInitializer: AtHomeCategoryTitleEpoxyModelBuilder.() -> Unit) {
  add(AtHomeCategoryTitleEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.atHomeItem(modelInitializer: AtHomeItemEpoxyModelBuilder.() -> Unit) {
  add(AtHomeItemEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.atHomeItemFeatured(modelInitializer: AtHomeItemFeaturedEpoxyModelBuilder.() -> Unit) {
  add(AtHomeItemFeaturedEpoxyModel_().apply(modelInitializer))
}
