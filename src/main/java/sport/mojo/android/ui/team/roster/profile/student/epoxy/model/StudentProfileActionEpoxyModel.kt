/*
 * Binds one tappable text row of the student profile; a single kid member capability chooses the
 * row's label and colour, and the click listener is attached as given. Remove and unclaim
 * capabilities get red text and the others blue. The player-card capability also reads the card to
 * choose between create and edit wording. The lateinit attributes must be set before binding,
 * because reading an unset one throws in Kotlin.
 */
package sport.mojo.android.ui.team.roster.profile.student.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.CardDto
import sport.mojo.android.api.model.KidMemberCapability
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.student_profile_action)
abstract class StudentProfileActionEpoxyModel : EpoxyModelWithHolder<StudentProfileActionEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var kidMemberCapability: KidMemberCapability

    @EpoxyAttribute
    lateinit var card: CardDto

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        // Despite its name this holds the view's Context, and getColor below is called on that
        // Context.
        val resources = holder.textView.context

        // This is a when statement, not an expression, so a capability with no branch would fall
        // through with no styling at all.
        when (kidMemberCapability) {
            // These capabilities set only the text colour. This branch does not change the label
            // text.
            KidMemberCapability.canDeprecatedDeleteKid,
            KidMemberCapability.canUpdateKid,
            KidMemberCapability.canUpdateCourseProfile,
            KidMemberCapability.canViewAwards,
            KidMemberCapability.canViewKidCard,
            KidMemberCapability.canShowShareProfileButton,
            KidMemberCapability.canViewSharedProfileSettings,
            KidMemberCapability.unknown -> {
                holder.textView.setTextColor(resources.getColor(R.color.mojo_blue_primary))
            }
            KidMemberCapability.canRemoveMyKid -> {
                holder.textView.setTextColor(resources.getColor(R.color.mojo_red))
                holder.textView.setText(R.string.student_profile_menu_item_remove_my_kid)
            }
            KidMemberCapability.canRemoveKid -> {
                holder.textView.setTextColor(resources.getColor(R.color.mojo_red))
                holder.textView.setText(R.string.student_profile_menu_item_remove_kid)
            }
            KidMemberCapability.canUnclaimKid -> {
                holder.textView.setTextColor(resources.getColor(R.color.mojo_red))
                holder.textView.setText(R.string.student_profile_menu_item_unclaim_kid)
            }
            KidMemberCapability.canClaimKid -> {
                holder.textView.setTextColor(resources.getColor(R.color.mojo_blue_primary))
                holder.textView.setText(R.string.student_profile_menu_item_claim_kid)
            }
            KidMemberCapability.canLoadPlayerCardHome -> {
                holder.textView.setTextColor(resources.getColor(R.color.mojo_blue_primary))
                // A placeholder card gets the create wording and a real one the edit wording; card
                // is read only in this branch.
                if (card.isPlaceholder) {
                    holder.textView.setText(R.string.student_profile_menu_item_create_player_card)
                } else {
                    holder.textView.setText(R.string.student_profile_menu_item_edit_player_card)
                }
            }
        }
        // The listener is attached for every capability, including the ones that only set a
        // colour.
        holder.textView.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val textView by bind<TextView>(R.id.student_profile_action_text_view)
    }
}
