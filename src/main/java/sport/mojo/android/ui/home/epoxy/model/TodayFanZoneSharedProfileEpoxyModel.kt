/*
 * Draws one shared profile entry in the fan zone section. bind sets the enabled or disabled look
 * and click handling, loads the thumbnail into the icon through Coil with a crossfade, and fills
 * the title and an optional subtitle. Both @EpoxyAttribute fields are lateinit and must be set
 * before bind. Colors, listener and subtitle visibility are written in both branches on every bind
 * because holders are reused across rows.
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
import com.google.android.material.divider.MaterialDivider

import sport.mojo.android.R
import sport.mojo.android.api.model.FanZoneSharedProfileComponentDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.ThemeUtils

@EpoxyModelClass(layout = R.layout.epoxy_model_today_fan_zone_shared_profile)
abstract class TodayFanZoneSharedProfileEpoxyModel :
    EpoxyModelWithHolder<TodayFanZoneSharedProfileEpoxyModel.Holder>() {

  @EpoxyAttribute
  lateinit var fanZoneSharedProfileComponent: FanZoneSharedProfileComponentDto
  @EpoxyAttribute
  lateinit var onClickListener: View.OnClickListener

  override fun bind(holder: Holder): Unit {
    val context = holder.titleTextView.context

    // A disabled entry drops the click listener and greys both texts. The enabled branch must
    // restore the theme's primary text color, or a holder reused from a disabled row would stay
    // grey.
    if (fanZoneSharedProfileComponent.isDisabled) {
      holder.root.setOnClickListener(null)
      holder.titleTextView.setTextColor(context.getColor(R.color.mojo_grey_5))
      holder.subtitleTextView.setTextColor(context.getColor(R.color.mojo_grey_5))
    } else {
      holder.root.setOnClickListener(onClickListener)
      holder.titleTextView.setTextColor(
          ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary)
      )
      holder.subtitleTextView.setTextColor(
          ThemeUtils.resolveColorAttr(context, android.R.attr.textColorPrimary)
      )
    }

    val imageLoader: ImageLoader = Coil.imageLoader(holder.iconImageView.context)
    val request = ImageRequest.Builder(holder.iconImageView.context)
        .data(fanZoneSharedProfileComponent.thumbnailUrl)
        .target(holder.iconImageView)
        .crossfade(true)
        .build()
    imageLoader.enqueue(request)

    holder.titleTextView.text = fanZoneSharedProfileComponent.displayTitle

    // Null, empty and whitespace-only subtitles all hide the view, so a value such as "  " leaves
    // the title standing alone.
    if (fanZoneSharedProfileComponent.displaySubtitle.isNullOrBlank()) {
      holder.subtitleTextView.isVisible = false
    } else {
      holder.subtitleTextView.isVisible = true
      holder.subtitleTextView.text = fanZoneSharedProfileComponent.displaySubtitle
    }
  }

  class Holder : KotlinEpoxyHolder() {

    val root by bind<ViewGroup>(R.id.today_fan_zone_shared_profile_root)
    val iconImageView by bind<ImageView>(R.id.today_fan_zone_shared_profile_icon_image_view)
    val titleTextView by bind<TextView>(R.id.today_fan_zone_shared_profile_title_text_view)
    val subtitleTextView by bind<TextView>(R.id.today_fan_zone_shared_profile_subtitle_text_view)
    val divider by bind<MaterialDivider>(R.id.today_fan_zone_shared_profile_divider)
  }
}
