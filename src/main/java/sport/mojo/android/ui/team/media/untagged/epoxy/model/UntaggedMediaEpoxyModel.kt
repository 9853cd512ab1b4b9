/*
 * Binds one untagged media tile. It sets the root's click listener, queues a thumbnail load into
 * the background image through Coil's shared loader, and shows or hides the overlay and duration
 * badge by media type. Both attributes are lateinit, so they must be set before bind runs. Views
 * come from the Holder, which looks them up by ID in the epoxy_model_untagged_media layout.
 */
package sport.mojo.android.ui.team.media.untagged.epoxy.model

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.LiteFanZoneMediaItemDto
import sport.mojo.android.api.model.MediaItemType
import sport.mojo.android.ui.player.timeline.epoxy.model.TimelineAvatarFlowEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_untagged_media)
abstract class UntaggedMediaEpoxyModel : EpoxyModelWithHolder<UntaggedMediaEpoxyModel.Holder>() {

    /**
     * This value is part of the model's state, so a changed item makes Epoxy rebind the tile.
     */
    @EpoxyAttribute lateinit var liteFanZoneMediaItem: LiteFanZoneMediaItemDto
    /**
     * DoNotHash keeps the listener out of equality, so a new lambda on each build does not count
     * as a change by itself.
     */
    @EpoxyAttribute(DoNotHash) lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        // Holders are recycled, so the listener is set again on every bind.
        holder.root.setOnClickListener(
            onClickListener
        )

        val backgroundImageView = holder.backgroundImageView
        val thumbnailUrl = liteFanZoneMediaItem.thumbnailUrl
        val imageLoader = Coil.imageLoader(backgroundImageView.context)
        // The load runs asynchronously and writes into backgroundImageView when it finishes.
        val imageRequest = ImageRequest.Builder(backgroundImageView.context)
            .data(thumbnailUrl)
            .target(backgroundImageView)
            .apply {
                crossfade(true)

                // Ignore query parameters
                val cacheKey = Uri.parse(liteFanZoneMediaItem.thumbnailUrl)
                    .buildUpon()
                    .clearQuery()
                    .toString()

                // The same key is used for the disk and memory caches, so both treat query-only
                // variants as one image.
                diskCacheKey(cacheKey)
                memoryCacheKey(cacheKey)
            }
            .build()

        imageLoader.enqueue(imageRequest)

        // The branches cover each listed type. A null videoMetadata leaves the duration text
        // empty. playImageView is hidden in every branch.
        when (liteFanZoneMediaItem.type) {
            // A video shows its duration with no icon.
            MediaItemType.video -> {
                holder.overlay.isVisible = true
                holder.playImageView.isVisible = false

                holder.durationContainer.isVisible = true
                holder.durationLiveStreamImageView.isVisible = false
                holder.durationTextView.text = liteFanZoneMediaItem.videoMetadata?.displayLength
            }
            // A stream shows its duration next to the live-stream icon.
            MediaItemType.stream -> {
                holder.overlay.isVisible = true
                holder.playImageView.isVisible = false

                holder.durationContainer.isVisible = true
                holder.durationLiveStreamImageView.isVisible = true
                holder.durationLiveStreamImageView.setImageResource(R.drawable.ic_custom_live_stream_24)
                holder.durationTextView.text = liteFanZoneMediaItem.videoMetadata?.displayLength
            }
            // A clip shows its duration next to the cut icon.
            MediaItemType.clip -> {
                holder.overlay.isVisible = true
                holder.playImageView.isVisible = false

                holder.durationContainer.isVisible = true
                holder.durationLiveStreamImageView.isVisible = true
                holder.durationLiveStreamImageView.setImageResource(R.drawable.ic_cut_rounded_0_400_0_24)
                holder.durationTextView.text = liteFanZoneMediaItem.videoMetadata?.displayLength
            }
            // The icon and text are left as they were, because the hidden container hides them
            // anyway.
            MediaItemType.photo,
            MediaItemType.unknown -> {
                holder.overlay.isVisible = false
                holder.playImageView.isVisible = false

                holder.durationContainer.isVisible = false
            }
        }
    }

    /**
     * The bind delegates come from TimelineAvatarFlowEpoxyHolder, and each one resolves a view in
     * this tile's layout by ID.
     */
    class Holder : TimelineAvatarFlowEpoxyHolder() {
        val root: ViewGroup by bind(R.id.untagged_media_root)
        val backgroundImageView: ImageView by bind(R.id.untagged_media_background_image_view)
        val overlay: View by bind(R.id.untagged_media_overlay)
        val playImageView: ImageView by bind(R.id.untagged_media_play_image_view)
        val durationContainer: ViewGroup by bind(R.id.untagged_media_duration_container)
        val durationLiveStreamImageView: ImageView by bind(R.id.untagged_media_duration_live_stream_image_view)
        val durationTextView: TextView by bind(R.id.untagged_media_duration_text_view)
    }

}
