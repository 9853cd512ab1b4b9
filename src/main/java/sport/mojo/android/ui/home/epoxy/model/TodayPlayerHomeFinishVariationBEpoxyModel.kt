/*
 * Shows variation B of the finish card: a title with the kid's given name, a complete button, and
 * a share button shown only when the component allows sharing. bind sends card and complete-button
 * taps to onClickListener and share taps to shareOnClickListener. The holder keeps no state beyond
 * its views.
 */
package sport.mojo.android.ui.home.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import sport.mojo.android.R
import sport.mojo.android.api.model.PlayerHomeComponentDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_today_player_home_finish_variation_b)
abstract class TodayPlayerHomeFinishVariationBEpoxyModel : EpoxyModelWithHolder<TodayPlayerHomeFinishVariationBEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var playerHomeComponent: PlayerHomeComponentDto

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var shareOnClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.cardView.context

        holder.cardView.setOnClickListener(onClickListener)
        // givenName is the only format argument passed to the title string.
        holder.titleTextView.text = context.getString(
            R.string.today_player_home_finish_variation_b_title,
            playerHomeComponent.kid.givenName
        )
        holder.completeButton.setOnClickListener(onClickListener)

        // Visibility is set in both branches, so a recycled holder never keeps a share button from
        // a component that showed one.
        if (playerHomeComponent.showShareButton) {
            holder.shareButton.visibility = View.VISIBLE
            holder.shareButton.setOnClickListener(shareOnClickListener)
        }
        else {
            holder.shareButton.visibility = View.GONE
        }
    }

    /**
     * Each view is found by id, so a layout used with this holder needs all four ids.
     */
    class Holder : KotlinEpoxyHolder() {
        val cardView by bind<MaterialCardView>(R.id.today_player_home_finish_variation_b_card_view)
        val titleTextView by bind<TextView>(R.id.today_player_home_finish_variation_b_title_text_view)
        val completeButton by bind<MaterialButton>(R.id.today_player_home_finish_variation_b_complete_button)
        val shareButton by bind<MaterialButton>(R.id.today_player_home_finish_variation_b_share_button)
    }
}
