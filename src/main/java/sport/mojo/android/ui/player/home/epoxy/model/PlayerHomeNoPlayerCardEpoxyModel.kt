/*
 * Binds a card that offers an action when there is no player. The one optional listener is
 * attached to both the card and its button, so tapping either one fires the same handler.
 */
package sport.mojo.android.ui.player.home.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_player_home_no_player_card)
abstract class PlayerHomeNoPlayerCardEpoxyModel : EpoxyModelWithHolder<PlayerHomeNoPlayerCardEpoxyModel.Holder>() {

	@EpoxyAttribute
	var onClickListener: View.OnClickListener? = null

	/**
	 * With a null listener, bind removes click handling from both views.
	 */
	override fun bind(holder: Holder) {
		holder.cardView.setOnClickListener(onClickListener)
		holder.button.setOnClickListener(onClickListener)
	}

	class Holder : KotlinEpoxyHolder() {
		val cardView by bind<MaterialCardView>(R.id.player_home_no_player_card_card_view)
		val button by bind<MaterialButton>(R.id.player_home_no_player_card_button)
	}
}
