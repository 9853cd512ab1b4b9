/*
 * Binds a single button that shows player info from a PlayerInfoDto. Whether the course profile
 * can be updated decides the button's icon, and that flag is also passed to setUpTextView.
 */
package sport.mojo.android.ui.player.home.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton

import sport.mojo.android.R
import sport.mojo.android.api.model.PlayerInfoDto
import sport.mojo.android.extensions.model.setUpTextView
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_player_home_player_info)
abstract class PlayerHomePlayerInfoEpoxyModel : EpoxyModelWithHolder<PlayerHomePlayerInfoEpoxyModel.Holder>() {

	@EpoxyAttribute
	lateinit var playerInfo: PlayerInfoDto

	@EpoxyAttribute
	var canUpdateCourseProfile: Boolean = false

	@EpoxyAttribute
	var onClickListener: View.OnClickListener? = null

	override fun bind(holder: Holder) {
		// This runs first, and the icon is set after it, so the icon below takes effect last.
		playerInfo.setUpTextView(holder.button, canUpdateCourseProfile)
		if (canUpdateCourseProfile) {
			holder.button.setIconResource(R.drawable.ic_settings_rounded_0_400_0_24)
		} else {
			// The icon is cleared explicitly so a recycled button doesn't keep the settings icon
			// from an earlier bind.
			holder.button.icon = null
		}
		holder.button.setOnClickListener(onClickListener)
	}

	class Holder : KotlinEpoxyHolder() {
		val button by bind<MaterialButton>(R.id.player_home_player_card_player_info_button)
	}
}
