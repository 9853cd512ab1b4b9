/*
 * Lets a model builder add a page model to the controller with a configuration block.
 */
package sport.mojo.android.ui.pdf.epoxy.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.pdfPage(modelInitializer: PdfPageEpoxyModelBuilder.() -> Unit) {
    add(
        PdfPageEpoxyModel_().apply {
            // The block sets attributes such as the id and bitmap before the model is added to the
            // collector.
            modelInitializer()
        }
    )
}
