/*
 * Binds a fan zone event summary row. It shows either a two-sided score or an event title, then an
 * optional location block that can open navigation. All data comes from one
 * FanZoneLiveEventContainerDto. Taps on the row go to onFanZoneClickListener, while the location
 * container and its button go to onNavigationClickListener only when the location has a place.
 * Each branch sets visibility in both directions, so a recycled holder does not keep a previous
 * event's views.
 */
package sport.mojo.android.ui.home.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import sport.mojo.android.R
import sport.mojo.android.api.model.FanZoneLiveEventContainerDto
import sport.mojo.android.extensions.model.LocationExtensions
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_today_fan_zone_event_details)
abstract class TodayFanZoneEventDetailsEpoxyModel :
    EpoxyModelWithHolder<TodayFanZoneEventDetailsEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var fanZoneLiveEventContainer: FanZoneLiveEventContainerDto

    @EpoxyAttribute
    lateinit var onFanZoneClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var onNavigationClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        with(holder) {
            val context = root.context

            // Fan Zone Click
            root.setOnClickListener(onFanZoneClickListener)

            // Score
            fanZoneLiveEventContainer.liteFanZoneMetadata.score?.let { score ->
                titleTextView.isVisible = false

                // With a score, the title is hidden and both sides are shown. Values go through
                // toString, so a value of 2 displays as "2".
                scoreContainer.isVisible = true
                myTeamScoreLabelTextView.text = score.myTeam.displayLabel
                myTeamScoreTextView.text = score.myTeam.value.toString()
                opponentScoreLabelTextView.text = score.opponent.displayLabel
                opponentScoreTextView.text = score.opponent.value.toString()
            } ?: kotlin.run {
                // Without a score, displayTitle is used when it is non-null and
                // displayEventTypeLabel is the fallback. An empty but non-null displayTitle is
                // still used as it is.
                titleTextView.isVisible = true
                if (fanZoneLiveEventContainer.event.displayTitle == null) {
                    titleTextView.text = fanZoneLiveEventContainer.event.displayEventTypeLabel
                } else {
                    titleTextView.text = fanZoneLiveEventContainer.event.displayTitle
                }

                scoreContainer.isVisible = false
            }

            // Location
            val (title, subtitle) = with(LocationExtensions) {
                // Returns a title and subtitle pair; either element may come back null, which the
                // when below handles.
                fanZoneLiveEventContainer.event.location.getTitleAndSubtitle(
                    context, addressNicknameOnly = true, showTbd = false,
                )
            }

            when {
                // A null title hides the whole location block even if a subtitle exists. A title
                // with no subtitle shows only the title line.
                title == null -> {
                    locationContainer.isVisible = false
                }
                subtitle == null -> {
                    locationContainer.isVisible = true
                    locationTitleTextView.text = title
                    locationSubtitleTextView.isVisible = false
                }
                else -> {
                    locationContainer.isVisible = true
                    locationTitleTextView.text = title
                    locationSubtitleTextView.isVisible = true
                    locationSubtitleTextView.text = subtitle
                }
            }

            val place = fanZoneLiveEventContainer.event.location.place
            // This check is separate from the title check, so a hidden location block can still
            // receive a listener. Setting a null listener alone would leave the container
            // clickable, because setOnClickListener marks a view clickable, so isClickable is
            // reset explicitly.
            if (place == null) {
                locationButton.isVisible = false
                locationContainer.setOnClickListener(null)
                locationContainer.isClickable = false
            } else {
                // With a place, both the container and the button open navigation through the same
                // listener.
                locationButton.isVisible = true
                locationContainer.setOnClickListener(onNavigationClickListener)
                locationButton.setOnClickListener(onNavigationClickListener)
            }
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.today_fan_zone_event_details_root)
        val titleTextView by bind<TextView>(R.id.today_fan_zone_event_details_title_text_view)
        val scoreContainer by bind<ViewGroup>(R.id.today_fan_zone_event_details_score_container)
        val myTeamScoreLabelTextView by bind<TextView>(R.id.today_fan_zone_event_details_my_team_score_label_text_view)
        val myTeamScoreTextView by bind<TextView>(R.id.today_fan_zone_event_details_my_team_score_text_view)
        val opponentScoreLabelTextView by bind<TextView>(R.id.today_fan_zone_event_details_opponent_score_label_text_view)
        val opponentScoreTextView by bind<TextView>(R.id.today_fan_zone_event_details_opponent_score_text_view)
        val locationContainer by bind<ViewGroup>(R.id.today_fan_zone_event_details_location_container)
        val locationTitleTextView by bind<TextView>(R.id.today_fan_zone_event_details_location_title_text_view)
        val locationSubtitleTextView by bind<TextView>(R.id.today_fan_zone_event_details_location_subtitle_text_view)
        val locationButton by bind<MaterialButton>(R.id.today_fan_zone_event_details_location_button)
    }
}
