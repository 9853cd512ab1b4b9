/*
 * Renders a compact list row for a LitePostDto. bind loads the thumbnail through Coil with rounded
 * corners and a crossfade, then fills in the title, short description, media-type icon and
 * duration text. Clicks anywhere on the row go to onClickListener. litePost and onClickListener
 * are plain lateinit fields with no Epoxy annotations, and both must be assigned before bind runs,
 * or it throws.
 */
package sport.mojo.android.ui.explore.epoxy.model

import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import coil.load
import coil.transform.RoundedCornersTransformation

import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.api.model.LitePostDto
import sport.mojo.android.extensions.model.getIconDrawable
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.DimensionUtils

abstract class ListItemEpoxyModel(
) : EpoxyModelWithHolder<ListItemEpoxyModel.Holder>() {
    lateinit var litePost: LitePostDto
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.root.context
        holder.root.setOnClickListener(onClickListener)
        holder.imageView.load(litePost.thumbnail.url) {
            // The 4 dp corner radius goes through DimensionUtils.dpToPx with this context and is
            // then passed as a Float, the type the transformation takes.
            transformations(RoundedCornersTransformation(
                DimensionUtils.dpToPx(context, IMAGE_CORNER_RADIUS_DP).toFloat()
            ))
            crossfade(true)
        }
        holder.titleTextView.text = litePost.title
        holder.descriptionTextView.text = litePost.shortDescription
        holder.durationImageView.setImageDrawable(litePost.mediaType.getIconDrawable(context))
        // As in the hero post card, the text is still set when duration is null, but the view
        // stays hidden then.
        holder.durationTextView.isVisible = litePost.duration != null
        holder.durationTextView.text = context.getString(R.string.post_duration, litePost.duration)
    }

    companion object {
        private const val IMAGE_CORNER_RADIUS_DP = 4
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.list_item_root)
        val imageView by bind<ImageView>(R.id.list_item_image_view)
        val titleTextView by bind<TextView>(R.id.list_item_title_text_view)
        val descriptionTextView by bind<TextView>(R.id.list_item_description_text_view)
        val durationImageView by bind<ImageView>(R.id.post_duration_image_view)
        val durationTextView by bind<TextView>(R.id.post_duration_text_view)
    }
}
