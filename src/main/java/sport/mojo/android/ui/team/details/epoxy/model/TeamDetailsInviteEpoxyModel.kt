/*
 * Invite row model whose only behavior is sending taps on its root container to the supplied click
 * listener.
 */
package sport.mojo.android.ui.team.details.epoxy.model

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_team_details_invite)
abstract class TeamDetailsInviteEpoxyModel : EpoxyModelWithHolder<TeamDetailsInviteEpoxyModel.Holder>() {

    /**
     * Not hashed, so rebuilding with a fresh listener lambda keeps the model equal and avoids a
     * needless rebind. It must be assigned before bind.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        holder.root.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.team_details_invite_root)
    }
}
