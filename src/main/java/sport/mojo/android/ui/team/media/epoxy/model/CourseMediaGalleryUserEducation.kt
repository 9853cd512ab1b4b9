/*
 * Binds the button of the user education item to a caller-supplied click listener and sets nothing
 * else, so the rest of the layout stays as inflated. Because the class name has no EpoxyModel
 * suffix, its generated subclass is CourseMediaGalleryUserEducation_, added through
 * courseMediaGalleryUserEducation.
 */
package sport.mojo.android.ui.team.media.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.course_media_gallery_user_education_item)
abstract class CourseMediaGalleryUserEducation : EpoxyModelWithHolder<CourseMediaGalleryUserEducation.Holder>() {

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        holder.button.setOnClickListener(onClickListener)
    }

    // region Holder

    class Holder : KotlinEpoxyHolder() {

        val button by bind<MaterialButton>(R.id.course_media_gallery_user_education_button)
    }

    // endregion
}
