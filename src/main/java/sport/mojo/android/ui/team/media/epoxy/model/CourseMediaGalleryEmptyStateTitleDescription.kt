/*
 * Fills the title and description of a course media gallery empty state from a pair of string
 * resources. The pair is chosen by the EmptyStateType attribute. Three types are mapped here, and
 * any other type sets no text at all. The type is lateinit and must be set before bind.
 */
package sport.mojo.android.ui.team.media.epoxy.model

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.api.model.EmptyStateType
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_course_media_gallery_empty_state_title_description)
abstract class CourseMediaGalleryEmptyStateTitleDescription : EpoxyModelWithHolder<CourseMediaGalleryEmptyStateTitleDescription.Holder>() {

    /**
     * This single value picks both strings, so the title and description always come from the same
     * case.
     */
    @EpoxyAttribute
    lateinit var emptyStateType: EmptyStateType

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        // Each mapped case sets both views together, using setText with resource ids. For example,
        // eventsInFuture loads the events_in_future title and its matching description.
        when (emptyStateType) {
            EmptyStateType.addEvents -> {
                holder.titleTextView.setText(R.string.course_media_gallery_empty_state_no_events_add_title)
                holder.descriptionTextView.setText(R.string.course_media_gallery_empty_state_no_events_add_description)
            }

            EmptyStateType.eventsInFuture -> {
                holder.titleTextView.setText(R.string.course_media_gallery_empty_state_events_in_future_title)
                holder.descriptionTextView.setText(R.string.course_media_gallery_empty_state_events_in_future_description)
            }

            EmptyStateType.noEventsNoAdd -> {
                holder.titleTextView.setText(R.string.course_media_gallery_empty_state_no_events_no_add_title)
                holder.descriptionTextView.setText(R.string.course_media_gallery_empty_state_no_events_no_add_description)
            }

            else -> {}
        }
    }

    class Holder : KotlinEpoxyHolder() {

        val titleTextView: TextView by bind(R.id.course_media_gallery_empty_state_title_description_title_text_view)
        val descriptionTextView: TextView by bind(R.id.course_media_gallery_empty_state_title_description_description_text_view)
    }
}
