/*
 * Renders one schedule event card in an Epoxy list from the attributes set on the model. bind
 * first hides the two views this model never uses and applies the padding. It then fills the date,
 * time, title, location and notes from liteEvent. Finally it switches on the fan zone status: an
 * ended event shows its result and media counts, a live event shows a join button, and other
 * statuses show attendance quick reply. Every view's visibility is set on each bind because Holder
 * views are recycled across events and would otherwise keep the previous event's state.
 */
package sport.mojo.android.ui.event.schedule.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale
import sport.mojo.android.R
import sport.mojo.android.api.model.AttendanceSummaryDto
import sport.mojo.android.api.model.FanZoneApiStatus
import sport.mojo.android.api.model.LiteEventDto
import sport.mojo.android.api.model.LiteFanZoneMetadataDto
import sport.mojo.android.api.model.ResultType
import sport.mojo.android.extensions.model.LocationExtensions
import sport.mojo.android.extensions.model.getDisplayColor
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.AttendanceUtils
import sport.mojo.android.util.DateTimeUtils
import sport.mojo.android.util.DimensionUtils
import sport.mojo.android.util.ThemeUtils

@EpoxyModelClass(layout = R.layout.epoxy_model_schedule_event)
abstract class ScheduleEventEpoxyModel : EpoxyModelWithHolder<ScheduleEventEpoxyModel.Holder>() {
    companion object {
        /**
         * Puts the abbreviated month on one line and the day of month on the next, e.g. March 5
         * becomes "Mar\n5".
         */
        private const val DATE_FORMAT_PATTERN = "MMM\nd"
    }

    /**
     * Both formatters are created once per model instance; the short localized time style follows
     * the default locale at that moment.
     */
    private val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    private val dateFormatter = DateTimeFormatter.ofPattern(DATE_FORMAT_PATTERN)
    /**
     * The four padding values are in dp and are converted to pixels only in bind, using the
     * wrapper's context.
     */
    @EpoxyAttribute
    var startPaddingDp = 0
    @EpoxyAttribute
    var topPaddingDp = 0
    @EpoxyAttribute
    var endPaddingDp = 0
    @EpoxyAttribute
    var bottomPaddingDp = 0

    /**
     * The badge shows only for values above zero, so the default -1 and 0 both hide it.
     */
    @EpoxyAttribute
    var unreadFanZoneMessageCount: Int = -1

    /**
     * When null, the notStarted/unknown branch hides both the divider and the attendance section.
     */
    @EpoxyAttribute
    var attendanceSummary: AttendanceSummaryDto? = null

    /**
     * All lateinit attributes must be set before bind reads them, or Kotlin throws
     * UninitializedPropertyAccessException. quickReplyListener is read only when attendance quick
     * reply is set up.
     */
    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var quickReplyListener: AttendanceUtils.QuickReplyListener

    @EpoxyAttribute
    lateinit var fanZoneOnClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var fanZoneAddMediaOnClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var fanZoneMediaCountOnClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var liteEvent: LiteEventDto

    @EpoxyAttribute
    lateinit var liteFanZoneMetadata: LiteFanZoneMetadataDto

