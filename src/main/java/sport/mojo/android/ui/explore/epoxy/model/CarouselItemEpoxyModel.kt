/*
 * Epoxy model that renders one post as a carousel card. Its bind method copies the LitePostDto's
 * thumbnail, title, bookmark icon, media-type icon and duration into views that the nested Holder
 * looks up from the layout. All three attributes are lateinit and must be set before bind runs.
 * The two click listeners are passed straight to the card and to the save button.
 */
package sport.mojo.android.ui.explore.epoxy.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import coil.load

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import sport.mojo.android.R
import sport.mojo.android.api.model.LitePostDto
import sport.mojo.android.extensions.model.getIconDrawable
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_explore_carousel_item)
abstract class CarouselItemEpoxyModel : EpoxyModelWithHolder<CarouselItemEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var litePost: LitePostDto

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var onSaveButtonClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.cardView.context

        holder.cardView.setOnClickListener(onClickListener)

        // Coil loads the thumbnail URL into the image view asynchronously and fades it in once it
        // arrives.
        holder.imageView.load(litePost.thumbnail.url) {
            crossfade(true)
        }

        holder.saveButton.setOnClickListener(onSaveButtonClickListener)
        // The bookmark icon follows the saved state: the filled icon when isSaved is true, the
        // border-only outline otherwise.
        if (litePost.isSaved) {
            holder.saveButton.setIconResource(R.drawable.ic_outline_bookmark_24)
        } else {
            holder.saveButton.setIconResource(R.drawable.ic_outline_bookmark_border_24)
        }
        holder.saveButton.visibility = View.GONE

        holder.titleTextView.text = litePost.title

        // This icon comes from the post's media type, resolved against the card's context, rather
        // than from a fixed drawable.
        holder.durationImageView.setImageDrawable(litePost.mediaType.getIconDrawable(context))
        // The duration text is shown only when the post has a duration.
        holder.durationTextView.isVisible = litePost.duration != null
        holder.durationTextView.text = context.getString(R.string.post_duration, litePost.duration)
    }

    class Holder : KotlinEpoxyHolder() {

        val cardView by bind<MaterialCardView>(R.id.carousel_item_card_view)
        val imageView by bind<ImageView>(R.id.carousel_item_image_view)
        val saveButton by bind<MaterialButton>(R.id.carousel_item_save_button)
        val titleTextView by bind<TextView>(R.id.carousel_item_title_text_view)
        val durationImageView by bind<ImageView>(R.id.post_duration_image_view)
        val durationTextView by bind<TextView>(R.id.post_duration_text_view)
    }
}
