/*
 * Lets Kotlin build blocks create a bullet or display-option model, configure it through its
 * builder, and add it to the collector.
 */
package sport.mojo.android.ui.iap.paywall.epoxy.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.paywallBullet(
    modelInitializer: PaywallBulletEpoxyModelBuilder.() -> Unit
) {
    add(PaywallBulletEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.paywallDisplayOption(
    modelInitializer: PaywallDisplayOptionEpoxyModelBuilder.() -> Unit
) {
    add(PaywallDisplayOptionEpoxyModel_().apply(modelInitializer))
}
