/*
 * Binds one "at home" card row from a PlayerHomeAtHomeComponentDto and two click listeners onto a
 * recycled Epoxy holder. Holder resolves the views by id through KotlinEpoxyHolder.bind. The bind
 * method sets every view's visibility, text, image and listener on each call, because Epoxy reuses
 * holders across models.
 */
package sport.mojo.android.ui.player.home.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import coil.load

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView

import sport.mojo.android.R
import sport.mojo.android.api.model.PlayerHomeAtHomeComponentDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_player_home_at_home)
abstract class PlayerHomeAtHomeEpoxyModel : EpoxyModelWithHolder<PlayerHomeAtHomeEpoxyModel.Holder>() {

	/**
	 * This must be set before bind, because reading an unset lateinit throws
	 * UninitializedPropertyAccessException.
	 */
	@EpoxyAttribute
	lateinit var playerHomeAtHomeComponent: PlayerHomeAtHomeComponentDto

	@EpoxyAttribute
	var cardOnClickListener: View.OnClickListener? = null

	@EpoxyAttribute
	var viewAllOnClickListener: View.OnClickListener? = null

	override fun bind(holder: Holder) {
		// Both null and "" hide the title. The else branch sets VISIBLE again because a reused
		// holder may still be hidden from an earlier item.
		if (playerHomeAtHomeComponent.displayTitle.isNullOrEmpty()) {
			holder.titleTextView.visibility = View.GONE
		} else {
			holder.titleTextView.visibility = View.VISIBLE
			holder.titleTextView.text = playerHomeAtHomeComponent.displayTitle
		}

		if (playerHomeAtHomeComponent.displaySubtitle.isNullOrEmpty()) {
			holder.subtitleTextView.visibility = View.GONE
		} else {
			holder.subtitleTextView.visibility = View.VISIBLE
			holder.subtitleTextView.text = playerHomeAtHomeComponent.displaySubtitle
		}

		// A null listener clears any listener left from an earlier bind.
		holder.cardView.setOnClickListener(cardOnClickListener)

		// The background loads with Coil even when the URL is null, so the call clears any image
		// left from a reused row.
		holder.cardBackgroundImageView.load(playerHomeAtHomeComponent.backgroundImageUrl) {
			crossfade(true)
		}

		// INVISIBLE keeps the icon's space in the layout, unlike GONE. No load runs, so a reused
		// holder keeps its old image only while hidden.
		if (playerHomeAtHomeComponent.iconUrl.isNullOrEmpty()) {
			holder.cardIconImageView.visibility = View.INVISIBLE
		} else {
			holder.cardIconImageView.visibility = View.VISIBLE
			holder.cardIconImageView.load(playerHomeAtHomeComponent.iconUrl) {
				crossfade(true)
			}
		}

		holder.cardTextView.text = playerHomeAtHomeComponent.ctaText

		holder.viewAllContainer.setOnClickListener(viewAllOnClickListener)
	}

	class Holder : KotlinEpoxyHolder() {
		val titleTextView by bind<TextView>(R.id.player_home_at_home_title_text_view)
		val subtitleTextView by bind<TextView>(R.id.player_home_at_home_subtitle_text_view)
		val cardView by bind<MaterialCardView>(R.id.player_home_at_home_card_view)
		val cardBackgroundImageView by bind<ImageView>(R.id.player_home_at_home_card_background_image_view)
		val cardIconImageView by bind<ImageView>(R.id.player_home_at_home_card_icon_image_view)
		val cardTextView by bind<TextView>(R.id.player_home_at_home_card_text_view)
		val viewAllContainer by bind<ViewGroup>(R.id.player_home_at_home_view_all_container)
	}
}
