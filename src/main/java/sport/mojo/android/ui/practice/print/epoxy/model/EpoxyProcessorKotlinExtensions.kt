/*
 * Applies the caller's block to a new PdfPageEpoxyModel_ and adds that model to the collector.
 */
package sport.mojo.android.ui.practice.print.epoxy.model

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.pdfPage(modelInitializer: PdfPageEpoxyModelBuilder.() -> Unit) {
  add(PdfPageEpoxyModel_().apply(modelInitializer))
}
