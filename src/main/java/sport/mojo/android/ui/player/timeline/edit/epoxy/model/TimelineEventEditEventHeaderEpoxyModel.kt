/*
 * Epoxy model showing the timeline event's type and start date as an outlined Material button. At
 * bind time it picks a label string and colour from the event type, formats the start time in the
 * system zone, and applies the colour to both the text and the stroke.
 */
package sport.mojo.android.ui.player.timeline.edit.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import java.time.format.DateTimeFormatter
import sport.mojo.android.R
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.LiteTimelineEventDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.DateTimeUtils

@EpoxyModelClass(layout = R.layout.epoxy_model_timeline_event_edit_event_header)
@Suppress("LeakingThis")
abstract class TimelineEventEditEventHeaderEpoxyModel : EpoxyModelWithHolder<TimelineEventEditEventHeaderEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var liteTimelineEvent: LiteTimelineEventDto

    /**
     * Optional, and binding null clears any listener left on a recycled button.
     */
    @EpoxyAttribute
    var onClickListener: View.OnClickListener? = null

    /**
     * Pattern "MMM d" uses the default locale, so a start time on 5 March renders as "Mar 5" in
     * English.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern(DATE_FORMAT_PATTERN)

    override fun bind(holder: Holder) {
        val context = holder.button.context
        holder.button.setOnClickListener(onClickListener)

        // Destructures a string and colour resource pair, for example a lesson gives the lesson
        // label with purple.
        val (textStringResId, textColorResId) = when (liteTimelineEvent.event.eventType) {
            EventType.competition -> {
                R.string.timeline_event_edit_event_header_competition to R.color.mojo_blue_primary
            }
            EventType.customEvent -> {
                R.string.timeline_event_edit_event_header_custom_event to R.color.mojo_green
            }
            EventType.lesson -> {
                R.string.timeline_event_edit_event_header_lesson to R.color.mojo_purple_primary
            }
            // Unknown types clear the text and return before the text and stroke colours are
            // touched.
            EventType.unknown -> {
                holder.button.text = null
                return
            }
        }

        // The chosen string resource takes the formatted date as its format argument.
        holder.button.text = context.getString(
            textStringResId,
            dateFormatter.format(DateTimeUtils.toLocalDateTimeInSystemZone(liteTimelineEvent.event.startTime)),
        )
        holder.button.setTextColor(context.getColor(textColorResId))
        // The same colour resource drives the outline, so the border matches the text.
        holder.button.setStrokeColorResource(textColorResId)
    }

    class Holder : KotlinEpoxyHolder() {
        val button: MaterialButton by bind(R.id.timeline_event_edit_event_header_button)
    }

    companion object {
        private const val DATE_FORMAT_PATTERN = "MMM d"
    }
}
