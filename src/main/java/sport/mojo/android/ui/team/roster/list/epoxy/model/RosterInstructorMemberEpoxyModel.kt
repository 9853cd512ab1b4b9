/*
 * A roster row for one coach that shows an avatar and a name, and marks the row that belongs to
 * the viewer. The controller supplies the member, the viewer's id and a click listener. Bind fills
 * the avatar from the member, chooses between the plain full name and a "you" string built around
 * it, and puts the listener on the whole row. Because the member and the viewer id are hashed
 * attributes, changing either one makes Epoxy rebind the row.
 */
package sport.mojo.android.ui.team.roster.list.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.LiteUserCourseMemberDto
import sport.mojo.android.extensions.model.fullName
import sport.mojo.android.extensions.setLiteUserCourseMember
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.view.AvatarView

@EpoxyModelClass(layout = R.layout.epoxy_model_roster_instructor_member)
abstract class RosterInstructorMemberEpoxyModel : EpoxyModelWithHolder<RosterInstructorMemberEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var liteUserCourseMember: LiteUserCourseMemberDto

    /**
     * Null when no viewer is known, in which case the row shows the plain full name.
     */
    @EpoxyAttribute
    var currentUserId: String? = null

    /**
     * Not hashed, so a new lambda on each build does not on its own cause a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.root.context

        holder.avatarView.setLiteUserCourseMember(liteUserCourseMember)

        // The "you" form is used only when the ids match: with currentUserId "u1", the member with
        // user id "u1" gets roster_instructor_name_you formatted with their full name, while "u2"
        // shows just the full name.
        holder.nameTextView.text = when (liteUserCourseMember.user.id == currentUserId) {
            true -> context.getString(R.string.roster_instructor_name_you, liteUserCourseMember.fullName)
            false -> liteUserCourseMember.fullName
        }

        // Only the root is clickable, so a tap anywhere on the row fires the listener.
        holder.root.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.roster_instructor_member_root)
        val avatarView by bind<AvatarView>(R.id.roster_instructor_member_avatar_view)
        val nameTextView by bind<TextView>(R.id.roster_instructor_member_name_text_view)
    }
}
