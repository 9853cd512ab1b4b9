/*
 * Binds one card in an Epoxy list. The layout comes from the annotation, the holder finds its
 * three views by id, and bind fills them from the two attributes. The title puts the kid's given
 * name into a string resource, and the message is a fixed resource.
 */
package sport.mojo.android.ui.team.roster.profile.student.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

/**
 * Card asking to invite the kid's family to the team. A tap anywhere on the card calls
 * onClickListener.
 */
@EpoxyModelClass(layout = R.layout.epoxy_model_team_invite_card)
abstract class StudentProfileTeamInviteEpoxyModel : EpoxyModelWithHolder<StudentProfileTeamInviteEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var liteKid: LiteKidDto

    /**
     * Left out of the model's hash, so a new listener instance alone does not make Epoxy treat the
     * model as changed and bind it again.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        holder.root.setOnClickListener(onClickListener)
        holder.titleTextView.text =
            holder.root.context.getString(R.string.student_profile_team_invite_title, liteKid.givenName)
        holder.messageTextView.setText(R.string.student_profile_team_invite_message)
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.team_invite_card_root)
        val titleTextView by bind<TextView>(R.id.team_invite_card_title_text_view)
        val messageTextView by bind<TextView>(R.id.team_invite_card_message_text_view)
    }
}
