/*
 * Binds one footer card in the channel list from resource ids: a header, title and message text,
 * an icon and the icon's tint colour, plus a click listener on the whole card. The attributes are
 * set through the builder, and bind copies them onto the views that Holder looks up in
 * item_channel_list_footer.
 */
package sport.mojo.android.ui.chat.channel.list.epoxy.model

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.widget.ImageViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_channel_list_footer)
abstract class ChannelListFooterItemEpoxyModel :
    EpoxyModelWithHolder<ChannelListFooterItemEpoxyModel.Holder>() {

    /**
     * Must be set before bind, since reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    /**
     * The -1 defaults are not resource ids, so every resource attribute has to be set before bind.
     */
    @EpoxyAttribute
    @StringRes
    var headerStringResourceId: Int = -1

    @EpoxyAttribute
    @StringRes
    var titleStringResourceId: Int = -1

    @EpoxyAttribute
    @StringRes
    var messageStringResourceId: Int = -1

    @EpoxyAttribute
    @DrawableRes
    var iconDrawableResourceId: Int = -1

    @EpoxyAttribute
    @ColorRes
    var iconColorResourceId: Int = -1

    override fun bind(holder: Holder) {
        val context = holder.container.context
        holder.container.setOnClickListener(onClickListener)
        holder.headerTextView.setText(headerStringResourceId)
        holder.titleTextView.setText(titleStringResourceId)
        holder.messageTextView.setText(messageStringResourceId)
        holder.iconImageView.setImageResource(iconDrawableResourceId)
        // The tint lets one drawable show in different colours; for example, the controller passes
        // mojo_blue_primary for the invite item and mojo_red for the notifications item.
        ImageViewCompat.setImageTintList(
            holder.iconImageView,
            ColorStateList.valueOf(context.getColor(iconColorResourceId))
        )
    }

    class Holder : KotlinEpoxyHolder() {
        val container by bind<ViewGroup>(R.id.channel_list_footer_item_container)
        val headerTextView by bind<TextView>(R.id.channel_list_footer_item_header_text_view)
        val titleTextView by bind<TextView>(R.id.channel_list_footer_item_title_text_view)
        val messageTextView by bind<TextView>(R.id.channel_list_footer_item_message_text_view)
        val iconImageView by bind<ImageView>(R.id.channel_list_footer_item_icon_image_view)
    }

}
