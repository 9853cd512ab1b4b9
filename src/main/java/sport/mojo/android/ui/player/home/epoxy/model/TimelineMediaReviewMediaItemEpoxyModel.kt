/*
 * Binds one pending media card in the review list. It loads the thumbnail through Coil, then sets
 * the play overlay and duration badge according to the media type. It also wires three
 * caller-supplied listeners: one for the card, one to approve and one to deny. Every visibility is
 * set in every branch because Epoxy reuses holders, so state left over from a previous item must
 * be overwritten.
 */
package sport.mojo.android.ui.player.home.epoxy.model

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import sport.mojo.android.R
import sport.mojo.android.api.model.LitePendingMediaDto
import sport.mojo.android.api.model.MediaItemType
import sport.mojo.android.ui.player.timeline.epoxy.model.TimelineAvatarFlowEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_timeline_media_review_media_item)
abstract class TimelineMediaReviewMediaItemEpoxyModel :
    EpoxyModelWithHolder<TimelineMediaReviewMediaItemEpoxyModel.Holder>() {

    /**
     * Supplies the thumbnail URL, the media type and the optional video metadata read in bind.
     */
    @EpoxyAttribute
    lateinit var litePendingMedia: LitePendingMediaDto

    @EpoxyAttribute
    lateinit var mediaOnClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var approveOnClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var denyOnClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        holder.cardView.setOnClickListener(mediaOnClickListener)

        // Cache the thumbnail under its URL without query parameters
        val backgroundImageView = holder.backgroundImageView
        val imageLoader = Coil.imageLoader(backgroundImageView.context)
        val thumbnailCacheKey = Uri.parse(litePendingMedia.thumbnailUrl).buildUpon().clearQuery().toString()
        val request = ImageRequest.Builder(backgroundImageView.context)
            .data(litePendingMedia.thumbnailUrl)
            .target(backgroundImageView)
            .crossfade(true)
            .diskCacheKey(thumbnailCacheKey)
            .memoryCacheKey(thumbnailCacheKey)
            .build()
        // enqueue returns at once, and Coil sets the image on the target view when the load
        // completes.
        imageLoader.enqueue(request)

        // Each branch writes the overlay, play icon and duration container explicitly. A holder
        // that last showed a photo (all hidden) must have them shown again when rebound to a video
        // item.
        when (litePendingMedia.type) {
            MediaItemType.stream -> {
                // Setup video overlay
                holder.overlay.visibility = View.VISIBLE
                holder.playImageView.visibility = View.VISIBLE

                // Setup duration overlay
                holder.durationContainer.visibility = View.VISIBLE
                holder.durationLiveStreamImageView.visibility = View.VISIBLE
                // Stream and clip branches are identical except for the icon drawn beside the
                // duration.
                holder.durationLiveStreamImageView.setImageResource(R.drawable.ic_custom_live_stream_24)
                // If videoMetadata is null, the text is set to null and the TextView shows
                // nothing.
                holder.durationTextView.text = litePendingMedia.videoMetadata?.displayLength
            }

            MediaItemType.clip -> {
                // Setup video overlay
                holder.overlay.visibility = View.VISIBLE
                holder.playImageView.visibility = View.VISIBLE

                // Setup duration overlay
                holder.durationContainer.visibility = View.VISIBLE
                holder.durationLiveStreamImageView.visibility = View.VISIBLE
                holder.durationLiveStreamImageView.setImageResource(R.drawable.ic_cut_rounded_0_400_0_24)
                holder.durationTextView.text = litePendingMedia.videoMetadata?.displayLength
            }

            // The duration icon and text are left untouched here because their container is gone.
            // The video branches set them again before they become visible.
            MediaItemType.photo,
            MediaItemType.unknown -> {
                // Hide video overlay
                holder.overlay.visibility = View.GONE
                holder.playImageView.visibility = View.GONE

                // Hide duration overlay
                holder.durationContainer.visibility = View.GONE
            }

            MediaItemType.video -> {
                // Setup video overlay
                holder.overlay.visibility = View.VISIBLE
                holder.playImageView.visibility = View.VISIBLE

                // Setup duration overlay
                holder.durationContainer.visibility = View.VISIBLE
                // Plain video keeps the duration visible but hides the leading icon. That icon
                // must be hidden explicitly in case the holder previously showed a stream or clip.
                holder.durationLiveStreamImageView.visibility = View.GONE
                holder.durationTextView.text = litePendingMedia.videoMetadata?.displayLength
            }
        }

        // Approve and deny have separate listeners, so the caller decides how each button acts on
        // this item.
        holder.approveButton.setOnClickListener(approveOnClickListener)
        holder.denyButton.setOnClickListener(denyOnClickListener)
    }

    /**
     * Extends TimelineAvatarFlowEpoxyHolder rather than KotlinEpoxyHolder, so the bind delegate
     * used for these views comes from that class.
     */
    class Holder : TimelineAvatarFlowEpoxyHolder() {
        val cardView by bind<MaterialCardView>(R.id.timeline_media_review_media_item_card_view)
        val backgroundImageView by bind<ImageView>(R.id.timeline_media_review_media_item_background_image_view)
        val overlay by bind<View>(R.id.timeline_media_review_media_item_overlay)
        val playImageView by bind<ImageView>(R.id.timeline_media_review_media_item_play_image_view)
        val durationContainer by bind<ViewGroup>(R.id.timeline_media_review_media_item_duration_container)
        val durationLiveStreamImageView by bind<ImageView>(R.id.timeline_media_review_media_item_duration_live_stream_image_view)
        val durationTextView by bind<TextView>(R.id.timeline_media_review_media_item_duration_text_view)
        val approveButton by bind<MaterialButton>(R.id.timeline_media_review_media_item_approve_button)
        val denyButton by bind<MaterialButton>(R.id.timeline_media_review_media_item_deny_button)
    }
}
