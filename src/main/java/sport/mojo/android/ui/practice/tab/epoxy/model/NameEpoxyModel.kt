/*
 * Displays a practice name in a single TextView; the name attribute is lateinit, so it must be set
 * before the model binds, or the read in bind throws.
 */
package sport.mojo.android.ui.practice.tab.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_practice_name)
abstract class NameEpoxyModel : EpoxyModelWithHolder<NameEpoxyModel.Holder>() {

	@EpoxyAttribute
	lateinit var name: String

	override fun bind(holder: Holder) {
		holder.textView.text = name
	}

	class Holder : KotlinEpoxyHolder() {
		val textView by bind<TextView>(R.id.practice_name_text_view)
	}

}
