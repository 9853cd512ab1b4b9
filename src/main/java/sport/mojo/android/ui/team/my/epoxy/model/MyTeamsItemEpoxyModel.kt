/*
 * Renders one team card in a list. The model's attributes hold a course, flags, a count, resource
 * ids and click listeners, and bind copies them onto the views that the Holder finds by id. For
 * the background image, the active icon and the badge visibility, bind sets a value in every
 * branch, so a reused holder does not keep the previous card's state.
 */
package sport.mojo.android.ui.team.my.epoxy.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.view.LoadingButton

@EpoxyModelClass(layout = R.layout.epoxy_model_my_teams_item)
abstract class MyTeamsItemEpoxyModel : EpoxyModelWithHolder<MyTeamsItemEpoxyModel.Holder>() {
    companion object {
        /**
         * Cap for the unread badge: any count above it shows my_teams_unread_max formatted with 99
         * instead of the real number.
         */
        private const val UNREAD_MESSAGE_COUNT_MAX = 99
    }

    @EpoxyAttribute
    lateinit var course: CourseDto

    @EpoxyAttribute
    var activeCourse = false

    @EpoxyAttribute
    var inviteCode: String? = null

    @EpoxyAttribute
    lateinit var inviteOnClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var teamOnClickListener: View.OnClickListener

    @EpoxyAttribute
    var unreadMessageCount = 0

    /**
     * bind always passes this to getColor, so callers must set it to a valid color resource id.
     */
    @EpoxyAttribute
    var backgroundColorResourceId = -1

    /**
     * -1 means there is no image; bind then clears the drawable.
     */
    @EpoxyAttribute
    var backgroundImageResourceId = -1

    override fun bind(holder: Holder) {
        val context = holder.cardView.context

        holder.cardView.setCardBackgroundColor(context.getColor(backgroundColorResourceId))

        // Clearing the drawable on -1 stops a reused holder from still showing the previous card's
        // image.
        if (backgroundImageResourceId == -1) {
            holder.backgroundImageView.setImageDrawable(null)
        } else {
            holder.backgroundImageView.setImageResource(backgroundImageResourceId)
        }

        // INVISIBLE rather than GONE keeps the icon's layout space, so the card layout does not
        // shift between active and inactive teams.
        if (activeCourse) {
            holder.activeImageView.visibility = View.VISIBLE
        } else {
            holder.activeImageView.visibility = View.INVISIBLE
        }

        // A null, empty or whitespace-only name falls back to the default team name string.
        holder.teamNameTextView.text = if (course.name.isNullOrBlank()) {
            context.getString(R.string.default_team_name)
        } else {
            course.name
        }

        holder.playerCountTextView.text =
            context.getString(
                R.string.my_teams_players,
                course.enrolledStudents
            )

        // Example: 0 hides the badge, 42 shows my_teams_unread with 42, and 150 shows
        // my_teams_unread_max with 99.
        when {
            unreadMessageCount == 0 -> {
                holder.unreadMessageCountTextView.visibility = View.INVISIBLE
            }
            unreadMessageCount > UNREAD_MESSAGE_COUNT_MAX -> {
                holder.unreadMessageCountTextView.visibility = View.VISIBLE
                holder.unreadMessageCountTextView.text =
                    context.getString(
                        R.string.my_teams_unread_max,
                        UNREAD_MESSAGE_COUNT_MAX
                    )
            }
            else -> {
                holder.unreadMessageCountTextView.visibility = View.VISIBLE
                holder.unreadMessageCountTextView.text =
                    context.getString(R.string.my_teams_unread, unreadMessageCount)
            }
        }

        holder.cardView.setOnClickListener(teamOnClickListener)

        holder.inviteButton.setOnClickListener(inviteOnClickListener)
        // A null code leaves the button without text and in its loading state; a non-null code
        // shows the code and turns loading off.
        holder.inviteButton.text = inviteCode
        holder.inviteButton.setIsLoading(inviteCode == null)
    }

    /**
     * Each property binds a view id from the item layout, and bind reads all of them on every
     * call.
     */
    class Holder : KotlinEpoxyHolder() {
        val cardView by bind<MaterialCardView>(R.id.my_teams_item_card_view)
        val inviteButton by bind<LoadingButton>(R.id.my_teams_item_invite_button)
        val activeImageView by bind<ImageView>(R.id.my_teams_item_active_image_view)
        val teamNameTextView by bind<TextView>(R.id.my_teams_item_team_name_text_view)
        val playerCountTextView by bind<TextView>(R.id.my_teams_item_player_count_text_view)
        val unreadMessageCountTextView by bind<TextView>(R.id.my_teams_item_unread_message_count_text_view)
        val backgroundImageView by bind<ImageView>(R.id.my_teams_item_background_image_view)
    }
}
