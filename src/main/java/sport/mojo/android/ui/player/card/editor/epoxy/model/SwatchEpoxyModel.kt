/*
 * Renders one palette swatch. The center image is tinted with the swatch's color, and the
 * surrounding ring turns white when selected and takes the same color otherwise. The controller
 * sets rgba, selected and onClickListener before binding, and the Holder supplies the three views
 * by id.
 */
package sport.mojo.android.ui.player.card.editor.epoxy.model

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.ColorUtils

@EpoxyModelClass(layout = R.layout.epoxy_model_swatch)
abstract class SwatchEpoxyModel : EpoxyModelWithHolder<SwatchEpoxyModel.Holder>() {

    /**
     * Must be set before bind, or reading it there throws.
     */
    @EpoxyAttribute lateinit var rgba: String
    @EpoxyAttribute lateinit var onClickListener: View.OnClickListener
    @EpoxyAttribute var selected = false

    override fun bind(holder: Holder) {
        val context = holder.root.context
        val rgbaTint = ColorStateList.valueOf(ColorUtils.rgbaToColor(rgba))
        val whiteTint = ColorStateList.valueOf(context.getColor(R.color.mojo_white))

        ImageViewCompat.setImageTintList(holder.centerImageView, rgbaTint)
        if (selected) {
            ImageViewCompat.setImageTintList(holder.selectionRing, whiteTint)
        } else {
            // Matching the ring to the center keeps it from standing out when the swatch is not
            // selected.
            ImageViewCompat.setImageTintList(holder.selectionRing, rgbaTint)
        }
        holder.root.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<View>(R.id.swatch_root)
        val centerImageView by bind<ImageView>(R.id.swatch_center_image_view)
        val selectionRing by bind<ImageView>(R.id.swatch_selection_ring_image_view)
    }
}
