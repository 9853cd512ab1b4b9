/*
 * Binds one contact row for a user course member, showing the avatar and the full name and making
 * the whole row clickable. The name view's enabled state follows whether the member's user still
 * has to claim the account. currentUserId is an attribute of the model, but bind never reads it.
 */
package sport.mojo.android.ui.team.roster.profile.student.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.UserCourseMemberDto
import sport.mojo.android.extensions.model.fullName
import sport.mojo.android.extensions.setUserCourseMember
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.view.AvatarView

@EpoxyModelClass(layout = R.layout.student_profile_contact)
abstract class StudentProfileContactEpoxyModel : EpoxyModelWithHolder<StudentProfileContactEpoxyModel.Holder>() {
    @EpoxyAttribute
    var currentUserId: String? = null

    @EpoxyAttribute
    lateinit var userCourseMember: UserCourseMemberDto

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        holder.avatarView.setUserCourseMember(userCourseMember)
        holder.nameTextView.text = userCourseMember.fullName
        // If requireAccountClaim is true, isEnabled becomes false and the name shows its disabled
        // state. The click target is not affected, because the listener sits on the root.
        holder.nameTextView.isEnabled = !userCourseMember.user.requireAccountClaim
        // Putting the listener on the root makes a tap anywhere in the row trigger it, not only a
        // tap on the name or avatar.
        holder.root.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.student_profile_contact_root)
        val avatarView by bind<AvatarView>(R.id.student_profile_contact_avatar_view)
        val nameTextView by bind<TextView>(R.id.student_profile_contact_name_text_view)
    }
}
