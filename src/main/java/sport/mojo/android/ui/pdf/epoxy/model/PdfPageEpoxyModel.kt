/*
 * Epoxy model that shows one rendered PDF page in the ImageView of the list_item_pdf_page layout.
 * The controller supplies the bitmap, and bind pushes it into the holder's view.
 */
package sport.mojo.android.ui.pdf.epoxy.model

import android.graphics.Bitmap
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.list_item_pdf_page)
abstract class PdfPageEpoxyModel : EpoxyModelWithHolder<PdfPageEpoxyModel.Holder>() {

    /**
     * Must be set before binding; because it is lateinit, reading it unset in bind throws.
     */
    @EpoxyAttribute
    lateinit var bitmap: Bitmap

    override fun bind(holder: Holder) {
        // Each bind replaces the image, so a recycled holder shows the new page rather than an old
        // one.
        holder.imageView.setImageBitmap(bitmap)
    }

    class Holder : KotlinEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.pdf_page_image_view)
    }
}
