/*
 * Renders a hero card for a LitePostDto. bind loads the thumbnail by hand through Coil's image
 * loader, wraps it in a white ripple, and fills in the title, save icon, media-type icon and
 * optional duration. Holder keeps the Disposable of its last image request, so each bind first
 * cancels any load a previous post started on the same recycled holder before it enqueues its own.
 * The card and the save button take separate click listeners, and all three attributes must be set
 * before bind runs.
 */
package sport.mojo.android.ui.explore.epoxy.model

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat

import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton

import sport.mojo.android.R
import sport.mojo.android.api.model.LitePostDto
import sport.mojo.android.extensions.model.getIconDrawable
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_hero_item_post)
abstract class HeroItemPostEpoxyModel : EpoxyModelWithHolder<HeroItemPostEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var litePost: LitePostDto
    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener
    @EpoxyAttribute
    lateinit var onSaveButtonClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.root.context
        holder.root.setOnClickListener(onClickListener)
        // Disposing the old request stops a slow earlier load from later writing another post's
        // image into this reused view. Clearing the drawable leaves the view empty until the new
        // image arrives.
        holder.imageDisposable?.dispose()
        holder.imageView.setImageDrawable(null)
        // A custom target is used instead of load so the result can be wrapped before display.
        // allowHardware(false) asks Coil for a non-hardware bitmap for this request.
        val req = ImageRequest.Builder(context).data(litePost.thumbnail.url)
            .target { drawable ->
                // Wrap the loaded image in a ripple for touch feedback
                val rippleDrawable = RippleDrawable(
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.mojo_white)),
                    drawable, null
                )
                holder.imageView.setImageDrawable(rippleDrawable)
            }.allowHardware(false).build()
        // The returned Disposable is stored so the next bind on this holder can cancel the
        // request.
        holder.imageDisposable = Coil.imageLoader(context).enqueue(req)

        holder.saveButton.setOnClickListener(onSaveButtonClickListener)
        // A saved post gets the filled bookmark icon, and an unsaved one the bordered icon.
        if (litePost.isSaved) {
            holder.saveButton.setIconResource(R.drawable.ic_outline_bookmark_24)
        } else {
            holder.saveButton.setIconResource(R.drawable.ic_outline_bookmark_border_24)
        }
        holder.saveButton.isVisible = false

        holder.titleTextView.text = litePost.title

        ImageViewCompat.setImageTintList(
            holder.durationImageView,
            ColorStateList.valueOf(context.getColor(R.color.mojo_white))
        )
        holder.durationImageView.setImageDrawable(
            litePost.mediaType.getIconDrawable(context)
        )
        holder.durationTextView.setTextColor(context.getColor(R.color.mojo_white))
        // The duration string is formatted even when duration is null, but the view is hidden in
        // that case, so only non-null durations are shown.
        holder.durationTextView.isVisible = litePost.duration != null
        holder.durationTextView.text = context.getString(R.string.post_duration, litePost.duration)
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<View>(R.id.hero_item_post_root)
        val imageView by bind<ImageView>(R.id.hero_item_post_image_view)
        val saveButton by bind<MaterialButton>(R.id.hero_item_post_save_button)
        val titleTextView by bind<TextView>(R.id.hero_item_post_title_text_view)
        val durationImageView by bind<ImageView>(R.id.post_duration_image_view)
        val durationTextView by bind<TextView>(R.id.post_duration_text_view)
        var imageDisposable: Disposable? = null
    }
}
