/*
 * Gives a builder call for each of the three search row models. Each call creates the generated
 * model, runs the caller's initializer on it to set the id and attributes, and adds it to the
 * collector, so buildModels can call them directly.
 */
package sport.mojo.android.ui.explore.search.epoxy.model

import com.airbnb.epoxy.ModelCollector

// region ContentSearchError
inline fun ModelCollector.contentSearchError(modelInitializer: ContentSearchErrorEpoxyModelBuilder.() -> Unit) {
  add(ContentSearchErrorEpoxyModel_().apply(modelInitializer))
}
// endregion

// region ContentSearchNoResults
inline fun ModelCollector.contentSearchNoResults(modelInitializer: ContentSearchNoResultsEpoxyModelBuilder.() -> Unit) {
  add(ContentSearchNoResultsEpoxyModel_().apply(modelInitializer))
}
// endregion

// region ContentSearchSearching
inline fun ModelCollector.contentSearchSearching(modelInitializer: ContentSearchSearchingEpoxyModelBuilder.() -> Unit) {
  add(ContentSearchSearchingEpoxyModel_().apply(modelInitializer))
}
// endregion
