/*
 * Renders the fan zone header row on the Today screen. bind attaches the supplied click listener
 * to the root, queues the header image into the image view through Coil's shared loader with a
 * crossfade, picks the interval label from the event's status, and shows an unread message badge.
 * The lateinit @EpoxyAttribute fields must be set before bind runs, or reading them throws. Each
 * branch sets visibility explicitly, so a recycled holder does not keep the label or badge of the
 * row it showed before.
 */
package sport.mojo.android.ui.home.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.api.model.FanZoneApiStatus
import sport.mojo.android.api.model.FanZoneLiveEventContainerDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_today_fan_zone_header)
abstract class TodayFanZoneHeaderEpoxyModel : EpoxyModelWithHolder<TodayFanZoneHeaderEpoxyModel.Holder>() {

  @EpoxyAttribute
  lateinit var fanZoneLiveEventContainer: FanZoneLiveEventContainerDto
  /**
   * The default of -1 keeps the badge hidden until a count is supplied, because only values above
   * zero show it: 3 shows "3", while 0 or -1 hides the view.
   */
  @EpoxyAttribute
  var unreadFanZoneMessageCount = -1
  @EpoxyAttribute
  lateinit var onClickListener: View.OnClickListener

  override fun bind(holder: Holder): Unit {
    holder.root.setOnClickListener(onClickListener)

    val imageLoader: ImageLoader = Coil.imageLoader(holder.imageView.context)
    val request = ImageRequest.Builder(holder.imageView.context)
        .data(fanZoneLiveEventContainer.headerImageUrl)
        .target(holder.imageView)
        .crossfade(true)
        .build()
    imageLoader.enqueue(request)

    // A live event shows the current interval only when the metadata carries one. An ended event
    // shows a fixed string, and notStarted or unknown hide the label.
    when (fanZoneLiveEventContainer.liteFanZoneMetadata.status) {
      FanZoneApiStatus.notStarted, FanZoneApiStatus.unknown -> {
        holder.intervalTextView.isVisible = false
      }
      FanZoneApiStatus.live -> {
        val fanZoneInterval =
          fanZoneLiveEventContainer.liteFanZoneMetadata.interval

        if (fanZoneInterval == null) {
          holder.intervalTextView.isVisible = false
        } else {
          holder.intervalTextView.isVisible = true
          holder.intervalTextView.setText(fanZoneInterval.current.displayLabel)
        }
      }
      FanZoneApiStatus.ended -> {
        holder.intervalTextView.isVisible = true
        holder.intervalTextView.setText(R.string.home_ended)
      }
    }

    if (unreadFanZoneMessageCount > 0) {
      holder.unreadMessageCountTextView.isVisible = true
      holder.unreadMessageCountTextView.text = unreadFanZoneMessageCount.toString()
    } else {
      holder.unreadMessageCountTextView.isVisible = false
    }
  }

  class Holder : KotlinEpoxyHolder() {

    val root by bind<ViewGroup>(R.id.today_fan_zone_header_root)
    val imageView by bind<ImageView>(R.id.today_fan_zone_header_image_view)
    val intervalTextView by bind<TextView>(R.id.today_fan_zone_header_interval_text_view)
    val unreadMessageCountTextView by
        bind<TextView>(R.id.today_fan_zone_header_unread_message_count_text_view)
  }
}
