/*
 * Binds a collapsed event card in the course media gallery. Its title, subtitle and button label
 * are copied straight from a CourseMediaGalleryEventCardDto. The card and the button each get
 * their own click listener, so the two actions are wired separately. All three attributes are
 * lateinit and must be set before bind.
 */
package sport.mojo.android.ui.team.media.epoxy.model

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import sport.mojo.android.R
import sport.mojo.android.api.model.CourseMediaGalleryEventCardDto
import sport.mojo.android.ui.player.timeline.epoxy.model.TimelineAvatarFlowEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_course_media_gallery_event_collapsed)
abstract class CourseMediaGalleryEventCollapsedEpoxyModel : EpoxyModelWithHolder<CourseMediaGalleryEventCollapsedEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var courseMediaGalleryEventCard: CourseMediaGalleryEventCardDto

    @EpoxyAttribute
    lateinit var cardOnClickListener: View.OnClickListener

    /**
     * This listener is kept apart from cardOnClickListener so the button can trigger a different
     * action from a tap on the card.
     */
    @EpoxyAttribute
    lateinit var buttonOnClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        holder.cardView.setOnClickListener(cardOnClickListener)
        // The display fields are assigned without formatting or fallbacks. Whatever the DTO
        // carries is shown as is.
        holder.titleTextView.text = courseMediaGalleryEventCard.displayTitle
        holder.subtitleTextView.text = courseMediaGalleryEventCard.displaySubtitle
        // The button label comes from ctaText, so the DTO controls both the card text and the call
        // to action.
        holder.button.text = courseMediaGalleryEventCard.ctaText
        holder.button.setOnClickListener(buttonOnClickListener)
    }

    class Holder : TimelineAvatarFlowEpoxyHolder() {
        val cardView: MaterialCardView by bind(R.id.course_media_gallery_event_collapsed_card_view)
        val titleTextView: TextView by bind(R.id.course_media_gallery_event_collapsed_title_text_view)
        val subtitleTextView: TextView by bind(R.id.course_media_gallery_event_collapsed_subtitle_text_view)
        val button: MaterialButton by bind(R.id.course_media_gallery_event_collapsed_button)
    }
}
