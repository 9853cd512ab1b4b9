/*
 * Adds an untagged media model, set up by a builder lambda, to any model collector in DSL style.
 */
package sport.mojo.android.ui.team.media.untagged.epoxy.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.untaggedMedia(modelInitializer: UntaggedMediaEpoxyModelBuilder.() -> Unit) {
    add(UntaggedMediaEpoxyModel_().apply { modelInitializer() })
}
