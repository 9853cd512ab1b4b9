package sport.mojo.android.ui.more.epoxy.model

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.ThemeUtils

/**
 * A tappable row with an icon, a name and an optional message line. Every resource field uses -1
 * to mean unset. Bind replaces an unset tint or message color with a theme or fixed fallback, and
 * hides the message view when no message string is set.
 */
@EpoxyModelClass(layout = R.layout.more_item_epoxy_model)
abstract class MoreItemEpoxyModel : EpoxyModelWithHolder<MoreItemEpoxyModel.Holder>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClickListener: View.OnClickListener

    /**
     * The icon and name ids have no fallback in bind, so they must be set to real resources; their
     * values are passed straight to setImageResource and setText.
     */
    @EpoxyAttribute
    @DrawableRes
    var iconDrawableResourceId: Int = -1

    @EpoxyAttribute
    @ColorRes
    var iconTintColorResourceId: Int = -1

    @EpoxyAttribute
    @StringRes
    var nameStringResourceId: Int = -1

    @EpoxyAttribute
    @StringRes
    var messageStringResourceId: Int = -1

    @EpoxyAttribute
    @ColorRes
    var messageTextColorResourceId: Int = -1

    override fun bind(holder: Holder) {
        val context = holder.iconImageView.context

        holder.rootView.setOnClickListener(onClickListener)
        holder.iconImageView.setImageResource(iconDrawableResourceId)
        // Tint falls back to the theme's colorOnSurface when no tint id is set. For example,
        // iconTintColorResourceId = -1 gives colorOnSurface, while a real id is resolved through
        // getColor.
        ImageViewCompat.setImageTintList(
            holder.iconImageView,
            ColorStateList.valueOf(iconTintColorResourceId
                .takeIf { it != -1 }
                ?.let(context::getColor)
                ?: ThemeUtils.resolveColorAttr(context, R.attr.colorOnSurface)
            )
        )
        holder.nameTextView.setText(nameStringResourceId)
        // Visibility is set on both branches because holders are recycled. A row bound without a
        // message must hide a view that a previous row may have shown.
        when (messageStringResourceId) {
            -1 -> holder.messageTextView.isVisible = false
            else -> {
                holder.messageTextView.isVisible = true
                holder.messageTextView.setText(messageStringResourceId)
            }
        }
        // The text color is reset on each bind for the same recycling reason, defaulting to
        // mojo_grey_4 when no color id is set.
        holder.messageTextView.setTextColor(
            messageTextColorResourceId
                .takeIf { it != -1 }
                ?.let(context::getColor)
                ?: context.getColor(R.color.mojo_grey_4)
        )
    }

    class Holder : KotlinEpoxyHolder() {

        /**
         * The whole row, not just its text, receives the click listener in bind.
         */
        val rootView by bind<ViewGroup>(R.id.more_item_root_view)
        val iconImageView by bind<ImageView>(R.id.more_item_icon_image_view)
        val nameTextView by bind<TextView>(R.id.more_item_name_text_view)
        val messageTextView by bind<TextView>(R.id.more_item_message_text_view)
    }
}
