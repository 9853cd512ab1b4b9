/*
 * Adds an insufficient-currency Epoxy model to a collector, configured by the given builder
 * lambda.
 */
package sport.mojo.android.ui.player.card.store.insufficient.epoxy.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.insufficientCurrency(modelInitializer: InsufficientCurrencyEpoxyModelBuilder.() -> Unit) {
  add(InsufficientCurrencyEpoxyModel_().apply(modelInitializer))
}
