/*
 * Kotlin DSL helpers for controllers: each creates a fresh generated model, runs the caller's
 * initializer on it to set the id and attributes, then adds it to the collector.
 */
package sport.mojo.android.ui.iap.epoxy.model

import com.airbnb.epoxy.ModelCollector

/**
 * @see PaywallLoadingEpoxyModel_
 */
inline fun ModelCollector.paywallLoading(
    modelInitializer: PaywallLoadingEpoxyModelBuilder.() -> Unit
) {
    add(PaywallLoadingEpoxyModel_().apply { modelInitializer() })
}

/**
 * @see PaywallOfferEpoxyModel_
 */
inline fun ModelCollector.paywallOffer(
    modelInitializer: PaywallOfferEpoxyModelBuilder.() -> Unit
) {
    add(PaywallOfferEpoxyModel_().apply { modelInitializer() })
}
