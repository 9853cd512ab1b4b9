/*
 * Binds one course member's profile header in an Epoxy list: avatar, full name, role, chat, email
 * and phone buttons, and an optional notice for accounts that are still unclaimed. The member's
 * capability set decides whether the name acts as an edit button and whether each contact button
 * is enabled; email and phone also need a non-empty value on the user. The member and all four
 * listeners are lateinit, so they must be set before bind runs. Every branch writes both states
 * because holder views are reused across binds.
 */
package sport.mojo.android.ui.team.roster.profile.user.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R
import sport.mojo.android.api.model.UserCourseMemberCapability
import sport.mojo.android.api.model.UserCourseMemberDto
import sport.mojo.android.extensions.model.fullName
import sport.mojo.android.extensions.setUserCourseMember
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.view.AvatarView

abstract class UserCourseMemberProfileHeaderEpoxyModel :
    EpoxyModelWithHolder<UserCourseMemberProfileHeaderEpoxyModel.Holder>() {

    /**
     * Hashed, so Epoxy rebinds when the member DTO is no longer equal to the previous one.
     */
    @EpoxyAttribute
    lateinit var userCourseMember: UserCourseMemberDto

    /**
     * DoNotHash keeps this listener out of equals and hashCode, so a fresh lambda on each build
     * does not force a rebind, and a changed listener alone does not trigger one either.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var editOnClickListener: View.OnClickListener

    @EpoxyAttribute(DoNotHash)
    lateinit var chatOnClickListener: View.OnClickListener

    @EpoxyAttribute(DoNotHash)
    lateinit var emailOnClickListener: View.OnClickListener

    @EpoxyAttribute(DoNotHash)
    lateinit var phoneOnClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        // Any holder view would give the same context; it is only used to format the unclaimed
        // text below.
        val context = holder.chatButtonLabelTextView.context

        holder.avatarView.setUserCourseMember(userCourseMember)

        holder.nameButton.text = userCourseMember.fullName

        if (userCourseMember.capabilitiesToMemberNew.contains(UserCourseMemberCapability.editUserDetails)) {
            holder.nameButton.setIconResource(R.drawable.ic_edit_rounded_0_400_0_24)
            holder.nameButton.setOnClickListener(editOnClickListener)
        } else {
            // Clears the icon and listener so a reused view does not keep the edit action from a
            // member that had it.
            holder.nameButton.icon = null
            holder.nameButton.setOnClickListener(null)
        }

        holder.roleTextView.text = userCourseMember.displayRole

        // This one variable is reassigned for each of the three buttons, and each button's label
        // is toggled to match it.
        var isEnabled = userCourseMember.capabilitiesToMemberNew.contains(
            UserCourseMemberCapability.sendChat
        )

        holder.chatButtonLabelTextView.isEnabled = isEnabled
        holder.chatButton.isEnabled = isEnabled
        // The listener is attached even while the button is disabled, because a disabled view does
        // not dispatch clicks.
        holder.chatButton.setOnClickListener(chatOnClickListener)

        // Both conditions are needed: a member with getEmail but an empty or null email still gets
        // a disabled button.
        isEnabled =
            userCourseMember.capabilitiesToMemberNew.contains(UserCourseMemberCapability.getEmail) &&
                !userCourseMember.user.email.isNullOrEmpty()

        holder.emailButtonLabelTextView.isEnabled = isEnabled
        holder.emailButton.isEnabled = isEnabled
        holder.emailButton.setOnClickListener(emailOnClickListener)

        isEnabled =
            userCourseMember.capabilitiesToMemberNew.contains(UserCourseMemberCapability.getPhoneNumber) &&
                !userCourseMember.user.phoneNumber.isNullOrEmpty()

        holder.phoneButtonLabelTextView.isEnabled = isEnabled
        holder.phoneButton.isEnabled = isEnabled
        holder.phoneButton.setOnClickListener(phoneOnClickListener)

        // Both notice views are shown together, and the bottom one is formatted with the user's
        // given name.
        if (userCourseMember.user.requireAccountClaim) {
            holder.unclaimedTopTextView.visibility = View.VISIBLE
            holder.unclaimedBottomTextView.visibility = View.VISIBLE
            holder.unclaimedBottomTextView.text = context.getString(
                R.string.user_course_member_profile_unclaimed_bottom,
                userCourseMember.user.givenName
            )
        } else {
            holder.unclaimedTopTextView.visibility = View.GONE
            holder.unclaimedBottomTextView.visibility = View.GONE
        }
    }

    /**
     * Each property resolves the view with the given id from the header layout.
     */
    class Holder : KotlinEpoxyHolder() {
        val avatarView: AvatarView by bind(R.id.user_course_member_profile_header_avatar_view)
        val nameButton: MaterialButton by bind(R.id.user_course_member_profile_header_name_button)
        val roleTextView: TextView by bind(R.id.user_course_member_profile_header_role_text_view)
        val chatButton: MaterialButton by bind(R.id.user_course_member_profile_header_chat_button)
        val emailButton: MaterialButton by bind(R.id.user_course_member_profile_header_email_button)
        val phoneButton: MaterialButton by bind(R.id.user_course_member_profile_header_phone_button)
        val chatButtonLabelTextView: TextView by bind(R.id.user_course_member_profile_header_chat_button_label_text_view)
        val emailButtonLabelTextView: TextView by bind(R.id.user_course_member_profile_header_email_button_label_text_view)
        val phoneButtonLabelTextView: TextView by bind(R.id.user_course_member_profile_header_phone_button_label_text_view)
        val unclaimedTopTextView: TextView by bind(R.id.user_course_member_profile_header_unclaimed_top_text_view)
        val unclaimedBottomTextView: TextView by bind(R.id.user_course_member_profile_header_unclaimed_bottom_text_view)
    }
}
