/*
 * Epoxy model for a store section heading; bind fills its single text view from a string resource
 * id.
 */
package sport.mojo.android.ui.player.card.store.front.epoxy.model

import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.store_front_item_subheader)
abstract class StoreSubheaderEpoxyModel : EpoxyModelWithHolder<StoreSubheaderEpoxyModel.Holder>() {

	/**
	 * Must be set to a real string resource before the model binds, because setText cannot resolve
	 * the -1 default.
	 */
	@EpoxyAttribute var textStringResourceId: Int = -1

	override fun bind(holder: Holder) {
		holder.textView.setText(textStringResourceId)
	}

	class Holder : KotlinEpoxyHolder() {

		val textView by bind<TextView>(R.id.store_subheader_text_view)

	}
}
