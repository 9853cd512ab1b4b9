/*
 * Row model for an instructor course member. On bind it puts initials in the avatar label, the
 * full name on the name line and the member's displayRole on the role line, and attaches the click
 * listener to the whole row. The member DTO is a hashed attribute, so changed member data causes a
 * rebind while a swapped listener does not.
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
import sport.mojo.android.api.model.UserCourseMemberDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.view.AvatarView

@EpoxyModelClass(layout = R.layout.epoxy_model_team_details_instructor_member)
abstract class TeamDetailsInstructorMemberEpoxyModel : EpoxyModelWithHolder<TeamDetailsInstructorMemberEpoxyModel.Holder>() {

    @EpoxyAttribute(DoNotHash)
    lateinit var onClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var userCourseMember: UserCourseMemberDto

    override fun bind(holder: Holder) {
        // Initials join the first character of each name, so given name Sam and family name Ross
        // give "SR". first() throws if either name is empty.
        holder.avatarView.setLabel("${userCourseMember.givenName.first()}${userCourseMember.familyName.first()}")
        holder.nameTextView.text = "${userCourseMember.givenName} ${userCourseMember.familyName}"
        holder.roleTextView.text = userCourseMember.displayRole
        holder.root.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.team_details_instructor_member_root)
        val avatarView by bind<AvatarView>(R.id.team_details_instructor_member_avatar_view)
        val nameTextView by bind<TextView>(R.id.team_details_instructor_member_name_text_view)
        val roleTextView by bind<TextView>(R.id.team_details_instructor_member_role_text_view)
    }
}