    /**
     * Order matters only for the fan zone listeners, which are attached before the status branch
     * decides whether their views are visible.
     */
    override fun bind(holder: Holder) {
        // Set visibility
        holder.ctaButton.visibility = View.GONE
        // This model always hides the CTA button and the updates text.
        holder.updatesTextView.visibility = View.GONE

        // Set padding
        val context = holder.wrapper.context
        holder.wrapper.setPaddingRelative(
                DimensionUtils.dpToPx(context, startPaddingDp),
                DimensionUtils.dpToPx(context, topPaddingDp),
                DimensionUtils.dpToPx(context, endPaddingDp),
                DimensionUtils.dpToPx(context, bottomPaddingDp))

        // Clip the root to the outline of its background
        holder.root.clipToOutline = true
        // With the outline taken from the background, children are clipped to the background's
        // shape, such as rounded corners.
        holder.root.outlineProvider = ViewOutlineProvider.BACKGROUND

        // Content
        holder.content.setOnClickListener(onClickListener)
        // The bar and the event type label use the same event type color so they match.
        holder.verticalBar.setBackgroundColor(liteEvent.eventType.getDisplayColor(context))
        holder.eventTypeTextView.text = liteEvent.displayEventTypeLabel
        holder.eventTypeTextView.setTextColor(liteEvent.eventType.getDisplayColor(context))
        // Converts the start instant to the system time zone, then derives the end time by adding
        // the duration.
        val startTime = DateTimeUtils.toLocalDateTimeInSystemZone(liteEvent.startTime)
        // totalMinutes must be non-null, or !! throws. Example: a 23:00 start with 120 minutes
        // ends at 01:00. Only times are shown, so the range reads across midnight with no date.
        val endTime = startTime.plusMinutes(liteEvent.duration.totalMinutes!!.toLong())
        holder.dateTextView.text = dateFormatter.format(startTime)
        // The day label is compared with LocalDate.now() at bind time, so a card bound before
        // midnight keeps "Today" until it is bound again.
        var timeMessage = when {
            startTime.toLocalDate() == LocalDate.now() -> holder.root.context.getString(R.string.schedule_event_today)
            startTime.toLocalDate() == LocalDate.now().plusDays(1) -> holder.root.context.getString(R.string.schedule_event_tomorrow)
            else -> startTime.dayOfWeek.getDisplayName(
                    TextStyle.FULL, Locale.getDefault())
        }
        // The result reads like "Tomorrow, 6:00 PM - 7:30 PM", or uses the full weekday name
        // beyond tomorrow.
        timeMessage += ", " +
                "${timeFormatter.format(startTime.toLocalTime())} - ${
                    timeFormatter.format(
                            endTime.toLocalTime())
                }"
        // Without a display title, the time message moves into the title slot and the subtitle is
        // hidden, so the time is never shown twice.
        if (liteEvent.displayTitle == null) {
            holder.titleTextView.text = timeMessage
            holder.subtitleTextView.visibility = View.GONE
        } else {
            holder.titleTextView.text = liteEvent.displayTitle
            holder.subtitleTextView.visibility = View.VISIBLE
            holder.subtitleTextView.text = timeMessage
        }
        // The location is turned into a title and an optional subtitle; a null subtitle hides its
        // view below.
        val (locationTitle, locationSubtitle) = with(LocationExtensions) {
                liteEvent.location.getTitleAndSubtitle(context = context, addressNicknameOnly = true, showTbd = false)
        }
        holder.locationTitleTextView.text = locationTitle
        if (locationSubtitle == null) {
            holder.locationSubtitleTextView.visibility = View.GONE
        } else {
            holder.locationSubtitleTextView.visibility = View.VISIBLE
            holder.locationSubtitleTextView.text = locationSubtitle
        }
        // Notes that are null, empty or whitespace only hide both the label and the text.
        if (liteEvent.notes.isNullOrBlank()) {
            holder.notesLabelTextView.visibility = View.GONE
            holder.notesTextView.visibility = View.GONE
        } else {
            holder.notesLabelTextView.visibility = View.VISIBLE
            holder.notesTextView.visibility = View.VISIBLE
            holder.notesTextView.text = liteEvent.notes
        }

