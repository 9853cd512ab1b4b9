/*
 * Renders a list of equipment names as a single bulleted text block in one TextView.
 */
package sport.mojo.android.ui.practice.tab.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.equipment)
abstract class EquipmentEpoxyModel : EpoxyModelWithHolder<EquipmentEpoxyModel.Holder>() {

	@EpoxyAttribute
	lateinit var equipment: List<String>

	/**
	 * The prefix supplies the first bullet and the separator supplies the rest, so ["Rope", "Mat"]
	 * becomes "• Rope", a newline, then "• Mat"; an empty list still yields a lone "• ".
	 */
	override fun bind(holder: Holder) {
		val text = equipment.joinToString("\n• ", "• ")
		holder.equipmentTextView.text = text
	}

	class Holder : KotlinEpoxyHolder() {
		val equipmentTextView by bind<TextView>(R.id.equipment_text_view)
	}

}
