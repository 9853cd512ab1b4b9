/*
 * Epoxy model for the add-kid row. The controller supplies onClickListener, and bind attaches it
 * to both the row root and its button, so a tap on either one reaches the same handler.
 */
package sport.mojo.android.ui.team.onboard.epoxy.model

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_team_onboard_add_kid)
abstract class TeamOnboardAddKidEpoxyModel: EpoxyModelWithHolder<TeamOnboardAddKidEpoxyModel.Holder>() {
    /**
     * Left out of hashing, so a new listener lambda on each model build does not by itself mark
     * the model as changed when Epoxy compares models.
     */
    @EpoxyAttribute(
        EpoxyAttribute.Option.DoNotHash,
        EpoxyAttribute.Option.DoNotUseInToString
    )
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        with(holder) {
            root.setOnClickListener(onClickListener)
            button.setOnClickListener(onClickListener)
        }
    }

    class Holder: KotlinEpoxyHolder() {
        val root: ViewGroup by bind(R.id.team_onboard_add_kid_root)
        val button: MaterialButton by bind(R.id.team_onboard_add_kid_button)
    }
}
