/*
 * Binds one slide by setting an image from a drawable resource and an optional caption from a
 * string resource on views that the holder looks up by id.
 */
package sport.mojo.android.ui.epoxy.slideshow.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_view_model_slide_show)
abstract class SlideShowEpoxyModel : EpoxyModelWithHolder<SlideShowEpoxyModel.Holder>() {
    @EpoxyAttribute var drawableResourceId: Int = -1
    @EpoxyAttribute var stringResourceId: Int = -1

    override fun bind(holder: Holder) {
        holder.imageView.setImageResource(drawableResourceId)
        // A value of -1 means no caption, so the text view is hidden instead of keeping the text
        // of a recycled view.
        if (stringResourceId == -1) {
            holder.textView.visibility = View.GONE
        } else {
            // Visibility must be set back here because a recycled holder may have been hidden by
            // an earlier bind.
            holder.textView.visibility = View.VISIBLE
            holder.textView.setText(stringResourceId)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.slide_show_image_view)
        val textView by bind<TextView>(R.id.slide_show_text_view)
    }

}
