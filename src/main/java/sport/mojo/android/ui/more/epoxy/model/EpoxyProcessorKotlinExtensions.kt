/*
 * Kotlin DSL helpers for building the More screen inside an Epoxy model-building block. Each
 * function creates a fresh generated model and lets the caller configure it through its builder
 * interface. It then adds the finished model to the collector.
 */
package sport.mojo.android.ui.more.epoxy.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.moreDeleteAccount(modelInitializer: MoreDeleteAccountEpoxyModelBuilder.() -> Unit) {
    add(MoreDeleteAccountEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.moreHeader(modelInitializer: MoreHeaderEpoxyModelBuilder.() -> Unit) {
    add(MoreHeaderEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.moreInfo(modelInitializer: MoreInfoEpoxyModelBuilder.() -> Unit) {
    add(MoreInfoEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.moreItem(modelInitializer: MoreItemEpoxyModelBuilder.() -> Unit) {
    add(MoreItemEpoxyModel_().apply(modelInitializer))
}
