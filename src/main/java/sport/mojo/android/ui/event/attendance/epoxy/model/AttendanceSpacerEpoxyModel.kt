/*
 * Shows a fixed spacer row from its own layout. It has no attributes and no views to fill, so
 * binding changes nothing.
 */
package sport.mojo.android.ui.event.attendance.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_attendance_spacer)
abstract class AttendanceSpacerEpoxyModel: EpoxyModelWithHolder<AttendanceSpacerEpoxyModel.Holder>() {
    class Holder: KotlinEpoxyHolder()
    
    override fun bind(holder: Holder) {
        // no-op
    }
}
