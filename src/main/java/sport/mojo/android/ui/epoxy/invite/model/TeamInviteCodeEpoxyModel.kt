/*
 * Renders a tappable view that shows a team code string. bind sets the root's click listener and
 * writes teamCode into its text view.
 */
package sport.mojo.android.ui.epoxy.invite.model

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_team_invite_code)
abstract class TeamInviteCodeEpoxyModel : EpoxyModelWithHolder<TeamInviteCodeEpoxyModel.Holder>() {

    /**
     * Not hashed, so swapping the listener alone does not count as a model change.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var onClickListener: View.OnClickListener

    /**
     * Must be assigned before bind runs, since reading an uninitialized lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var teamCode: String

    override fun bind(holder: Holder) {
        holder.root.setOnClickListener(onClickListener)
        holder.teamCodeTextView.text = teamCode
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.invite_team_code_root)
        val teamCodeTextView by bind<TextView>(R.id.invite_team_code_code_text_view)
    }
}