        // Fan Zone
        holder.fanZoneContainer.setOnClickListener(fanZoneOnClickListener)
        // The container and the join button share one listener, and the two count containers share
        // another.
        holder.fanZoneJoinButton.setOnClickListener(fanZoneOnClickListener)
        holder.fanZoneAddMediaButton.setOnClickListener(fanZoneAddMediaOnClickListener)
        holder.fanZonePhotoVideoCountContainer.setOnClickListener(fanZoneMediaCountOnClickListener)
        holder.fanZoneLiveStreamCountContainer.setOnClickListener(fanZoneMediaCountOnClickListener)
        if (unreadFanZoneMessageCount > 0) {
            holder.fanZoneUnreadMessageCount.visibility = View.VISIBLE
            holder.fanZoneUnreadMessageCount.text = unreadFanZoneMessageCount.toString()
        } else {
            holder.fanZoneUnreadMessageCount.visibility = View.GONE
        }
        // Each branch sets the live tag, the divider, the attendance section and the fan zone
        // container, so no state carries over between statuses.
        when (liteFanZoneMetadata.status) {
            FanZoneApiStatus.ended -> {
                // Top
                holder.liveTextView.visibility = View.GONE

                // Divider
                holder.divider.visibility = View.VISIBLE

                // Attendance
                holder.attendanceContainer.visibility = View.GONE

                // Fan zone
                holder.fanZoneContainer.visibility = View.VISIBLE
                holder.fanZoneJoinButton.visibility = View.GONE
                // There are three media cases: null media hides all three controls; all counts
                // zero shows only the add media button; otherwise both counts show.
                liteFanZoneMetadata.media.let {
                    if (it == null) {
                        holder.fanZoneAddMediaButton.visibility = View.GONE
                        holder.fanZonePhotoVideoCountContainer.visibility = View.GONE
                        holder.fanZoneLiveStreamCountContainer.visibility = View.GONE
                        // return@let leaves only this lambda, so the score text and color below
                        // are still applied.
                        return@let
                    }
                    // Photos, videos and clips are summed into one number, e.g. 2 + 1 + 0 shows
                    // "3". Live streams are counted on their own.
                    val totalMediaCount = it.photoCount + it.videoCount + it.clipCount
                    val totalLiveStreamCount = it.liveStreamCount
                    if (totalMediaCount == 0 && totalLiveStreamCount == 0) {
                        holder.fanZoneAddMediaButton.visibility = View.VISIBLE
                        holder.fanZonePhotoVideoCountContainer.visibility = View.GONE
                        holder.fanZoneLiveStreamCountContainer.visibility = View.GONE
                        return@let
                    }
                    holder.fanZoneAddMediaButton.visibility = View.GONE
                    holder.fanZonePhotoVideoCountContainer.visibility = View.VISIBLE
                    // Both containers become visible once either total is non-zero, so one of them
                    // can show "0".
                    holder.fanZoneLiveStreamCountContainer.visibility = View.VISIBLE
                    holder.fanZonePhotoVideoCountTextView.text = totalMediaCount.toString()
                    holder.fanZoneLiveStreamCountTextView.text = totalLiveStreamCount.toString()
                }
                // A null score leaves the message text null, so the view shows nothing.
                holder.fanZoneMessageTextView.text = liteFanZoneMetadata.score?.displayLabel
                // Null, tie and unknown results all fall back to the theme's primary text color.
                // Only win and loss get the green or red color.
                @Suppress("NON_EXHAUSTIVE_WHEN")
                when (liteFanZoneMetadata.score?.result) {
                    ResultType.win -> holder.fanZoneMessageTextView.setTextColor(
                            context.getColor(R.color.mojo_green))
                    ResultType.loss -> holder.fanZoneMessageTextView.setTextColor(
                            context.getColor(R.color.mojo_red))
                    null, ResultType.tie, ResultType.unknown -> holder.fanZoneMessageTextView.setTextColor(
                            ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary))
                }
            }
            FanZoneApiStatus.live -> {
                // Top
                holder.liveTextView.visibility = View.VISIBLE

                // Divider
                holder.divider.visibility = View.VISIBLE

                // Attendance
                holder.attendanceContainer.visibility = View.GONE

                // Fan zone
                holder.fanZoneContainer.visibility = View.VISIBLE
                // A live fan zone shows only the join button; the add media button and the counts
                // are hidden until the event has ended.
                holder.fanZoneJoinButton.visibility = View.VISIBLE
                holder.fanZoneAddMediaButton.visibility = View.GONE
                holder.fanZonePhotoVideoCountContainer.visibility = View.GONE
                holder.fanZoneLiveStreamCountContainer.visibility = View.GONE
                holder.fanZoneMessageTextView.text = liteFanZoneMetadata.score?.displayLabel
                // Live scores always use the primary text color, whatever their result.
                holder.fanZoneMessageTextView.setTextColor(
                        ThemeUtils.resolveColorAttr(context,
                                android.R.attr.textColorPrimary))
            }
            // Before the fan zone starts, the attendance section takes the fan zone's place and
            // the fan zone container is hidden.
            FanZoneApiStatus.notStarted, FanZoneApiStatus.unknown -> {
                // Top
                holder.liveTextView.visibility = View.GONE

                // Divider & attendance
                if (attendanceSummary == null) {
                    holder.divider.visibility = View.GONE
                    holder.attendanceContainer.visibility = View.GONE
                } else {
                    holder.divider.visibility = View.VISIBLE
                    holder.attendanceContainer.visibility = View.VISIBLE
                    // attendanceSummary is a mutable property, so Kotlin cannot smart-cast it
                    // after the null check, hence the !!.
                    AttendanceUtils.setUpQuickReply(context, holder.attendanceContainer,
                            liteEvent.id, attendanceSummary!!, quickReplyListener)
                }

                // Fan zone
                holder.fanZoneContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Holds the card's views. Each property is obtained by binding its id from
     * epoxy_model_schedule_event, and bind reads them through the holder passed in.
     */
    class Holder : KotlinEpoxyHolder() {
        val wrapper: ViewGroup by bind(R.id.schedule_event_wrapper)
        val root: ViewGroup by bind(R.id.schedule_event_root)
        val content: ViewGroup by bind(R.id.schedule_event_content)
        val divider: View by bind(R.id.schedule_event_divider)
        val verticalBar: View by bind(R.id.schedule_event_vertical_bar)
        val eventTypeTextView: TextView by bind(R.id.schedule_event_event_type_action_text_view)
        val dateTextView: TextView by bind(R.id.schedule_event_date_text_view)
        val titleTextView: TextView by bind(R.id.schedule_event_title_text_view)
        val subtitleTextView: TextView by bind(R.id.schedule_event_subtitle_text_view)
        val locationTitleTextView: TextView by bind(
                R.id.schedule_event_location_title_text_view)
        val locationSubtitleTextView: TextView by bind(
                R.id.schedule_event_location_subtitle_text_view)
        val notesLabelTextView: TextView by bind(R.id.schedule_event_notes_label_text_view)
        val notesTextView: TextView by bind(R.id.schedule_event_notes_text_view)
        val attendanceContainer: LinearLayout by bind(R.id.schedule_event_attendance_container)
        val liveTextView: TextView by bind(R.id.schedule_event_live_text_view)
        val fanZoneContainer: ViewGroup by bind(R.id.schedule_event_fan_zone_container)
        val fanZoneUnreadMessageCount: TextView by bind(
                R.id.schedule_event_fan_zone_unread_message_count_text_view)
        val fanZoneJoinButton: MaterialButton by bind(R.id.schedule_event_fan_zone_join_button)
        val fanZoneAddMediaButton: MaterialButton by bind(
                R.id.schedule_event_fan_zone_add_media_button)
        val fanZonePhotoVideoCountContainer: ViewGroup by bind(
                R.id.schedule_event_fan_zone_photo_video_count_container)
        val fanZonePhotoVideoCountTextView: TextView by bind(
                R.id.schedule_event_fan_zone_photo_video_count_text_view)
        val fanZoneLiveStreamCountContainer: ViewGroup by bind(
                R.id.schedule_event_fan_zone_live_stream_count_container)
        val fanZoneLiveStreamCountTextView: TextView by bind(
                R.id.schedule_event_fan_zone_live_stream_count_text_view)
        val fanZoneMessageTextView: TextView by bind(R.id.schedule_event_fan_zone_message_text_view)
        val ctaButton: MaterialButton by bind(R.id.schedule_event_cta_button)
        val updatesTextView: TextView by bind(R.id.schedule_event_updates_text_view)
    }
}
