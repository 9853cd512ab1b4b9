/*
 * Binds an optional title, message and button label to a message card, and hides the button when
 * no label is given. The click listener is attached either way, but a hidden button cannot be
 * tapped.
 */
package sport.mojo.android.ui.practice.tab.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_practice_message)
abstract class MessageEpoxyModel : EpoxyModelWithHolder<MessageEpoxyModel.Holder>() {

	@EpoxyAttribute
	var title: String? = null

	@EpoxyAttribute
	var message: String? = null

	@EpoxyAttribute
	var button: String? = null

	@EpoxyAttribute
	lateinit var onClickListener: View.OnClickListener

	override fun bind(holder: Holder) {
		// A null title or message sets empty text rather than keeping the text from a previous
		// binding.
		holder.titleTextView.text = title
		holder.messageTextView.text = message
		holder.button.text = button
		holder.button.setOnClickListener(onClickListener)

		// Visibility is set in both branches because recycled views are reused across models: a
		// button hidden for one model must be shown again when a later model with a label binds to
		// the same view.
		if (button == null) holder.button.visibility = View.GONE
		else holder.button.visibility = View.VISIBLE

	}

	class Holder : KotlinEpoxyHolder() {
		val titleTextView by bind<TextView>(R.id.practice_message_title_text_view)
		val messageTextView by bind<TextView>(R.id.practice_message_message_text_view)
		val button by bind<MaterialButton>(R.id.practice_message_button)
	}

}
