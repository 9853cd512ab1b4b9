/*
 * Row model for the add-kid entry. On bind, one click listener is wired to both the row container
 * and its button, so tapping either one runs the same action.
 */
package sport.mojo.android.ui.team.details.epoxy.model

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_team_details_add_kid)
abstract class TeamDetailsAddKidEpoxyModel : EpoxyModelWithHolder<TeamDetailsAddKidEpoxyModel.Holder>() {

    /**
     * Excluded from hashing, so a new listener instance alone does not mark the model as changed.
     * It must be set before bind, or the lateinit access throws.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        holder.root.setOnClickListener(onClickListener)
        holder.button.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.team_details_add_kid_root)
        val button by bind<MaterialButton>(R.id.team_details_add_kid_button)
    }
}
