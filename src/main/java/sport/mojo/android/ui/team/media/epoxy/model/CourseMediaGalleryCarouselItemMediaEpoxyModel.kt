/*
 * Binds one media thumbnail card in a course media gallery carousel. The thumbnail URL goes to
 * Coil, which loads it asynchronously into the background image. The item's MediaItemType then
 * decides which overlay, play icon and duration badge are visible. Each branch sets visibility on
 * every view it uses because Epoxy reuses holders, so a recycled card must not keep the previous
 * item's state. Both attributes are lateinit and must be set before bind.
 */
package sport.mojo.android.ui.team.media.epoxy.model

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
import com.google.android.material.card.MaterialCardView

import sport.mojo.android.R
import sport.mojo.android.api.model.LiteFanZoneMediaItemDto
import sport.mojo.android.api.model.MediaItemType
import sport.mojo.android.ui.player.timeline.epoxy.model.TimelineAvatarFlowEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_course_media_gallery_carousel_item_media)
abstract class CourseMediaGalleryCarouselItemMediaEpoxyModel : EpoxyModelWithHolder<CourseMediaGalleryCarouselItemMediaEpoxyModel.Holder>() {

    /**
     * This is read three times during bind: for the thumbnail URL, the type and the optional video
     * metadata.
     */
    @EpoxyAttribute
    lateinit var liteFanZoneMediaItem: LiteFanZoneMediaItemDto

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        holder.cardView.setOnClickListener(onClickListener)

        // The request is only enqueued, so the image arrives later. Crossfade fades it in over
        // whatever the view showed before.
        ImageRequest.Builder(holder.backgroundImageView.context)
            .data(liteFanZoneMediaItem.thumbnailUrl)
            .target(holder.backgroundImageView)
            .crossfade(true)
            .diskCacheKey(Uri.parse(liteFanZoneMediaItem.thumbnailUrl).buildUpon().clearQuery().toString())
            .memoryCacheKey(Uri.parse(liteFanZoneMediaItem.thumbnailUrl).buildUpon().clearQuery().toString())
            .build()
            .let {
                Coil.imageLoader(holder.backgroundImageView.context).enqueue(it)
            }

        // Video, stream and clip all show the overlay, play icon and duration badge. They differ
        // only in the small icon inside the badge: video hides it, while stream and clip show it
        // with different drawables.
        when (liteFanZoneMediaItem.type) {
            MediaItemType.video -> {
                holder.overlay.visibility = View.VISIBLE
                holder.playImageView.visibility = View.VISIBLE

                holder.durationContainer.visibility = View.VISIBLE
                holder.durationLiveStreamImageView.visibility = View.GONE
                // When videoMetadata is null, the text is set to null, which a TextView displays
                // as empty.
                holder.durationTextView.text =liteFanZoneMediaItem.videoMetadata?.displayLength
            }
            MediaItemType.stream -> {
                holder.overlay.visibility = View.VISIBLE
                holder.playImageView.visibility = View.VISIBLE

                holder.durationContainer.visibility = View.VISIBLE
                // The visibility is set back to VISIBLE here because a recycled holder may have
                // come from a video item, which set it to GONE.
                holder.durationLiveStreamImageView.visibility = View.VISIBLE
                holder.durationLiveStreamImageView.setImageResource(R.drawable.ic_custom_live_stream_24)
                holder.durationTextView.text =liteFanZoneMediaItem.videoMetadata?.displayLength
            }
            MediaItemType.clip -> {
                holder.overlay.visibility = View.VISIBLE
                holder.playImageView.visibility = View.VISIBLE

                holder.durationContainer.visibility = View.VISIBLE
                holder.durationLiveStreamImageView.visibility = View.VISIBLE
                holder.durationLiveStreamImageView.setImageResource(R.drawable.ic_cut_rounded_0_400_0_24)
                holder.durationTextView.text =liteFanZoneMediaItem.videoMetadata?.displayLength
            }
            // Photo and unknown items hide the whole overlay group. The live-stream icon's
            // visibility is left untouched here.
            MediaItemType.photo,
            MediaItemType.unknown -> {
                holder.overlay.visibility = View.GONE
                holder.playImageView.visibility = View.GONE

                holder.durationContainer.visibility = View.GONE
                // don't change text
            }
        }
    }

    /**
     * Each property resolves its view by id through the holder's bind delegate, so the ids must
     * exist in the layout named on the model class.
     */
    class Holder : TimelineAvatarFlowEpoxyHolder() {

        val cardView: MaterialCardView by bind(R.id.course_media_gallery_carousel_item_media_card_view)
        val backgroundImageView: ImageView by bind(R.id.course_media_gallery_carousel_item_media_background_image_view)
        val overlay: View by bind(R.id.course_media_gallery_carousel_item_media_overlay)
        val playImageView: ImageView by bind(R.id.course_media_gallery_carousel_item_media_play_image_view)
        val durationContainer: ViewGroup by bind(R.id.course_media_gallery_carousel_item_media_duration_container)
        val durationLiveStreamImageView: ImageView by bind(R.id.course_media_gallery_carousel_item_media_duration_live_stream_image_view)
        val durationTextView: TextView by bind(R.id.course_media_gallery_carousel_item_media_duration_text_view)
    }
}
