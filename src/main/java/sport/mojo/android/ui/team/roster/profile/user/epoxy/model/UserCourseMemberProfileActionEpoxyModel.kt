/*
 * Renders one tappable text row for a member action. At bind time the capability chooses the label
 * and text colour, and the stored listener is attached. The holder finds the text view by its id.
 */
package sport.mojo.android.ui.team.roster.profile.user.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.UserCourseMemberCapability
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.user_course_member_profile_action)
abstract class UserCourseMemberProfileActionEpoxyModel : EpoxyModelWithHolder<UserCourseMemberProfileActionEpoxyModel.Holder>() {

    /**
     * Both attributes are lateinit, so reading either one in bind before it has been set throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var userCourseMemberCapability: UserCourseMemberCapability

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        holder.textView.apply {
            val nonNullContext = context

            // Promote uses the blue colour, and demote and both removals use red. Any other
            // capability leaves the view's current text and colour unchanged.
            when (userCourseMemberCapability) {
                UserCourseMemberCapability.promoteRole -> {
                    setTextColor(nonNullContext.getColor(R.color.mojo_blue_primary))
                    setText(R.string.user_course_member_profile_action_promote_role)
                }
                UserCourseMemberCapability.demoteRole -> {
                    setTextColor(nonNullContext.getColor(R.color.mojo_red))
                    setText(R.string.user_course_member_profile_action_demote_role)
                }
                UserCourseMemberCapability.removeMember -> {
                    setTextColor(nonNullContext.getColor(R.color.mojo_red))
                    setText(R.string.user_course_member_profile_action_remove_member)
                }
                UserCourseMemberCapability.removeSelf -> {
                    setTextColor(nonNullContext.getColor(R.color.mojo_red))
                    setText(R.string.user_course_member_profile_action_remove_self)
                }
                else -> {
                    // Nothing
                }
            }

            // The listener is attached for every capability, including the else branch.
            setOnClickListener(onClickListener)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val textView by bind<TextView>(R.id.user_course_member_profile_action_text_view)
    }
}
