/*
 * Shows variation A of the finish card: a title with the kid's given name and one action button.
 * bind sends taps on both the card and the button to the same onClickListener. The holder keeps no
 * state, so there is nothing to release on unbind.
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

@EpoxyModelClass(layout = R.layout.epoxy_model_today_player_home_finish_variation_a)
abstract class TodayPlayerHomeFinishVariationAEpoxyModel : EpoxyModelWithHolder<TodayPlayerHomeFinishVariationAEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var playerHomeComponent: PlayerHomeComponentDto

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.cardView.context

        holder.cardView.setOnClickListener(onClickListener)
        // The given name is passed as the format argument of the title string resource.
        holder.titleTextView.text = context.getString(
            R.string.today_player_home_finish_variation_a_title,
            playerHomeComponent.kid.givenName
        )
        holder.button.setOnClickListener(onClickListener)
    }

    /**
     * Views are looked up by id, so any layout used with this holder must contain all three ids.
     */
    class Holder : KotlinEpoxyHolder() {
        val cardView by bind<MaterialCardView>(R.id.today_player_home_finish_variation_a_card_view)
        val titleTextView by bind<TextView>(R.id.today_player_home_finish_variation_a_title_text_view)
        val button by bind<MaterialButton>(R.id.today_player_home_finish_variation_a_button)
    }
}
