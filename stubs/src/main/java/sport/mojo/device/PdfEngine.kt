// Stand-in for the device's PDF engine (the native code behind android.graphics.pdf), which the
// host lacks: Robolectric runs PdfDocument's native calls as no-ops (so a new document counts as
// closed) and gives PdfRenderer nothing to read. These Robolectric shadows, named in
// robolectric.properties, keep each finished page's size: PdfDocument writes a plain PDF of blank
// pages of those sizes, and PdfRenderer reads the page sizes back from such a file and renders
// each page blank. What the app draws on a page is not kept.
package sport.mojo.device

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow

@Implements(PdfDocument::class)
class ShadowPdfDocument {

    @RealObject
    private lateinit var document: PdfDocument

    @Implementation
    protected fun nativeCreateDocument(): Long = 1

    @Implementation
    protected fun nativeWriteTo(nativeDocument: Long, out: OutputStream, chunk: ByteArray) {
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = mutableListOf<Int>()
        fun add(obj: String) {
            offsets += pdf.length
            pdf.append("${offsets.size} 0 obj\n$obj\nendobj\n")
        }
        val pages = document.pages
        add("<< /Type /Catalog /Pages 2 0 R >>")
        add("<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${it + 3} 0 R" }}] /Count ${pages.size} >>")
        pages.forEach { add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${it.pageWidth} ${it.pageHeight}] >>") }
        val xref = pdf.length
        pdf.append("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
        pdf.append("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        out.write(pdf.toString().toByteArray(Charsets.US_ASCII))
    }

    companion object {
        /** The page's canvas: a fresh one of the host's (it records, draws nothing), released when the page finishes. */
        @JvmStatic @Implementation
        protected fun nativeStartPage(nativeDocument: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long =
            Canvas().nativeCanvasWrapper
    }
}

@Implements(PdfRenderer::class)
class ShadowPdfRenderer {

    @RealObject
    private lateinit var renderer: PdfRenderer

    internal var pageSizes: List<Pair<Int, Int>> = emptyList()
    private var input: ParcelFileDescriptor? = null

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // Not closed here: the stream would close the descriptor, which the renderer owns.
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("file not in PDF format or corrupted")
        pageSizes = MEDIA_BOX.findAll(text).map { it.groupValues[1].toInt() to it.groupValues[2].toInt() }.toList()
        this.input = input
    }

    @Implementation
    protected fun getPageCount(): Int = pageSizes.size

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        if (index !in pageSizes.indices) throw IllegalArgumentException("Invalid page index")
        return PdfRenderer.Page::class.java.getDeclaredConstructor(PdfRenderer::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .newInstance(renderer, index)
    }

    @Implementation
    protected fun close() {
        input?.close()
        input = null
    }

    private companion object {
        val MEDIA_BOX = Regex("""/MediaBox \[0 0 (\d+) (\d+)]""")
    }
}

@Implements(PdfRenderer.Page::class)
class ShadowPdfRendererPage {

    private var index = 0
    private var size = 0 to 0

    @Implementation
    protected fun __constructor__(renderer: PdfRenderer, index: Int) {
        this.index = index
        size = Shadow.extract<ShadowPdfRenderer>(renderer).pageSizes[index]
    }

    @Implementation
    protected fun getIndex(): Int = index

    @Implementation
    protected fun getWidth(): Int = size.first

    @Implementation
    protected fun getHeight(): Int = size.second

    /** The pages are blank: nothing is drawn on [destination]. */
    @Implementation
    protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) = Unit

    @Implementation
    protected fun close() = Unit
}
