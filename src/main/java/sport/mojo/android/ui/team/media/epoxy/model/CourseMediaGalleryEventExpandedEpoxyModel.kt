/*
 * Binds one expanded event card of the course media gallery: the card and its button each get
 * their own click listener, the thumbnail is loaded through Coil with a crossfade, and the title
 * and subtitle come from the card DTO. Epoxy generates the concrete
 * CourseMediaGalleryEventExpandedEpoxyModel_ from this abstract class, and all three lateinit
 * attributes must be set on it before bind runs, or reading them throws.
 */
package sport.mojo.android.ui.team.media.epoxy.model

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseMediaGalleryEventCardDto
import sport.mojo.android.ui.player.timeline.epoxy.model.TimelineAvatarFlowEpoxyHolder

@EpoxyModelClass(layout = R.layout.course_media_gallery_event_expanded_item)
abstract class CourseMediaGalleryEventExpandedEpoxyModel : EpoxyModelWithHolder<CourseMediaGalleryEventExpandedEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var courseMediaGalleryEventCard: CourseMediaGalleryEventCardDto

    @EpoxyAttribute
    lateinit var cardOnClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var buttonOnClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        holder.cardView.setOnClickListener(cardOnClickListener)

        holder.imageView.let {
            it.load(courseMediaGalleryEventCard.thumbnailUrl) {
                crossfade(true)
                // Cache by the URL without its query parameters
                val diskCacheKey = Uri.parse(courseMediaGalleryEventCard.thumbnailUrl)
                    .buildUpon()
                    .clearQuery()
                    .toString()

                // The same query-free string keys both caches, so URLs that differ only in their
                // query, such as .../a.jpg?v=1 and .../a.jpg?v=2, resolve to one cached image, and
                // a changed query alone never triggers a reload.
                diskCacheKey(diskCacheKey)
                memoryCacheKey(diskCacheKey)
            }
        }

        holder.titleTextView.text = courseMediaGalleryEventCard.displayTitle
        holder.subtitleTextView.text = courseMediaGalleryEventCard.displaySubtitle
        // Card and button carry separate listeners, so a tap on the button is handled apart from a
        // tap on the card.
        holder.button.setOnClickListener(buttonOnClickListener)
    }

    // region Holder

    class Holder : TimelineAvatarFlowEpoxyHolder() {

        val cardView by bind<MaterialCardView>(R.id.course_media_gallery_event_expanded_card_view)

        val imageView by bind<ImageView>(R.id.course_media_gallery_event_expanded_image_view)

        val titleTextView by bind<TextView>(R.id.course_media_gallery_event_expanded_title_text_view)

        val subtitleTextView by bind<TextView>(R.id.course_media_gallery_event_expanded_subtitle_text_view)

        val button by bind<MaterialButton>(R.id.course_media_gallery_event_expanded_button)
    }

    // endregion
}
