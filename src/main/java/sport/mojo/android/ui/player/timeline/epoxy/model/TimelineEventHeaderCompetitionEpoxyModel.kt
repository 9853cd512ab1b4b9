/*
 * An Epoxy model that fills one competition header card on the timeline from a
 * LiteTimelineEventDto: a date button that may carry an edit action, a live or ended indicator,
 * either the event title or a two-sided score, and a location block. Epoxy sets the annotated
 * attribute fields first, then calls bind with a recycled Holder. bind reads only those fields and
 * writes to the views in Holder. Each branch sets the visibility, text, colour or listener of
 * every view it governs, so nothing from an earlier event is left on a reused view.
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
import sport.mojo.android.api.model.ResultType
import sport.mojo.android.api.model.TimelineEventCapability
import sport.mojo.android.extensions.model.LocationExtensions.getTitleAndSubtitle
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.DateTimeUtils
import sport.mojo.android.util.ThemeUtils

@EpoxyModelClass(layout = R.layout.epoxy_model_timeline_event_header_competition)
abstract class TimelineEventHeaderCompetitionEpoxyModel :
    EpoxyModelWithHolder<TimelineEventHeaderCompetitionEpoxyModel.Holder>() {

    companion object {

        /**
         * Gives an abbreviated month name and an unpadded day of month in the default locale, so
         * day 7 shows as 7, not 07.
         */
        private const val DATE_FORMAT_PATTERN = "MMM d"
    }

    @EpoxyAttribute
    lateinit var liteTimelineEvent: LiteTimelineEventDto

    @EpoxyAttribute
    var onClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var showEditIfCapable: Boolean = true

    /**
     * Built once per model instance; DateTimeFormatter is immutable, so sharing it across binds is
     * fine.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern(DATE_FORMAT_PATTERN)

    override fun bind(holder: Holder) {
        val context = holder.button.context

        // Clips the container's children to the outline of its background drawable, so content
        // follows the background's shape.
        holder.container.clipToOutline = true
        holder.container.outlineProvider = ViewOutlineProvider.BACKGROUND

        // The event start time is converted to the device's zone before formatting, so the label
        // shows the local calendar day.
        holder.button.text = context.getString(
            R.string.timeline_event_header_competition,
            dateFormatter.format(
                DateTimeUtils.toLocalDateTimeInSystemZone(liteTimelineEvent.event.startTime)
            )
        )

        val canEdit = liteTimelineEvent.capabilities.contains(TimelineEventCapability.canEditEvent)
        // All three conditions must hold. The else branch clears the listener, clickability and
        // icon, so a reused button never keeps an edit action from an earlier event.
        if (showEditIfCapable && canEdit && onClickListener != null) {
            holder.button.setOnClickListener(onClickListener)
            holder.button.isClickable = true
            holder.button.setIconResource(R.drawable.ic_edit_rounded_0_400_0_24)
        } else {
            holder.button.setOnClickListener(null)
            // This must come after setOnClickListener(null), because View.setOnClickListener makes
            // the view clickable even when the listener is null.
            holder.button.isClickable = false
            holder.button.icon = null
        }

        when (liteTimelineEvent.fanZoneMetadata.status) {
            FanZoneApiStatus.live -> {
                val interval = liteTimelineEvent.fanZoneMetadata.interval
                // INVISIBLE, not GONE, keeps the interval view's space in the layout while it
                // shows nothing.
                if (interval == null) {
                    holder.intervalTextView.visibility = View.INVISIBLE
                } else {
                    holder.intervalTextView.visibility = View.VISIBLE
                    holder.intervalTextView.text = interval.current.displayLabel
                }

                holder.liveTextView.visibility = View.VISIBLE
            }
            // An ended event reuses the interval view to show the ended string and removes the
            // live label.
            FanZoneApiStatus.ended -> {
                holder.intervalTextView.visibility = View.VISIBLE
                holder.intervalTextView.setText(R.string.timeline_event_header_ended)

                holder.liveTextView.visibility = View.GONE
            }
            // Both indicators are removed, so the card shows no status for these states.
            FanZoneApiStatus.notStarted,
            FanZoneApiStatus.unknown -> {
                holder.intervalTextView.visibility = View.GONE
                holder.liveTextView.visibility = View.GONE
            }
        }

        // With no score, the event title takes the slot. With a score, the title is hidden and
        // both teams' labels and values are shown.
        val score = liteTimelineEvent.fanZoneMetadata.score
        if (score == null) {
            holder.titleTextView.visibility = View.VISIBLE
            holder.titleTextView.text = liteTimelineEvent.event.displayTitle
            holder.scoreContainer.visibility = View.GONE
        } else {
            holder.titleTextView.visibility = View.GONE

            holder.scoreContainer.visibility = View.VISIBLE
            holder.myTeamScoreLabelTextView.text = score.myTeam.displayLabel
            holder.myTeamScoreTextView.text = score.myTeam.value.toString()
            holder.opponentScoreLabelTextView.text = score.opponent.displayLabel
            holder.opponentScoreTextView.text = score.opponent.value.toString()

            // A win draws my team in the theme's primary text colour and the opponent in grey. A
            // loss reverses this, and any other result draws both sides in primary. Each branch
            // sets all four colours, so reused views are always reset.
            when (score.result) {
                ResultType.win -> {
                    holder.myTeamScoreLabelTextView.setTextColor(ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary))
                    holder.myTeamScoreTextView.setTextColor(ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary))
                    holder.opponentScoreLabelTextView.setTextColor(context.getColor(R.color.mojo_grey_6))
                    holder.opponentScoreTextView.setTextColor(context.getColor(R.color.mojo_grey_6))
                }
                ResultType.loss -> {
                    holder.myTeamScoreLabelTextView.setTextColor(context.getColor(R.color.mojo_grey_6))
                    holder.myTeamScoreTextView.setTextColor(context.getColor(R.color.mojo_grey_6))
                    holder.opponentScoreLabelTextView.setTextColor(ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary))
                    holder.opponentScoreTextView.setTextColor(ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary))
                }
                else -> {
                    holder.myTeamScoreLabelTextView.setTextColor(ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary))
                    holder.myTeamScoreTextView.setTextColor(ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary))
                    holder.opponentScoreLabelTextView.setTextColor(ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary))
                    holder.opponentScoreTextView.setTextColor(ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary))
                }
            }
        }

        // The two nullable values are unpacked by destructuring the pair that getTitleAndSubtitle
        // returns.
        val (locationTitle, locationSubtitle) = liteTimelineEvent.event.location
            .getTitleAndSubtitle(context, true, false)

        // There are three cases. No title hides the whole location block. A title without a
        // subtitle hides only the subtitle view. Otherwise both are shown.
        if (locationTitle == null) {
            holder.locationContainer.visibility = View.GONE
        } else if (locationSubtitle == null) {
            holder.locationContainer.visibility = View.VISIBLE
            holder.locationTitleTextView.text = locationTitle
            holder.locationSubtitleTextView.visibility = View.GONE
        } else {
            holder.locationContainer.visibility = View.VISIBLE
            holder.locationTitleTextView.text = locationTitle
            holder.locationSubtitleTextView.visibility = View.VISIBLE
            holder.locationSubtitleTextView.text = locationSubtitle
        }
    }

    class Holder : KotlinEpoxyHolder() {

        val container: ViewGroup by bind(R.id.timeline_event_header_competition_container)
        val button: MaterialButton by bind(R.id.timeline_event_header_competition_button)
        val titleTextView: TextView by bind(R.id.timeline_event_header_competition_title_text_view)
        val intervalTextView: TextView by bind(R.id.timeline_event_header_competition_interval_text_view)
        val liveTextView: TextView by bind(R.id.timeline_event_header_competition_live_text_view)
        val scoreContainer: ViewGroup by bind(R.id.timeline_event_header_competition_score_container)
        val myTeamScoreLabelTextView: TextView by bind(R.id.timeline_event_header_competition_my_team_score_label_text_view)
        val myTeamScoreTextView: TextView by bind(R.id.timeline_event_header_competition_my_team_score_text_view)
        val opponentScoreLabelTextView: TextView by bind(R.id.timeline_event_header_competition_opponent_score_label_text_view)
        val opponentScoreTextView: TextView by bind(R.id.timeline_event_header_competition_opponent_score_text_view)
        val locationContainer: ViewGroup by bind(R.id.timeline_event_header_competition_location_container)
        val locationTitleTextView: TextView by bind(R.id.timeline_event_header_competition_location_title_text_view)
        val locationSubtitleTextView: TextView by bind(R.id.timeline_event_header_competition_location_subtitle_text_view)
    }
}
