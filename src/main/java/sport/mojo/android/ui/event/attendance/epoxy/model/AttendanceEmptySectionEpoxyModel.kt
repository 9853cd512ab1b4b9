/*
 * Renders a text-only row for an attendance section with no entries. bind copies the title
 * attribute into the layout's single text view.
 */
package sport.mojo.android.ui.event.attendance.epoxy.model

import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.attendance_epoxy_model_empty_section)
abstract class AttendanceEmptySectionEpoxyModel :
    EpoxyModelWithHolder<AttendanceEmptySectionEpoxyModel.Holder>() {

    /**
     * This must be set before binding, because reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var title: String

    override fun bind(holder: Holder) {
        holder.textView.text = title
    }

    class Holder : KotlinEpoxyHolder() {
        val textView by bind<TextView>(R.id.attendance_empty_section_text_view)
    }

}
