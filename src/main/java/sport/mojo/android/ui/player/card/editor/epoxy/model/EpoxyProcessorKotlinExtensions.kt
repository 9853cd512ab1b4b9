/*
 * Lets a model-building block add a swatch: it creates a SwatchEpoxyModel_, applies the
 * initializer, then adds the model.
 */
package sport.mojo.android.ui.player.card.editor.epoxy.model

import com.airbnb.epoxy.ModelCollector

// GENERATED: Epoxy Model extension methods
inline fun ModelCollector.swatch(modelInitializer: SwatchEpoxyModelBuilder.() -> Unit) {
    add(SwatchEpoxyModel_().apply(modelInitializer))
}
