/*
 * An Epoxy model that shows one page bitmap. The Holder looks up the ImageView by id in the bound
 * view, and bind copies the bitmap attribute into it.
 */
package sport.mojo.android.ui.practice.print.epoxy.model

import android.graphics.Bitmap
import android.widget.ImageView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class PdfPageEpoxyModel : EpoxyModelWithHolder<PdfPageEpoxyModel.Holder>() {
    /**
     * This must be set before bind runs, because reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var bitmap: Bitmap

    override fun bind(holder: Holder) {
        holder.imageView.setImageBitmap(bitmap)
    }

    class Holder : KotlinEpoxyHolder() {
        val imageView: ImageView by bind(R.id.pdf_page_image_view)
    }
}
