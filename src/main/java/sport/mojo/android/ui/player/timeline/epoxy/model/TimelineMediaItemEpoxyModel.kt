/*
 * Draws one fan-zone media card: a thumbnail, badges that depend on the media type, an optional
 * title and a row of tagged kids' avatars. Epoxy sets the two listeners and the media item, all
 * lateinit and required, and then calls bind. The card listener handles taps on the whole card.
 * The tags listener goes to the avatar flow setup inherited through the holder's base class. Every
 * view's visibility is set on each bind, so recycled holders do not keep badges or titles from an
 * earlier item.
 */
package sport.mojo.android.ui.player.timeline.epoxy.model

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import sport.mojo.android.R
import sport.mojo.android.api.model.LiteFanZoneMediaItemDto
import sport.mojo.android.api.model.MediaItemType

@EpoxyModelClass(layout = R.layout.epoxy_model_timeline_media_item)
abstract class TimelineMediaItemEpoxyModel :
    EpoxyModelWithHolder<TimelineMediaItemEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var mediaOnClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var tagsOnClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var liteFanZoneMediaItem: LiteFanZoneMediaItemDto

    override fun bind(holder: Holder) {
        val context = holder.cardView.context
        holder.cardView.setOnClickListener(mediaOnClickListener)

        // The thumbnail fades in over a grey placeholder while loading.
        holder.backgroundImageView.load(liteFanZoneMediaItem.thumbnailUrl) {
            crossfade(true)
            placeholder(R.drawable.rectangle_grey_2)
            // Cache by the URL without its query so changing query parameters reuse the same entry
            val cacheKey = Uri.parse(liteFanZoneMediaItem.thumbnailUrl).buildUpon().clearQuery().toString()
            // The same stripped key is used for both caches. For example, "thumb.jpg?token=1" and
            // "thumb.jpg?token=2" share one cached image.
            diskCacheKey(cacheKey)
            memoryCacheKey(cacheKey)
        }

        // Video, stream and clip all show the overlay, play icon and duration. Video hides the
        // badge icon, stream shows a live icon and clip shows a cut icon.
        when (liteFanZoneMediaItem.type) {
            MediaItemType.video -> {
                holder.overlay.visibility = View.VISIBLE
                holder.playImageView.visibility = View.VISIBLE
                holder.durationContainer.visibility = View.VISIBLE
                holder.durationLiveStreamImageView.visibility = View.GONE
                // If videoMetadata is null, the text is set to null, which clears any duration
                // left from a previous bind.
                holder.durationTextView.text = liteFanZoneMediaItem.videoMetadata?.displayLength
            }

            MediaItemType.stream -> {
                holder.overlay.visibility = View.VISIBLE
                holder.playImageView.visibility = View.VISIBLE
                holder.durationContainer.visibility = View.VISIBLE
                holder.durationLiveStreamImageView.visibility = View.VISIBLE
                holder.durationLiveStreamImageView.setImageResource(R.drawable.ic_custom_live_stream_24)
                holder.durationTextView.text = liteFanZoneMediaItem.videoMetadata?.displayLength
            }

            MediaItemType.clip -> {
                holder.overlay.visibility = View.VISIBLE
                holder.playImageView.visibility = View.VISIBLE
                holder.durationContainer.visibility = View.VISIBLE
                holder.durationLiveStreamImageView.visibility = View.VISIBLE
                holder.durationLiveStreamImageView.setImageResource(R.drawable.ic_cut_rounded_0_400_0_24)
                holder.durationTextView.text = liteFanZoneMediaItem.videoMetadata?.displayLength
            }

            // Photo and unknown items hide the overlay, play icon and duration container together.
            MediaItemType.photo -> {
                holder.overlay.visibility = View.GONE
                holder.playImageView.visibility = View.GONE
                holder.durationContainer.visibility = View.GONE
            }

            MediaItemType.unknown -> {
                holder.overlay.visibility = View.GONE
                holder.playImageView.visibility = View.GONE
                holder.durationContainer.visibility = View.GONE
            }
        }

        // Both null and empty titles hide the title view, so no blank gap is left.
        if (liteFanZoneMediaItem.displayTitle.isNullOrEmpty()) {
            holder.textView.visibility = View.GONE
        } else {
            holder.textView.visibility = View.VISIBLE
            holder.textView.text = liteFanZoneMediaItem.displayTitle
        }

        // Tags with no kid are dropped, and repeated kids are collapsed by id. For example, tags
        // [kid 1, no kid, kid 1] yield one avatar.
        val liteKidDtos = liteFanZoneMediaItem.tags.mapNotNull { it.kid }.distinctBy { it.id }
        if (liteKidDtos.isEmpty()) {
            holder.avatarFlow.visibility = View.GONE
        } else {
            holder.avatarFlow.visibility = View.VISIBLE
            // This is reached only with at least one kid, so the avatar flow is never set up with
            // an empty list.
            setUpAvatarFlow(
                context,
                holder,
                liteKidDtos,
                false,
                tagsOnClickListener
            )
        }
    }

    class Holder : TimelineAvatarFlowEpoxyHolder() {
        val cardView by bind<MaterialCardView>(R.id.timeline_media_item_card_view)
        val backgroundImageView by bind<ImageView>(R.id.timeline_media_item_background_image_view)
        val overlay by bind<View>(R.id.timeline_media_item_overlay)
        val playImageView by bind<ImageView>(R.id.timeline_media_item_play_image_view)
        val durationContainer by bind<ViewGroup>(R.id.timeline_media_item_duration_container)
        val durationLiveStreamImageView by
            bind<ImageView>(R.id.timeline_media_item_duration_live_stream_image_view)
        val durationTextView by
            bind<TextView>(R.id.timeline_media_item_duration_text_view)
        val textView by bind<TextView>(R.id.timeline_media_item_text_view)
        val avatarFlow by bind<ViewGroup>(R.id.timeline_media_item_avatar_flow)
    }
}
