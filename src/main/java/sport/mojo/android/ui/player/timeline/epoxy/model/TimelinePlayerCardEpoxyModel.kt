/*
 * Binds a card into a timeline row: the card view shows the card, four buttons get the listeners
 * passed in, and two flags decide which button containers are shown. When showCreateOrEdit is on,
 * the card's placeholder state chooses between a create action and an edit-plus-fullscreen pair,
 * and a tap on the card itself follows the same choice. Each branch sets every container
 * visibility and click target it covers, so a recycled holder keeps nothing from an earlier card.
 */
package sport.mojo.android.ui.player.timeline.epoxy.model

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import sport.mojo.android.R
import sport.mojo.android.api.model.CardDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.view.PlayerCardView

@EpoxyModelClass(layout = R.layout.epoxy_model_timeline_player_card)
abstract class TimelinePlayerCardEpoxyModel : EpoxyModelWithHolder<TimelinePlayerCardEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var card: CardDto
    /**
     * This is optional: when it is present it goes to the card view along with the card, otherwise
     * the one-argument setCard is used.
     */
    @EpoxyAttribute
    var coroutineScope: CoroutineScope? = null
    @EpoxyAttribute
    var fullscreenOnClickListener: View.OnClickListener? = null
    @EpoxyAttribute
    var createOnClickListener: View.OnClickListener? = null
    @EpoxyAttribute
    var editOnClickListener: View.OnClickListener? = null
    @EpoxyAttribute
    var packsOnClickListener: View.OnClickListener? = null
    @EpoxyAttribute
    var showPacks = false
    @EpoxyAttribute
    var showCreateOrEdit = false

    override fun bind(holder: Holder) {
        coroutineScope?.let {
            holder.playerCardView.setCard(card, it)
        } ?: run {
            holder.playerCardView.setCard(card)
        }

        // Null listeners are passed on unchanged, which clears any listener left on a reused
        // button.
        holder.createButton.setOnClickListener(createOnClickListener)
        holder.editButton.setOnClickListener(editOnClickListener)
        holder.packsButton.setOnClickListener(packsOnClickListener)
        holder.fullscreenButton.setOnClickListener(fullscreenOnClickListener)

        if (showPacks) {
            holder.packsButtonContainer.visibility = View.VISIBLE
        } else {
            holder.packsButtonContainer.visibility = View.GONE
        }
        if (showCreateOrEdit) {
            // For example, with showCreateOrEdit true and a placeholder card, only the create
            // container is shown, the fullscreen button is hidden, and a tap on the card calls
            // createOnClickListener.
            if (card.isPlaceholder) {
                holder.createButtonContainer.visibility = View.VISIBLE
                holder.editButtonContainer.visibility = View.GONE
                holder.playerCardView.setOnClickListener(createOnClickListener)
                holder.fullscreenButton.visibility = View.GONE
            } else {
                holder.createButtonContainer.visibility = View.GONE
                holder.editButtonContainer.visibility = View.VISIBLE
                holder.playerCardView.setOnClickListener(fullscreenOnClickListener)
                holder.fullscreenButton.visibility = View.VISIBLE
            }
        } else {
            // When create and edit are off, a tap on the card always opens fullscreen and the
            // fullscreen button stays visible.
            holder.createButtonContainer.visibility = View.GONE
            holder.editButtonContainer.visibility = View.GONE
            holder.fullscreenButton.visibility = View.VISIBLE
            holder.playerCardView.setOnClickListener(fullscreenOnClickListener)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val playerCardView: PlayerCardView by bind(R.id.timeline_player_card_player_card)
        val createButton: MaterialButton by bind(R.id.timeline_player_card_create_button)
        val createButtonContainer: ViewGroup by bind(R.id.timeline_player_card_create_button_container)
        val editButton: MaterialButton by bind(R.id.timeline_player_card_edit_button)
        val editButtonContainer: ViewGroup by bind(R.id.timeline_player_card_edit_button_container)
        val packsButton: MaterialButton by bind(R.id.timeline_player_card_packs_button)
        val packsButtonContainer: ViewGroup by bind(R.id.timeline_player_card_packs_button_container)
        val fullscreenButton: MaterialButton by bind(R.id.timeline_player_card_fullscreen_button)
    }
}
