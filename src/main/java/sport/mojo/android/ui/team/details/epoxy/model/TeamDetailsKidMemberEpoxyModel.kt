/*
 * Row model for a kid course member. On bind it shows the kid's initials in the avatar and the
 * kid's full name, builds a contact line from every contact in the DTO, and sends row taps to the
 * listener. The kid DTO is hashed, so changes to the data rebind the row, while a new listener
 * alone does not.
 */
package sport.mojo.android.ui.team.details.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.KidCourseMemberDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.view.AvatarView

@EpoxyModelClass(layout = R.layout.epoxy_model_team_details_kid_member)
abstract class TeamDetailsKidMemberEpoxyModel : EpoxyModelWithHolder<TeamDetailsKidMemberEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var kidCourseMember: KidCourseMemberDto

    @EpoxyAttribute(DoNotHash)
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val resources = holder.subTextView.context

        holder.avatarView.setLabel("${kidCourseMember.kid.givenName.first()}${kidCourseMember.kid.familyName.first()}")
        holder.nameTextView.text = "${kidCourseMember.kid.givenName} ${kidCourseMember.kid.familyName}"
        // Each contact becomes its given name plus family initial, joined by commas: Sam Ross and
        // Ana Lee give "Sam R., Ana L.". An empty contact list gives an empty string, and an empty
        // family name makes first() throw.
        val contacts = kidCourseMember.contacts.joinToString(", ") { user -> "${user.givenName} ${user.familyName.first()}." }
        // The joined contacts fill the format argument of the team_details_contact string,
        // resolved through the view's context.
        holder.subTextView.text = resources.getString(R.string.team_details_contact, contacts)
        holder.root.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.team_details_kid_member_root)
        val avatarView by bind<AvatarView>(R.id.team_details_kid_member_avatar_view)
        val nameTextView by bind<TextView>(R.id.team_details_kid_member_name_text_view)
        val subTextView by bind<TextView>(R.id.team_details_kid_member_sub_text_view)
    }
}
