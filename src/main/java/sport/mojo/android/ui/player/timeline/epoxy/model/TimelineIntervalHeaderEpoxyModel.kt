/*
 * Draws a timeline divider that shows an interval option's display label on a button used purely
 * as a label. Epoxy sets intervalOption, which is lateinit and required, before bind runs.
 */
package sport.mojo.android.ui.player.timeline.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R
import sport.mojo.android.api.model.IntervalOptionDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_timeline_interval_header)
abstract class TimelineIntervalHeaderEpoxyModel :
    EpoxyModelWithHolder<TimelineIntervalHeaderEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var intervalOption: IntervalOptionDto

    override fun bind(holder: Holder) {
        // The button is made non-clickable so the header never reacts to taps.
        holder.button.isClickable = false
        holder.button.text = intervalOption.displayLabel
    }

    class Holder : KotlinEpoxyHolder() {
        val button by bind<MaterialButton>(R.id.timeline_interval_header_button)
    }
}
