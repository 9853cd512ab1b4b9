/*
 * Binds a titled group header for the items drawer. Its message view is shown only when
 * showMojoPlusMessage is set.
 */
package sport.mojo.android.ui.player.card.editor.items.epoxy.model

import android.widget.TextView

import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_items_drawer_group_header)
abstract class ItemsDrawerGroupHeaderEpoxyModel :
    EpoxyModelWithHolder<ItemsDrawerGroupHeaderEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    var showMojoPlusMessage: Boolean = false

    override fun bind(holder: Holder) {
        holder.titleTextView.text = title
        // Both branches set visibility, so a reused holder never keeps the message from an earlier
        // header.
        if (showMojoPlusMessage) {
            holder.messageTextView.isVisible = true
        } else {
            holder.messageTextView.isVisible = false
        }
    }

    /**
     * Holds the title and message views, each found by its id in the header layout.
     */
    class Holder : KotlinEpoxyHolder() {
        val titleTextView by bind<TextView>(R.id.items_drawer_group_header_title_text_view)
        val messageTextView by bind<TextView>(R.id.items_drawer_group_header_message_text_view)
    }
}
