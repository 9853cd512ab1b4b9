/*
 * Inserts a spacer row whose look comes entirely from its layout resource. bind sets nothing and
 * the holder binds no views.
 */
package sport.mojo.android.ui.event.schedule.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.sch_schedule_spacer)
abstract class ScheduleSpacerEpoxyModel : EpoxyModelWithHolder<ScheduleSpacerEpoxyModel.Holder>() {
    override fun bind(holder: Holder) {
        // No additional bind logic needed.
    }

    class Holder : KotlinEpoxyHolder()
}
