/*
 * Binds the action button of the course media gallery empty state to the supplied click listener.
 * The model holds nothing else.
 */
package sport.mojo.android.ui.team.media.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_course_media_gallery_empty_state_no_events_add)
abstract class CourseMediaGalleryEmptyStateNoEventsAdd : EpoxyModelWithHolder<CourseMediaGalleryEmptyStateNoEventsAdd.Holder>() {

    /**
     * The listener is lateinit, so it must be assigned before bind runs, or Kotlin throws on
     * access.
     */
    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        holder.button.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {

        val button: MaterialButton by bind(R.id.course_media_gallery_empty_state_no_events_add_button)
    }
}
