/*
 * A roster row that invites the user to add a kid. Both the whole row and its button call the same
 * listener, so a tap on either one triggers the same action.
 */
package sport.mojo.android.ui.team.roster.list.epoxy.model

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_roster_add_kid)
abstract class RosterAddKidEpoxyModel : EpoxyModelWithHolder<RosterAddKidEpoxyModel.Holder>() {
    /**
     * Excluded from the model's hash, so a new listener lambda on each build does not count as a
     * change and does not force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        // Setting the listener on both the root and the button keeps taps on the button from being
        // handled only by the button.
        holder.root.setOnClickListener(onClickListener)
        holder.button.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.roster_add_kid_root)
        val button by bind<MaterialButton>(R.id.roster_add_kid_button)
    }
}
