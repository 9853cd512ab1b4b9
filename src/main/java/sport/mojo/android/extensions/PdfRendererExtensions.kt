/*
 * Renders a PDF page into a bitmap of the caller's width, keeping the page's aspect ratio on a
 * white background, and closes the page through use, even if rendering throws.
 */
package sport.mojo.android.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer

/**
 * Renders [PdfRenderer.Page] as a [Bitmap] and closes [PdfRenderer.Page].
 */
fun PdfRenderer.Page.renderAndClose(width: Int): Bitmap = use {
    val bitmap = createBitmap(width)
    it.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
    bitmap
}

private fun PdfRenderer.Page.createBitmap(bitmapWidth: Int): Bitmap {
    // Height scales with the page's shape: a 300x400 page at width 600 gives 600 / 300 * 400 =
    // 800.
    val bitmap = Bitmap.createBitmap(
        bitmapWidth,
        (bitmapWidth.toFloat() / width * height).toInt(),
        Bitmap.Config.ARGB_8888
    )

    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(bitmap, 0f, 0f, null)

    return bitmap
}
