/*
 * Binds a compact fan zone call-to-action row from a FanZoneCtaComponentDto: an icon, a title and
 * an optional subtitle. A tap anywhere on the row goes to one listener. Unlike the background
 * variant, it loads only the thumbnail and hides the subtitle when there is nothing to show.
 */
package sport.mojo.android.ui.home.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.divider.MaterialDivider
import sport.mojo.android.R
import sport.mojo.android.api.model.FanZoneCtaComponentDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_today_fan_zone_cta)
abstract class TodayFanZoneCtaEpoxyModel : EpoxyModelWithHolder<TodayFanZoneCtaEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var fanZoneCtaComponent: FanZoneCtaComponentDto

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        with(holder) {
            root.setOnClickListener(onClickListener)

            val thumbnailUrl = fanZoneCtaComponent.thumbnailUrl
            // Loaded asynchronously through Coil; the text below is set without waiting for the
            // image.
            Coil.imageLoader(iconImageView.context).enqueue(
                ImageRequest.Builder(iconImageView.context)
                    .data(thumbnailUrl)
                    .target(iconImageView)
                    .crossfade(true)
                    .build()
            )

            titleTextView.text = fanZoneCtaComponent.displayTitle

            // Every path sets the subtitle's visibility explicitly, because a recycled holder may
            // still carry the previous row's state. Null text hides the view, and so does blank
            // text such as "  ", while "Live now" shows it.
            fanZoneCtaComponent.displaySubtitle?.let { subtitle ->
                if (subtitle.isNotBlank()) {
                    subtitleTextView.isVisible = true
                    subtitleTextView.text = fanZoneCtaComponent.displaySubtitle
                }
                else subtitleTextView.isVisible = false
            } ?: kotlin.run { subtitleTextView.isVisible = false }
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.today_fan_zone_cta_root)
        val iconImageView by bind<ImageView>(R.id.today_fan_zone_cta_icon_image_view)
        val titleTextView by bind<TextView>(R.id.today_fan_zone_cta_title_text_view)
        val subtitleTextView by bind<TextView>(R.id.today_fan_zone_cta_subtitle_text_view)
        val divider by bind<MaterialDivider>(R.id.today_fan_zone_cta_divider)
    }
}
