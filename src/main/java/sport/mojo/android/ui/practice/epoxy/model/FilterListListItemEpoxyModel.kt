/*
 * Renders a filter-list item that shows a name, an optional description, an optional image and a
 * lock marker, and makes the whole row tappable. bind sets the texts, the image visibility, the
 * start drawable and the listener on every call, because recycled views keep whatever the previous
 * row left. The image loads through Coil with a crossfade and rounded corners.
 */
package sport.mojo.android.ui.practice.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import coil.load
import coil.transform.RoundedCornersTransformation

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.DimensionUtils

@EpoxyModelClass(layout = R.layout.li_filter_list_list_item)
abstract class FilterListListItemEpoxyModel : EpoxyModelWithHolder<FilterListListItemEpoxyModel
.Holder>() {

  companion object {
    /**
     * Corner radius in dp; bind converts it to pixels through DimensionUtils.dpToPx using the
     * row's context, then to Float for the transformation.
     */
    private const val IMAGE_CORNER_RADIUS_DP = 4
  }

  @EpoxyAttribute
  lateinit var name: String

  @EpoxyAttribute
  var description: String? = null

  @EpoxyAttribute
  var imageUrl: String? = null

  @EpoxyAttribute
  var locked: Boolean = false

  @EpoxyAttribute
  lateinit var onClickListener: View.OnClickListener

  override fun bind(holder: Holder) {
    val context = holder.root.context

    holder.nameTextView.text = name
    // A null description still sets the text, which clears any text left by an earlier row.
    holder.descriptionTextView.text = description

    // A null URL hides the image with GONE so it takes no space. Any non-null URL shows the view
    // and starts a load.
    if (imageUrl == null) {
      holder.imageView.visibility = View.GONE
    } else {
      holder.imageView.visibility = View.VISIBLE
      holder.imageView.load(imageUrl) {
        crossfade(true)
        transformations(
            RoundedCornersTransformation(
                DimensionUtils.dpToPx(context, IMAGE_CORNER_RADIUS_DP)
                    .toFloat()
            )
        )
      }
    }

    // The lock icon sits at the start edge of the name, so it follows layout direction. The else
    // branch passes all zeros to remove an icon left by a recycled row.
    if (locked) {
      holder.nameTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable
          .ic_round_lock_18, 0, 0, 0)
    } else {
      holder.nameTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    }

    holder.root.setOnClickListener(onClickListener)
  }

  class Holder : KotlinEpoxyHolder() {
    val root by bind<ViewGroup>(R.id.filter_list_list_item_root)
    val nameTextView by bind<TextView>(R.id.filter_list_list_item_name_text_view)
    val descriptionTextView by bind<TextView>(R.id.filter_list_list_item_description_text_view)
    val imageView by bind<ImageView>(R.id.filter_list_list_item_image_view)
  }
}
