/*
 * Shows a section title in the attendance list by copying its title attribute into a single text
 * view on each bind.
 */
package sport.mojo.android.ui.event.attendance.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_attendance_subheader)
abstract class AttendanceSubheaderEpoxyModel :
    EpoxyModelWithHolder<AttendanceSubheaderEpoxyModel.Holder>() {

    /**
     * Must be set before the model is added, since bind reads it unconditionally.
     */
    @EpoxyAttribute
    lateinit var title: String

    class Holder : KotlinEpoxyHolder() {
        val textView: TextView by bind(R.id.attendance_subheader_text_view)
    }

    override fun bind(holder: Holder) {
        holder.textView.text = title
    }
}
