/*
 * Builds a slide model from the given block and adds it to the collector.
 */
package sport.mojo.android.ui.epoxy.slideshow.model

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.slideShow(modelInitializer: SlideShowEpoxyModelBuilder.() -> Unit) {
    add(SlideShowEpoxyModel_().apply(modelInitializer))
}
