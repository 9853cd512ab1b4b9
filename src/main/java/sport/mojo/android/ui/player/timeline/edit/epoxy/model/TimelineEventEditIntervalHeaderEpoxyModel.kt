/*
 * Epoxy model that shows an interval option's label on a Material button used only as a header.
 */
package sport.mojo.android.ui.player.timeline.edit.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R
import sport.mojo.android.api.model.IntervalOptionDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_timeline_event_edit_interval_header)
@Suppress("LeakingThis")
abstract class TimelineEventEditIntervalHeaderEpoxyModel : EpoxyModelWithHolder<TimelineEventEditIntervalHeaderEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var intervalOption: IntervalOptionDto

    override fun bind(holder: Holder) {
        // Set on every bind so the button stays display-only and gives no touch feedback, even on
        // a recycled view.
        holder.button.isClickable = false
        // displayLabel is shown as-is, and intervalOption must be set before bind because it is
        // lateinit.
        holder.button.text = intervalOption.displayLabel
    }

    class Holder : KotlinEpoxyHolder() {
        val button: MaterialButton by bind(R.id.timeline_interval_header_button)
    }
}
