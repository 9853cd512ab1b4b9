/*
 * Renders a tappable invite card whose title and message come from string resources. bind sets the
 * click listener on the root view, then shows or hides each text view depending on whether its
 * resource id was set.
 */
package sport.mojo.android.ui.epoxy.invite.model

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_team_invite_card)
abstract class TeamInviteCardEpoxyModel : EpoxyModelWithHolder<TeamInviteCardEpoxyModel.Holder>() {

    /**
     * Left out of the model hash, so a new listener instance alone does not make Epoxy see the
     * model as changed.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var onClickListener: View.OnClickListener

    /**
     * -1 means unset, and bind then hides the title view instead of calling setText.
     */
    @EpoxyAttribute
    @StringRes
    var titleStringResourceId: Int = -1

    @EpoxyAttribute
    @StringRes
    var messageStringResourceId: Int = -1

    override fun bind(holder: Holder) {
        holder.root.setOnClickListener(onClickListener)

        // Visibility is set in both branches because a recycled holder may still carry the state
        // left by an earlier bind.
        if (titleStringResourceId == -1) {
            holder.titleTextView.visibility = View.GONE
        } else {
            holder.titleTextView.visibility = View.VISIBLE
            holder.titleTextView.setText(titleStringResourceId)
        }

        if (messageStringResourceId == -1) {
            holder.messageTextView.visibility = View.GONE
        } else {
            holder.messageTextView.visibility = View.VISIBLE
            holder.messageTextView.setText(messageStringResourceId)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.team_invite_card_root)
        val titleTextView by bind<TextView>(R.id.team_invite_card_title_text_view)
        val messageTextView by bind<TextView>(R.id.team_invite_card_message_text_view)
    }
}
