/*
 * Binds a heading whose text is the player_home_title string resource formatted with the kid's
 * given name.
 */
package sport.mojo.android.ui.player.home.epoxy.model

import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_player_home_title)
abstract class PlayerHomeTitleEpoxyModel : EpoxyModelWithHolder<PlayerHomeTitleEpoxyModel.Holder>() {

	@EpoxyAttribute
	lateinit var liteKid: LiteKidDto

	override fun bind(holder: Holder) {
		// The format string comes from the view's context, so it follows the current locale.
		// liteKid must be set before bind runs.
		holder.textView.text = holder.textView.context.getString(R.string.player_home_title, liteKid.givenName)
	}

	class Holder : KotlinEpoxyHolder() {
		val textView by bind<TextView>(R.id.player_home_title_text_view)
	}
}
