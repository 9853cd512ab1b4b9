/*
 * Each builder creates the underscore-suffixed subclass of a loading model, applies the caller's
 * settings block to it, then adds it to the collector.
 */
package sport.mojo.android.ui.epoxy.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.loadingFull(modelInitializer: LoadingFullEpoxyModelBuilder.() -> Unit) {
    add(LoadingFullEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.loadingWrapped(modelInitializer: LoadingWrappedEpoxyModelBuilder.() -> Unit) {
    add(LoadingWrappedEpoxyModel_().apply(modelInitializer))
}
