/*
 * Binds one share-destination row: avatar, title, optional subtitle and role, and a checkbox.
 * Epoxy generates the concrete ShareDestinationEpoxyModel_ from this abstract class and its
 * attributes. The Holder looks up the row's views by id.
 */
package sport.mojo.android.ui.share.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.ui.share.ShareViewModel
import sport.mojo.android.view.AvatarView

@EpoxyModelClass(layout = R.layout.epoxy_model_share_destination)
abstract class ShareDestinationEpoxyModel : EpoxyModelWithHolder<ShareDestinationEpoxyModel.Holder>() {
    @EpoxyAttribute lateinit var shareDestination: ShareViewModel.ShareDestination

    @EpoxyAttribute var checked = false
    @EpoxyAttribute lateinit var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener

    override fun bind(holder: Holder) {
        // Handle root view click
        holder.root.setOnClickListener {
            // Toggling fires the listener attached below, so a tap on the row is reported the same
            // way as a tap on the checkbox.
            holder.checkBox.toggle()
        }

        // Handle avatar view
        shareDestination.imageUrl.let {
            // A null, empty or whitespace URL such as " " falls back to the avatar labels.
            if (it.isNullOrBlank()) {
                holder.avatarView.setLabelsAndImages(shareDestination.avatarLabels)
            } else {
                holder.avatarView.setLabelsAndImages(imageUrls = listOf(it))
            }
        }

        holder.titleTextView.text = shareDestination.title

        // Hiding the view when the subtitle is empty keeps a recycled row from showing the
        // previous row's text; the same applies to role below.
        if (shareDestination.subtitle.isNullOrEmpty()) {
            holder.subtitleTextView.visibility = View.GONE
        } else {
            holder.subtitleTextView.visibility = View.VISIBLE
            holder.subtitleTextView.text = shareDestination.subtitle
        }

        if (shareDestination.role.isNullOrEmpty()) {
            holder.roleTextView.visibility = View.GONE
        } else {
            holder.roleTextView.visibility = View.VISIBLE
            holder.roleTextView.text = shareDestination.role
        }

        // The listener is detached before isChecked is set. This keeps the bind from reporting a
        // change the user never made; the listener is then reattached.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = checked
        holder.checkBox.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.item_chat_destination_root)
        val avatarView by bind<AvatarView>(R.id.item_chat_destination_avatar_view)
        val titleTextView by bind<TextView>(R.id.item_chat_destination_title_text_view)
        val subtitleTextView by bind<TextView>(R.id.item_chat_destination_subtitle_text_view)
        val roleTextView by bind<TextView>(R.id.item_chat_destination_role_text_view)
        val checkBox by bind<AppCompatCheckBox>(R.id.item_chat_destination_check_box)
    }
}
