/*
 * Renders one selectable kid row in an Epoxy list. On bind, the row shows the kid's avatar and
 * full name and restores the stored checked state. Only then does it attach the caller's listener.
 * Tapping anywhere on the row toggles the checkbox, so the listener sees row taps and direct
 * checkbox taps alike.
 */
package sport.mojo.android.ui.team.onboard.epoxy.model

import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.checkbox.MaterialCheckBox
import sport.mojo.android.R
import sport.mojo.android.extensions.setLiteKid
import sport.mojo.android.extensions.model.fullName
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.ui.team.onboard.TeamOnboardKidSelectViewModel
import sport.mojo.android.view.AvatarView

@EpoxyModelClass(layout = R.layout.epoxy_model_team_onboard_kid)
abstract class TeamOnboardKidEpoxyModel : EpoxyModelWithHolder<TeamOnboardKidEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var checkableLiteKid: TeamOnboardKidSelectViewModel.CheckableLiteKid

    /**
     * Called for every user-driven check change, whether it comes from the checkbox itself or from
     * a tap on the row.
     */
    @EpoxyAttribute lateinit var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener

    override fun bind(holder: Holder) {
        holder.avatarView.setLiteKid(checkableLiteKid.liteKid)
        holder.nameTextView.text = checkableLiteKid.liteKid.fullName
        // Detach the listener so restoring the checked state doesn't fire it
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = checkableLiteKid.isChecked
        // Attached only after isChecked is set, so binding a recycled row never reports a change
        // the user didn't make.
        holder.checkBox.setOnCheckedChangeListener(onCheckedChangeListener)
        // The toggle flips the box and fires the listener attached just above, which lets the
        // whole row act as the checkbox.
        holder.root.setOnClickListener { holder.checkBox.toggle() }
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.team_onboard_kid_root)
        val avatarView by bind<AvatarView>(R.id.team_onboard_kid_avatar_view)
        val nameTextView by bind<TextView>(R.id.team_onboard_kid_name_text_view)
        val checkBox by bind<MaterialCheckBox>(R.id.team_onboard_kid_check_box)
    }
}
