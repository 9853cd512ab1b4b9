/*
 * Renders the header of a custom event in a timeline list, using one LiteTimelineEventDto, an
 * optional click listener and an edit flag. bind works top to bottom: it clips the card, sets the
 * dated button and its edit state, then the fan-zone status row, the score block and the location
 * block. Each part sets visibility, listener and icon in every branch, because Epoxy reuses
 * holders and an unset view would keep the previous event's state. Holder only supplies the views
 * that bind writes to.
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
import sport.mojo.android.util.DateTimeUtils.toLocalDateTimeInSystemZone
import sport.mojo.android.util.ThemeUtils

@EpoxyModelClass(layout = R.layout.epoxy_model_timeline_event_header_custom_event)
abstract class TimelineEventHeaderCustomEventEpoxyModel : EpoxyModelWithHolder<TimelineEventHeaderCustomEventEpoxyModel.Holder>() {

  companion object {
    /**
     * Abbreviated month and day, so a start on the fifth of March prints as "Mar 5" in an English
     * default locale.
     */
    private const val DATE_FORMAT_PATTERN = "MMM d"
  }

  /**
   * Built once per model instance and reused on every bind; DateTimeFormatter is immutable, so
   * sharing it is fine.
   */
  private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(DATE_FORMAT_PATTERN)

  /**
   * Must be set before bind runs, or the first read throws UninitializedPropertyAccessException.
   */
  @EpoxyAttribute
  lateinit var liteTimelineEvent: LiteTimelineEventDto

  @EpoxyAttribute
  var onClickListener: View.OnClickListener? = null

  /**
   * With false, the edit icon and listener stay off even when the event grants canEditEvent.
   */
  @EpoxyAttribute
  var showEditIfCapable: Boolean = true

  override fun bind(holder: Holder) {
    val context = holder.button.context
    holder.container.apply {
      // Clipping to the background outline makes child views follow the background's shape, for
      // example rounded corners.
      clipToOutline = true
      outlineProvider = ViewOutlineProvider.BACKGROUND
    }

    // Converts the start time to the device zone, so the printed day is the local calendar day.
    val eventStartLocalDateTime = toLocalDateTimeInSystemZone(liteTimelineEvent.event.startTime)
    holder.button.text = context.getString(R.string.timeline_event_header_custom_event, dateFormatter.format(eventStartLocalDateTime))
    val isCapableOfEditing = liteTimelineEvent.capabilities.contains(TimelineEventCapability.canEditEvent)
    // All three conditions must hold. A missing listener alone is enough to keep the button inert,
    // so the edit icon never appears without an action behind it.
    if (showEditIfCapable && isCapableOfEditing && onClickListener != null) {
      holder.button.setOnClickListener(onClickListener)
      holder.button.isClickable = true
      holder.button.setIconResource(R.drawable.ic_edit_rounded_0_400_0_24)
    } else {
      // Clears the listener and icon explicitly, since a recycled holder may still carry them from
      // an editable event.
      holder.button.setOnClickListener(null)
      holder.button.isClickable = false
      holder.button.icon = null
    }

    // Live shows the live badge plus the current interval label. With no interval, the label is
    // INVISIBLE rather than GONE, so its layout space stays reserved.
    when (liteTimelineEvent.fanZoneMetadata.status) {
      FanZoneApiStatus.live -> {
        liteTimelineEvent.fanZoneMetadata.interval
            ?.also { interval ->
              holder.intervalTextView.visibility = View.VISIBLE
              holder.intervalTextView.text = interval.current.displayLabel
            }
            ?: run {
              holder.intervalTextView.visibility = View.INVISIBLE
            }
        holder.liveTextView.visibility = View.VISIBLE
      }
      FanZoneApiStatus.ended -> {
        holder.intervalTextView.visibility = View.VISIBLE
        // The ended state reuses the interval view to show the ended text instead of a period
        // label.
        holder.intervalTextView.setText(R.string.timeline_event_header_ended)
        holder.liveTextView.visibility = View.GONE
      }
      // Both the not-started and the unknown status hide the interval and live views.
      FanZoneApiStatus.notStarted, FanZoneApiStatus.unknown -> {
        holder.intervalTextView.visibility = View.GONE
        holder.liveTextView.visibility = View.GONE
      }
    }

    holder.titleTextView.text = liteTimelineEvent.event.displayTitle

    // With no score, the whole score block is hidden and none of its text or colors are touched.
    liteTimelineEvent.fanZoneMetadata.score
        ?.also { score ->
          holder.scoreContainer.visibility = View.VISIBLE

          holder.myTeamScoreLabelTextView.text = score.myTeam.displayLabel
          holder.myTeamScoreTextView.text = score.myTeam.value.toString()
          holder.opponentScoreLabelTextView.text = score.opponent.displayLabel
          holder.opponentScoreTextView.text = score.opponent.value.toString()

          // The winning side keeps the theme's primary text color and the losing side turns grey.
          // For example, a win greys the opponent's label and number, and a loss greys the user's
          // team. A tie, an unknown result or a null result leave both sides primary.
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
            ResultType.tie, ResultType.unknown, null -> {
              holder.myTeamScoreLabelTextView.setTextColor(ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary))
              holder.myTeamScoreTextView.setTextColor(ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary))
              holder.opponentScoreLabelTextView.setTextColor(ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary))
              holder.opponentScoreTextView.setTextColor(ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary))
            }
          }
        }
        ?: run {
          holder.scoreContainer.visibility = View.GONE
        }

    // The pair's first element is the title and its second is the subtitle. A null title hides the
    // whole location block, even if a subtitle exists.
    liteTimelineEvent.event.location.getTitleAndSubtitle(context, true, false)
        .apply {
          when {
            first == null -> holder.locationContainer.visibility = View.GONE
            // A title without a subtitle shows one line and collapses the subtitle view.
            second == null -> {
              holder.locationContainer.visibility = View.VISIBLE
              holder.locationTitleTextView.text = first
              holder.locationSubtitleTextView.visibility = View.GONE
            }
            else -> {
              holder.locationContainer.visibility = View.VISIBLE
              holder.locationTitleTextView.text = first
              holder.locationSubtitleTextView.visibility = View.VISIBLE
              holder.locationSubtitleTextView.text = second
            }
          }
        }
  }

  /**
   * Each property is looked up by its layout id through the bind delegate of KotlinEpoxyHolder.
   */
  class Holder : KotlinEpoxyHolder() {
    val container: ViewGroup by bind(R.id.timeline_event_header_custom_event_container)
    val button: MaterialButton by bind(R.id.timeline_event_header_custom_event_button)
    val titleTextView: TextView by bind(R.id.timeline_event_header_custom_event_title_text_view)
    val intervalTextView: TextView by bind(R.id.timeline_event_header_custom_event_interval_text_view)
    val liveTextView: TextView by bind(R.id.timeline_event_header_custom_event_live_text_view)
    val scoreContainer: ViewGroup by bind(R.id.timeline_event_header_custom_event_score_container)
    val myTeamScoreLabelTextView: TextView by bind(R.id.timeline_event_header_custom_event_my_team_score_label_text_view)
    val myTeamScoreTextView: TextView by bind(R.id.timeline_event_header_custom_event_my_team_score_text_view)
    val opponentScoreLabelTextView: TextView by bind(R.id.timeline_event_header_custom_event_opponent_score_label_text_view)
    val opponentScoreTextView: TextView by bind(R.id.timeline_event_header_custom_event_opponent_score_text_view)
    val locationContainer: ViewGroup by bind(R.id.timeline_event_header_custom_event_location_container)
    val locationTitleTextView: TextView by bind(R.id.timeline_event_header_custom_event_location_title_text_view)
    val locationSubtitleTextView: TextView by bind(R.id.timeline_event_header_custom_event_location_subtitle_text_view)
  }
}
