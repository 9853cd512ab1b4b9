/*
 * Renders a section heading row in the schedule list, taken either from a plain string or from a
 * string resource.
 */
package sport.mojo.android.ui.event.schedule.epoxy.model

import android.widget.TextView
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.sch_schedule_event_grouping_title)
@JvmSuppressWildcards
abstract class ScheduleEventGroupingTitleEpoxyModel : EpoxyModelWithHolder<ScheduleEventGroupingTitleEpoxyModel.Holder>() {
    @EpoxyAttribute
    @StringRes
    var titleStringResourceId: Int = -1

    @EpoxyAttribute
    var title: String? = null

    override fun bind(holder: Holder) {
        // A non-null title wins over the resource id, so setting both shows the string. Only a
        // null title falls back to titleStringResourceId, which then needs a real id.
        if (title == null) {
            holder.textView.setText(titleStringResourceId)
        } else {
            holder.textView.text = title
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val textView : TextView by bind(R.id.schedule_event_grouping_title_text_view)
    }
}
