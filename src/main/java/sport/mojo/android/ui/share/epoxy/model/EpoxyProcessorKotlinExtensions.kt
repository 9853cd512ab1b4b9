/*
 * Adds a generated share-destination model, configured by the builder block, to the collector.
 */
package sport.mojo.android.ui.share.epoxy.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.shareDestination(modelInitializer: ShareDestinationEpoxyModelBuilder.() -> Unit) {
    add(ShareDestinationEpoxyModel_().apply(modelInitializer))
}
