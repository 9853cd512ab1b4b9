/*
 * Renders one media item in the timeline event edit list as an Epoxy card: bind reads the item's
 * thumbnail, type, title and tags from displayItem and writes them into the views the Holder looks
 * up by id. The thumbnail loads through Coil with rounded corners and a cache key stripped of its
 * query string. The media type picks which overlay and duration badge show, and the distinct
 * tagged kids feed the shared avatar flow.
 */
package sport.mojo.android.ui.player.timeline.edit.epoxy.model

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import coil.load
import coil.transform.RoundedCornersTransformation
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import sport.mojo.android.R
import sport.mojo.android.api.model.MediaItemType
import sport.mojo.android.ui.player.timeline.edit.TimelineEventEditViewModel
import sport.mojo.android.ui.player.timeline.epoxy.model.TimelineAvatarFlowEpoxyHolder
import sport.mojo.android.ui.player.timeline.epoxy.model.setUpAvatarFlow
import sport.mojo.android.util.DimensionUtils

@EpoxyModelClass(layout = R.layout.epoxy_model_timeline_event_edit_media_item)
abstract class TimelineEventEditMediaItemEpoxyModel : EpoxyModelWithHolder<TimelineEventEditMediaItemEpoxyModel.Holder>() {

    /**
     * bind dereferences liteFanZoneMediaItem with !! throughout, so this must carry a non-null
     * media item or binding throws.
     */
    @EpoxyAttribute
    lateinit var displayItem: TimelineEventEditViewModel.DisplayItem

    /**
     * Set on the whole card; the tags listener goes to the avatar flow, and the edit and delete
     * listeners to their buttons.
     */
    @EpoxyAttribute
    lateinit var mediaOnClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var tagsOnClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var editOnClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var deleteOnClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val holderContext = holder.cardView.context
        holder.cardView.setOnClickListener(mediaOnClickListener)

        // Image cache key, with cleared query params
        val imageCacheKey = Uri.parse(displayItem.liteFanZoneMediaItem!!.thumbnailUrl)
            .buildUpon().clearQuery().toString()

        // Loads the full URL, query included, while both caches use the stripped key, so
        // thumbnails whose URLs differ only in query parameters share one cached image.
        holder.backgroundImageView.load(displayItem.liteFanZoneMediaItem!!.thumbnailUrl) {
            crossfade(true)
            placeholder(R.drawable.rectangle_grey_2)
            transformations(RoundedCornersTransformation(DimensionUtils.dpToPx(holderContext, IMAGE_CORNER_RADIUS_DP).toFloat()))
            diskCacheKey(imageCacheKey)
            memoryCacheKey(imageCacheKey)
        }

        // Video shows only the duration; stream and clip also show an icon, using the same image
        // view with a different drawable each. A null displayLength leaves the duration text
        // empty. Photo and unknown hide the overlay and duration container entirely. The play icon
        // is hidden in every branch.
        when (displayItem.liteFanZoneMediaItem!!.type) {
            MediaItemType.video -> {
                holder.overlay.isVisible = true
                holder.playImageView.isVisible = false
                holder.durationContainer.isVisible = true
                holder.durationLiveStreamImageView.isVisible = false
                holder.durationTextView.text = displayItem.liteFanZoneMediaItem!!.videoMetadata?.displayLength
            }
            MediaItemType.stream -> {
                holder.overlay.isVisible = true
                holder.playImageView.isVisible = false
                holder.durationContainer.isVisible = true
                holder.durationLiveStreamImageView.isVisible = true
                holder.durationLiveStreamImageView.setImageResource(R.drawable.ic_custom_live_stream_24)
                holder.durationTextView.text = displayItem.liteFanZoneMediaItem!!.videoMetadata?.displayLength
            }
            MediaItemType.clip -> {
                holder.overlay.isVisible = true
                holder.playImageView.isVisible = false
                holder.durationContainer.isVisible = true
                holder.durationLiveStreamImageView.isVisible = true
                holder.durationLiveStreamImageView.setImageResource(R.drawable.ic_cut_rounded_0_400_0_24)
                holder.durationTextView.text = displayItem.liteFanZoneMediaItem!!.videoMetadata?.displayLength
            }
            MediaItemType.photo, MediaItemType.unknown -> {
                holder.overlay.isVisible = false
                holder.playImageView.isVisible = false
                holder.durationContainer.isVisible = false
            }
        }

        // isInvisible keeps the hidden view's space, so the card layout stays the same with or
        // without a title; both views are set on every bind so a recycled holder never shows both.
        if (displayItem.liteFanZoneMediaItem!!.displayTitle == null) {
            holder.noTitleTextView.isVisible = true
            holder.titleTextView.isInvisible = true
        } else {
            holder.noTitleTextView.isInvisible = true
            holder.titleTextView.isVisible = true
            holder.titleTextView.text = displayItem.liteFanZoneMediaItem!!.displayTitle
        }

        // Tags without a kid are dropped and repeated kids are kept once by id, the first one
        // winning: tags for A (id 1), no kid, A (id 1), B (id 2) give [A, B].
        val liteKids = displayItem.liteFanZoneMediaItem!!.tags
            .mapNotNull { it.kid }
            .distinctBy { it.id }

        if (liteKids.isEmpty()) {
            // Invisible rather than gone, so the avatar row keeps its space when nobody is tagged.
            holder.avatarFlow.isInvisible = true
        } else {

            holder.avatarFlow.isVisible = true
            setUpAvatarFlow(holderContext, holder, liteKids, false, tagsOnClickListener)
        }

        holder.editButton.setOnClickListener(editOnClickListener)

        holder.deleteButton.setOnClickListener(deleteOnClickListener)
    }

    /**
     * Each view is looked up through the bind delegate by its id in the layout named on the model
     * class.
     */
    class Holder : TimelineAvatarFlowEpoxyHolder() {
        val cardView by bind<MaterialCardView>(R.id.timeline_event_edit_media_item_card_view)
        val backgroundImageView by bind<ImageView>(R.id.timeline_event_edit_media_item_background_image_view)
        val overlay by bind<View>(R.id.timeline_event_edit_media_item_overlay)
        val playImageView by bind<ImageView>(R.id.timeline_event_edit_media_item_play_image_view)
        val durationContainer by bind<ViewGroup>(R.id.timeline_event_edit_media_item_duration_container)
        val durationLiveStreamImageView by bind<ImageView>(R.id.timeline_event_edit_media_item_duration_live_stream_image_view)
        val durationTextView by bind<TextView>(R.id.timeline_event_edit_media_item_duration_text_view)
        val titleTextView by bind<TextView>(R.id.timeline_event_edit_media_item_title_text_view)
        val noTitleTextView by bind<TextView>(R.id.timeline_event_edit_media_item_no_title_text_view)
        val avatarFlow by bind<ViewGroup>(R.id.timeline_event_edit_media_item_avatar_flow)
        val editButton by bind<MaterialButton>(R.id.timeline_event_edit_media_item_edit_button)
        val deleteButton by bind<MaterialButton>(R.id.timeline_event_edit_media_item_delete_button)
    }

    companion object {
        /**
         * Corner radius of the thumbnail in dp, converted to pixels against the card's context on
         * every bind.
         */
        private const val IMAGE_CORNER_RADIUS_DP = 8
    }
}
