/*
 * Shows a fixed empty-state row for past events. Everything comes from the layout resource, so
 * bind has nothing to fill and the holder binds no views.
 */
package sport.mojo.android.ui.event.schedule.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.sch_schedule_empty_past_events)
abstract class ScheduleEmptyPastEventsEpoxyModel : EpoxyModelWithHolder<ScheduleEmptyPastEventsEpoxyModel.Holder>() {
    override fun bind(holder: Holder) {
        // No additional bind logic needed.
    }

    class Holder : KotlinEpoxyHolder()
}
