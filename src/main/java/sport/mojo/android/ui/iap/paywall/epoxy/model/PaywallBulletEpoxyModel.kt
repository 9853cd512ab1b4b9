/*
 * Describes one bullet row: Epoxy generates a subclass from these annotations, fills the two
 * attributes, and calls bind with a holder whose views come from the paywall bullet layout.
 * Binding sets the text and then a text color suited to the background.
 */
package sport.mojo.android.ui.iap.paywall.epoxy.model

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.ThemeUtils

@EpoxyModelClass(layout = R.layout.paywall_bullet)
abstract class PaywallBulletEpoxyModel : EpoxyModelWithHolder<PaywallBulletEpoxyModel.Holder>() {

    @EpoxyAttribute
    var darkBackground = false

    /**
     * The controller sets this from its list, and bind passes it to setText as a string resource.
     */
    @EpoxyAttribute
    @StringRes
    var stringResourceId = -1

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.paywall_bullet_root)
        val imageView by bind<ImageView>(R.id.paywall_bullet_image_view)
        val textView by bind<TextView>(R.id.paywall_bullet_text_view)
    }

    override fun bind(holder: Holder) {
        val context = holder.root.context

        holder.textView.setText(stringResourceId)

        // A dark background gets a fixed white color; otherwise the theme's primary text color is
        // resolved from the row's context.
        if (darkBackground) {
            holder.textView.setTextColor(context.getColor(R.color.mojo_white))
        } else {
            val textColorPrimary = ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary)
            holder.textView.setTextColor(textColorPrimary)
        }
    }
}
