/*
 * Shows a lesson's description text in the practice description row and wires the row's "more"
 * button to a listener the caller supplies; Epoxy copies both attributes onto the holder's views
 * when it binds the model.
 */
package sport.mojo.android.ui.practice.tab.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_practice_description)
abstract class DescriptionEpoxyModel : EpoxyModelWithHolder<DescriptionEpoxyModel.Holder>() {

	@EpoxyAttribute
	lateinit var lesson: LessonDto

	@EpoxyAttribute
	lateinit var onClickListener: View.OnClickListener

	/**
	 * Both lateinit attributes must be assigned before the model binds, or reading them here
	 * throws UninitializedPropertyAccessException.
	 */
	override fun bind(holder: Holder) {
		holder.textView.text = lesson.description
		holder.moreButton.setOnClickListener(onClickListener)
	}

	class Holder : KotlinEpoxyHolder() {
		val textView by bind<TextView>(R.id.practice_description_text_view)
		val moreButton by bind<MaterialButton>(R.id.practice_description_more_button)
	}

}
