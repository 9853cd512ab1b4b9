/*
 * Shows a description text beside an image taken from a drawable resource id, in one practice list
 * row.
 */
package sport.mojo.android.ui.practice.tab.epoxy.model

import android.widget.ImageView
import android.widget.TextView
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_practice_single_item)
abstract class SingleItemEpoxyModel : EpoxyModelWithHolder<SingleItemEpoxyModel.Holder>() {

	@EpoxyAttribute
	var description: String? = null

	@EpoxyAttribute
	var imageResourceId: Int = -1

	@EpoxyAttribute
	lateinit var onClickListener: View.OnClickListener

	override fun bind(holder: Holder) {
		// The description is nullable; null leaves the TextView empty.
		holder.descriptionTextView.text = description
		// imageResourceId goes straight to setImageResource, so it must name a drawable resource
		// from R; the image is set again on every bind, so reused views do not keep an older
		// image.
		holder.imageView.setImageResource(imageResourceId)
	}

	class Holder : KotlinEpoxyHolder() {
		val descriptionTextView by bind<TextView>(R.id.practice_single_item_description_text_view)
		val imageView by bind<ImageView>(R.id.practice_single_item_image_view)
	}

}
