/*
 * Binds one kid row in the roster list: avatar, full name, a plural-aware line naming the kid's
 * contacts, and a click listener on the row root. Epoxy sets the attributes before bind runs, and
 * the Holder's views are the targets bind writes into.
 */
package sport.mojo.android.ui.team.roster.list.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.LiteKidCourseMemberDto
import sport.mojo.android.extensions.model.fullName
import sport.mojo.android.extensions.model.firstNameLastInitial
import sport.mojo.android.extensions.setLiteKidCourseMember
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.view.AvatarView

@EpoxyModelClass(layout = R.layout.epoxy_model_roster_kid_member)
abstract class RosterKidMemberEpoxyModel : EpoxyModelWithHolder<RosterKidMemberEpoxyModel.Holder>() {

    /**
     * Must be set before bind, because reading an uninitialized lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var liteKidCourseMember: LiteKidCourseMemberDto
    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    /**
     * Compared with each contact's user id, so the matching contact is shown with the "you" string
     * instead of a name.
     */
    @EpoxyAttribute
    var currentUserId: String? = null

    override fun bind(holder: Holder) = with(holder) {
        val context = subTextView.context
        avatarView.setLiteKidCourseMember(liteKidCourseMember)
        nameTextView.text = liteKidCourseMember.fullName
        // The contact count picks the plural form, and the comma-joined names fill the format
        // argument; two contacts where the first is the current user give the "you" string, then
        // ", ", then the second contact's firstNameLastInitial. With no contacts the count is 0
        // and the joined text is empty.
        subTextView.text = context.resources.getQuantityString(
            R.plurals.roster_contact,
            liteKidCourseMember.contacts.size,
            liteKidCourseMember.contacts.joinToString(", ") { member ->
                if (member.user.id == currentUserId) {
                    context.getString(R.string.roster_contact_name_you)
                } else {
                    member.firstNameLastInitial
                }
            }
        )
        // Set on every bind, so a recycled row takes this model's listener in place of the
        // previous one.
        root.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {

        val root by bind<ViewGroup>(R.id.roster_kid_member_root)
        val avatarView by bind<AvatarView>(R.id.roster_kid_member_avatar_view)
        val nameTextView by bind<TextView>(R.id.roster_kid_member_name_text_view)
        val subTextView by bind<TextView>(R.id.roster_kid_member_sub_text_view)
    }
}
