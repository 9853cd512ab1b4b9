/*
 * Shows the display title of a timeline event in the event edit list, copying it into the Holder's
 * single text view on each bind.
 */
package sport.mojo.android.ui.player.timeline.edit.epoxy.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.LiteTimelineEventDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_timeline_event_edit_title)
abstract class TimelineEventEditTitleEpoxyModel : EpoxyModelWithHolder<TimelineEventEditTitleEpoxyModel.Holder>() {

    /**
     * Must be set before bind; only its event's displayTitle is read.
     */
    @EpoxyAttribute
    lateinit var liteTimelineEvent: LiteTimelineEventDto

    override fun bind(holder: Holder) {
        holder.titleTextView.text = liteTimelineEvent.event.displayTitle
    }

    class Holder : KotlinEpoxyHolder() {
        val titleTextView by bind<TextView>(R.id.timeline_event_edit_title_text_view)
    }
}
