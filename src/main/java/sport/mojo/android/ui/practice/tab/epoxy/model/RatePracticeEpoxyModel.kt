/*
 * Shows a rate-practice button and routes its clicks to the listener supplied by the caller.
 */
package sport.mojo.android.ui.practice.tab.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_rate_practice)
abstract class RatePracticeEpoxyModel : EpoxyModelWithHolder<RatePracticeEpoxyModel.Holder>() {

	/**
	 * As an Epoxy attribute, the lesson is part of the model's state, so a different lesson makes
	 * Epoxy treat the model as changed.
	 */
	@EpoxyAttribute
	lateinit var lesson: LessonDto

	@EpoxyAttribute
	lateinit var onClickListener: View.OnClickListener

	override fun bind(holder: Holder) {
		holder.button.setOnClickListener(onClickListener)
	}

	class Holder : KotlinEpoxyHolder() {
		val button by bind<MaterialButton>(R.id.rate_practice_button)
	}

}
