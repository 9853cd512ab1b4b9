/*
 * Shows one message string in the gallery message layout, with the generated
 * CourseMediaGalleryMessageEpoxyModel_ built by the courseMediaGalleryMessage extension; text is
 * lateinit, so a model added without it fails on bind rather than showing an empty view.
 */
package sport.mojo.android.ui.team.media.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.course_media_gallery_message_item)
abstract class CourseMediaGalleryMessageEpoxyModel : EpoxyModelWithHolder<CourseMediaGalleryMessageEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var text: String

    override fun bind(holder: Holder) {
        holder.textView.text = text
    }

    // region Holder

    class Holder : KotlinEpoxyHolder() {

        val textView by bind<TextView>(R.id.course_media_gallery_message_text_view)
    }

    // endregion
}
