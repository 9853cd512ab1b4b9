/*
 * Binds the last card of a course media gallery carousel, which puts a count into a string
 * resource and sends card clicks to the supplied listener. Both attributes are read only in bind,
 * so the listener must be set before Epoxy binds the model.
 */
package sport.mojo.android.ui.team.media.epoxy.model

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView

import sport.mojo.android.R
import sport.mojo.android.ui.player.timeline.epoxy.model.TimelineAvatarFlowEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_course_media_gallery_carousel_item_all)
abstract class CourseMediaGalleryCarouselItemAllEpoxyModel : EpoxyModelWithHolder<CourseMediaGalleryCarouselItemAllEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    /**
     * The default of -1 stays in place when no count is set, and bind passes it to the string
     * unchanged. A count of 12 is passed as the single format argument 12.
     */
    @EpoxyAttribute
    var count: Int = -1

    override fun bind(holder: Holder) {
        val context = holder.cardView.context

        holder.cardView.setOnClickListener(onClickListener)

        // The context comes from the card, so the string resolves against the resources of the
        // view's own context.
        holder.textView.text = context.getString(R.string.course_media_gallery_see_all, count)
    }

    class Holder : TimelineAvatarFlowEpoxyHolder() {

        val cardView: MaterialCardView by bind(R.id.course_media_gallery_carousel_item_all_card_view)
        val textView: TextView by bind(R.id.course_media_gallery_carousel_item_all_text_view)
    }
}
