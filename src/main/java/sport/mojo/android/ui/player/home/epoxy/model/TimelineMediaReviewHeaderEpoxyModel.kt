/*
 * Binds the header of the media-review section. The title is filled from a string resource with
 * the number of pending media items. The message is filled with the kid's given name. Both values
 * come from Epoxy attributes that must be set before bind runs.
 */
package sport.mojo.android.ui.player.home.epoxy.model

import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.api.model.LitePendingMediaDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_timeline_media_review_header)
abstract class TimelineMediaReviewHeaderEpoxyModel :
    EpoxyModelWithHolder<TimelineMediaReviewHeaderEpoxyModel.Holder>() {

    /**
     * Only the size of this list is read here. The items themselves are rendered by separate
     * models.
     */
    @EpoxyAttribute
    lateinit var litePendingMedias: List<LitePendingMediaDto>

    @EpoxyAttribute
    lateinit var liteKid: LiteKidDto

    override fun bind(holder: Holder) {
        val context = holder.titleTextView.context

        // The count is passed as a format argument, so a list of 3 items fills in 3, and an empty
        // list fills in 0.
        holder.titleTextView.text = context.getString(
            R.string.timeline_media_review_header_title,
            litePendingMedias.size
        )

        // The context is taken from the title view. Both views come from the same inflated layout,
        // so either one could supply it.
        holder.messageTextView.text = context.getString(
            R.string.timeline_media_review_header_message,
            liteKid.givenName
        )
    }

    class Holder : KotlinEpoxyHolder() {
        val titleTextView by bind<TextView>(R.id.timeline_media_review_header_title_text_view)
        val messageTextView by bind<TextView>(R.id.timeline_media_review_header_message_text_view)
    }
}
