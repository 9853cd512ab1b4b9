/*
 * Binds the kid's header card, which shows the avatar, the full name and the player info, and adds
 * edit affordances based on the kid's capabilities. Two capabilities are looked up in
 * capabilitiesToMemberNew, and the card counts as editable when either one is present. An editable
 * card shows a settings icon, gets a raised elevation and has listeners on both the card and the
 * avatar. Otherwise the icon and listeners are cleared and the elevation is set to zero.
 */
package sport.mojo.android.ui.team.roster.profile.student.epoxy.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import sport.mojo.android.R
import sport.mojo.android.api.model.KidCourseMemberDto
import sport.mojo.android.api.model.KidMemberCapability
import sport.mojo.android.extensions.model.fullName
import sport.mojo.android.extensions.model.setUpTextView
import sport.mojo.android.extensions.setKidCourseMember
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.DimensionUtils
import sport.mojo.android.view.AvatarView

@EpoxyModelClass(layout = R.layout.student_profile_header)
abstract class StudentProfileHeaderEpoxyModel : EpoxyModelWithHolder<StudentProfileHeaderEpoxyModel.Holder>() {
    companion object {
        /**
         * These elevations are in dp and are converted to pixels at bind time with the view's
         * context. An editable card is raised by 4 dp, and a read-only card stays flat at 0 dp.
         */
        private const val CARD_ELEVATION_CAN_EDIT_DP = 4
        private const val CARD_ELEVATION_CAN_NOT_EDIT_DP = 0
    }

    @EpoxyAttribute
    lateinit var kidCourseMember: KidCourseMemberDto

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.cardView.context

        val canUpdateKid = kidCourseMember.capabilitiesToMemberNew
            .contains(KidMemberCapability.canUpdateKid)
        val canUpdateCourseProfile = kidCourseMember.capabilitiesToMemberNew
            .contains(KidMemberCapability.canUpdateCourseProfile)
        // The avatar gets canUpdateKid, while the player info text gets canUpdateCourseProfile, so
        // each part reflects its own capability.
        holder.avatarView.setKidCourseMember(kidCourseMember, canUpdateKid)
        holder.nameTextView.text = kidCourseMember.kid.fullName
        kidCourseMember.playerInfo.setUpTextView(holder.playerInfoTextView, canUpdateCourseProfile)

        // For example, if only canUpdateCourseProfile is present, the else branch runs, so the
        // card shows the icon and responds to taps. Both branches set the icon, the elevation and
        // both listeners, so a recycled holder keeps none of these from the previous kid.
        if (!canUpdateKid && !canUpdateCourseProfile) {
            // Passing a null drawable removes the icon instead of leaving the settings icon from
            // an earlier bind.
            holder.iconImageView.setImageDrawable(null)
            holder.cardView.cardElevation = DimensionUtils.dpToPx(context, CARD_ELEVATION_CAN_NOT_EDIT_DP).toFloat()
            holder.cardView.setOnClickListener(null)
            holder.avatarView.setOnClickListener(null)
        } else {
            holder.iconImageView.setImageResource(R.drawable.ic_settings_rounded_0_400_0_24)
            holder.cardView.cardElevation = DimensionUtils.dpToPx(context, CARD_ELEVATION_CAN_EDIT_DP).toFloat()
            holder.cardView.setOnClickListener(onClickListener)
            holder.avatarView.setOnClickListener(onClickListener)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val cardView by bind<MaterialCardView>(R.id.player_header_card_view)
        val avatarView by bind<AvatarView>(R.id.player_header_avatar_view)
        val nameTextView by bind<TextView>(R.id.player_header_name_text_view)
        val playerInfoTextView by bind<TextView>(R.id.player_header_player_info_text_view)
        val iconImageView by bind<ImageView>(R.id.player_header_icon_image_view)
    }
}
