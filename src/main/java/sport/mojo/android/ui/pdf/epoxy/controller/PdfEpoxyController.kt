/*
 * Shows every page of a PDF as an Epoxy list item. setPdfRenderer stores the renderer and requests
 * a rebuild. buildModels then renders each page at the screen width and adds one page model per
 * page. Until a renderer is set, the build adds no models.
 */
package sport.mojo.android.ui.pdf.epoxy.controller

import android.graphics.pdf.PdfRenderer
import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.extensions.renderAndClose
import sport.mojo.android.ui.pdf.epoxy.model.pdfPage

class PdfEpoxyController(private val screenWidthPx: Int) : EpoxyController() {
    
    private var pdfRenderer: PdfRenderer? = null

    fun setPdfRenderer(pdfRenderer: PdfRenderer) {
        this.pdfRenderer = pdfRenderer
        // requestModelBuild schedules buildModels, so storing the renderer first is what makes the
        // next build see it.
        requestModelBuild()
    }

    override fun buildModels() {
        pdfRenderer?.let {
            // All pages are rendered on every build, so each rebuild renders the whole document
            // again.
            for (index in 0 until it.pageCount) {
                val page = it.openPage(index)
                val bitmap = page.renderAndClose(screenWidthPx)
                pdfPage {
                    // Using the page index as the model id keeps each page's identity stable
                    // between rebuilds.
                    id(index)
                    bitmap(bitmap)
                }
            }
        }
    }
}
