/*
 * Provides Epoxy DSL builders for the four loading models. Each one creates the generated model,
 * runs the caller's setup block on it and adds the result to the collector, so callers can list
 * loading rows inline.
 */
package sport.mojo.android.ui.epoxy.loading.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.loadingFull(modelInitializer: LoadingFullEpoxyModelBuilder.() -> Unit) {
    add(LoadingFullEpoxyModel_().apply(modelInitializer))
}
fun ModelCollector.loadingFullWhite(modelInitializer: LoadingFullWhiteEpoxyModelBuilder.() -> Unit) {
    add(LoadingFullWhiteEpoxyModel_().apply(modelInitializer))
}
fun ModelCollector.loadingWrapped(modelInitializer: LoadingWrappedEpoxyModelBuilder.() -> Unit) {
    add(LoadingWrappedEpoxyModel_().apply(modelInitializer))
}
fun ModelCollector.loadingWrappedWhite(modelInitializer: LoadingWrappedWhiteEpoxyModelBuilder.() -> Unit) {
    add(LoadingWrappedWhiteEpoxyModel_().apply(modelInitializer))
}
