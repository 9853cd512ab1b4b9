/*
 * Renders an attendance section header with an optional icon and tint, a title, and on the right
 * either a spinner, an action button or nothing. Epoxy sets these attributes on the generated
 * model. bind then maps them onto the holder's four views each time the row is shown, choosing
 * each view's visibility from the attribute values.
 */
package sport.mojo.android.ui.event.attendance.epoxy.model

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.attendance_epoxy_model_header)
abstract class AttendanceHeaderEpoxyModel : EpoxyModelWithHolder<AttendanceHeaderEpoxyModel.Holder>() {

    @EpoxyAttribute
    var action: String? = null

    @EpoxyAttribute
    var actionInProgress = false

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var title: String

    /**
     * The default -1 means no icon, and bind hides the image view in that case.
     */
    @DrawableRes
    @EpoxyAttribute
    var imageDrawableResourceId = -1

    /**
     * The default -1 means no tint is applied. Any other value is resolved to a color through the
     * image view's context.
     */
    @ColorRes
    @EpoxyAttribute
    var imageTintColorResourceId = -1

    override fun bind(holder: Holder) {
        if (imageDrawableResourceId == -1) {
            holder.imageView.visibility = View.GONE
        } else {
            holder.imageView.visibility = View.VISIBLE
            holder.imageView.setImageResource(imageDrawableResourceId)
        }
        if (imageTintColorResourceId != -1) {
            ImageViewCompat.setImageTintList(
                holder.imageView,
                ColorStateList.valueOf(
                    holder.imageView.context.getColor(imageTintColorResourceId)
                )
            )
        }

        holder.textView.text = title

        // While the action runs, the button is made INVISIBLE rather than GONE, so its layout
        // space is kept while the spinner shows.
        if (actionInProgress) {
            holder.progressIndicator.visibility = View.VISIBLE
            holder.button.visibility = View.INVISIBLE
        } else {
            holder.progressIndicator.visibility = View.INVISIBLE
            // A null action hides the button entirely. The label and click listener are set only
            // when an action is present.
            if (action == null) {
                holder.button.visibility = View.GONE
            } else {
                holder.button.visibility = View.VISIBLE
                holder.button.text = action
                holder.button.setOnClickListener(onClickListener)
            }
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.attendance_header_image_view)
        val textView by bind<TextView>(R.id.attendance_header_text_view)
        val button by bind<MaterialButton>(R.id.attendance_header_button)
        val progressIndicator by bind<CircularProgressIndicator>(R.id.attendance_header_progress_indicator)
    }

}
