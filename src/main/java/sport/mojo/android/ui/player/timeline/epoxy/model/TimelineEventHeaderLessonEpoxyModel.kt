/*
 * Draws a timeline header for a lesson event: a button showing the start date, the fan-zone live
 * or ended labels, and the event location. Epoxy sets the three attributes and then calls bind,
 * which reads only liteTimelineEvent and the two edit flags and writes every view held by Holder.
 * Holders are recycled, so each branch sets visibility, text and click state explicitly, and no
 * state is left from an earlier event. liteTimelineEvent is lateinit and must be set before bind
 * runs.
 */
package sport.mojo.android.ui.player.timeline.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import java.time.format.DateTimeFormatter
import sport.mojo.android.R
import sport.mojo.android.api.model.FanZoneApiStatus
import sport.mojo.android.api.model.LiteTimelineEventDto
import sport.mojo.android.api.model.TimelineEventCapability
import sport.mojo.android.extensions.model.LocationExtensions.getTitleAndSubtitle
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.DateTimeUtils

@EpoxyModelClass(layout = R.layout.epoxy_model_timeline_event_header_lesson)
abstract class TimelineEventHeaderLessonEpoxyModel :
    EpoxyModelWithHolder<TimelineEventHeaderLessonEpoxyModel.Holder>() {

    /**
     * When false, the button stays a plain label even if the event grants the edit capability and
     * a listener is supplied.
     */
    @EpoxyAttribute
    var showEditIfCapable = true

    /**
     * DoNotHash leaves this listener out of the model's equality, so passing a new listener
     * instance on each build does not make Epoxy treat the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    lateinit var liteTimelineEvent: LiteTimelineEventDto

    /**
     * With the pattern "MMM d", a start on the fifth of March formats as the month abbreviation
     * followed by 5.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern(DATE_FORMAT_PATTERN)

    override fun bind(holder: Holder) {
        val context = holder.button.context
        // Clipping to the background outline keeps child views inside the container's background
        // shape.
        holder.container.clipToOutline = true
        holder.container.outlineProvider = ViewOutlineProvider.BACKGROUND

        // The start time is converted to the device's zone before formatting, so the date shown is
        // the local calendar day.
        val startDate = DateTimeUtils.toLocalDateTimeInSystemZone(liteTimelineEvent.event.startTime)
        holder.button.text = context.getString(
            R.string.timeline_event_header_lesson,
            dateFormatter.format(startDate)
        )

        val canEditEvent =
            liteTimelineEvent.capabilities.contains(TimelineEventCapability.canEditEvent)
        // Edit mode needs all three conditions; a capable event with a null listener still gets a
        // non-clickable, icon-free button.
        if (showEditIfCapable && canEditEvent && onClickListener != null) {
            holder.button.setOnClickListener(onClickListener)
            holder.button.isClickable = true
            holder.button.setIconResource(R.drawable.ic_edit_rounded_0_400_0_24)
        } else {
            // These resets are needed because a recycled button may still carry the listener,
            // clickability and icon from a previous bind.
            holder.button.setOnClickListener(null)
            holder.button.isClickable = false
            holder.button.icon = null
        }

        // Unknown and notStarted behave the same: both labels are hidden. Only live shows the live
        // label.
        when (liteTimelineEvent.fanZoneMetadata.status) {
            FanZoneApiStatus.unknown -> {
                holder.intervalTextView.visibility = View.GONE
                holder.liveTextView.visibility = View.GONE
            }

            FanZoneApiStatus.notStarted -> {
                holder.intervalTextView.visibility = View.GONE
                holder.liveTextView.visibility = View.GONE
            }

            FanZoneApiStatus.live -> {
                val interval = liteTimelineEvent.fanZoneMetadata.interval
                if (interval == null) {
                    // INVISIBLE keeps the interval label's space in the layout, while GONE in the
                    // other branches removes it.
                    holder.intervalTextView.visibility = View.INVISIBLE
                } else {
                    holder.intervalTextView.visibility = View.VISIBLE
                    holder.intervalTextView.text = interval.current.displayLabel
                }

                holder.liveTextView.visibility = View.VISIBLE
            }

            FanZoneApiStatus.ended -> {
                holder.intervalTextView.visibility = View.VISIBLE
                // For an ended event the interval label shows fixed "ended" text instead of an
                // interval name.
                holder.intervalTextView.setText(R.string.timeline_event_header_ended)
                holder.liveTextView.visibility = View.GONE
            }
        }

        val (title, subtitle) = liteTimelineEvent.event.location.getTitleAndSubtitle(
            context,
            true,
            false
        )

        // A missing title hides the whole location block even if a subtitle exists. A title
        // without a subtitle hides only the subtitle view.
        if (title == null) {
            holder.locationContainer.visibility = View.GONE
        } else if (subtitle == null) {
            holder.locationContainer.visibility = View.VISIBLE
            holder.locationTitleTextView.text = title
            holder.locationSubtitleTextView.visibility = View.GONE
        } else {
            holder.locationContainer.visibility = View.VISIBLE
            holder.locationTitleTextView.text = title
            holder.locationSubtitleTextView.visibility = View.VISIBLE
            holder.locationSubtitleTextView.text = subtitle
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val container by bind<ViewGroup>(R.id.timeline_event_header_lesson_container)
        val button by bind<MaterialButton>(R.id.timeline_event_header_lesson_button)
        val intervalTextView by bind<TextView>(R.id.timeline_event_header_lesson_interval_text_view)
        val liveTextView by bind<TextView>(R.id.timeline_event_header_lesson_live_text_view)
        val locationContainer by bind<ViewGroup>(R.id.timeline_event_header_lesson_location_container)
        val locationTitleTextView by
            bind<TextView>(R.id.timeline_event_header_lesson_location_title_text_view)
        val locationSubtitleTextView by
            bind<TextView>(R.id.timeline_event_header_lesson_location_subtitle_text_view)
    }

    companion object {
        private const val DATE_FORMAT_PATTERN = "MMM d"
    }
}
