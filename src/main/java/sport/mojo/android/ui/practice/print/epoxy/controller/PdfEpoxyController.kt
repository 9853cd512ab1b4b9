/*
 * Renders every page of a PdfRenderer into a bitmap sized from the screen width, and emits one
 * Epoxy page model per page. setPdfRenderer stores the renderer and requests a rebuild.
 * buildModels then opens each page in order and renders it with the renderAndClose extension.
 */
package sport.mojo.android.ui.practice.print.epoxy.controller

import android.graphics.pdf.PdfRenderer

import com.airbnb.epoxy.EpoxyController

import sport.mojo.android.extensions.PdfRendererExtensions
import sport.mojo.android.ui.practice.print.epoxy.model.pdfPage

class PdfEpoxyController(
    private val screenWidthPx: Int
) : EpoxyController() {

    private var pdfRenderer: PdfRenderer? = null

    fun setPdfRenderer(pdfRenderer: PdfRenderer) {
        this.pdfRenderer = pdfRenderer
        requestModelBuild()
    }

    /**
     * Nothing is built until a renderer is set. Every build re-renders all pages, and page i gets
     * model id i.
     */
    override fun buildModels() {
        pdfRenderer
            ?.let { renderer ->
                for (i in 0 until renderer.pageCount) {
                    val page = renderer.openPage(i)
                    val bitmap = with(PdfRendererExtensions) { page.renderAndClose(screenWidthPx) }
                    pdfPage {
                        id(i)
                        bitmap(bitmap)
                    }
                }
            }
    }
}
