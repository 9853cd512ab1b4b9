/*
 * Binds a tappable fan zone call-to-action row from one FanZoneCtaComponentDto: a background
 * image, an icon, a title and a subtitle. Epoxy supplies the two attributes to the generated
 * subclass, then calls bind with a Holder whose properties resolve the layout's views by id.
 */
package sport.mojo.android.ui.home.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.FanZoneCtaComponentDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_today_fan_zone_cta_background)
abstract class TodayFanZoneCtaBackgroundEpoxyModel :
    EpoxyModelWithHolder<TodayFanZoneCtaBackgroundEpoxyModel.Holder>() {

    /**
     * Both attributes are lateinit and must be set before Epoxy binds; reading one unset throws.
     */
    @EpoxyAttribute
    lateinit var fanZoneCtaComponent: FanZoneCtaComponentDto

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        with(holder) {
            root.setOnClickListener(onClickListener)

            val backgroundImageUrl = fanZoneCtaComponent.backgroundImageUrl
            // Each enqueue returns at once and loads in the background, so the two images may
            // arrive in either order while the text is already set.
            Coil.imageLoader(backgroundImageView.context).enqueue(
                ImageRequest.Builder(backgroundImageView.context)
                    .data(backgroundImageUrl)
                    .target(backgroundImageView)
                    .crossfade(true)
                    .build()
            )
            val thumbnailUrl = fanZoneCtaComponent.thumbnailUrl
            Coil.imageLoader(iconImageView.context).enqueue(
                ImageRequest.Builder(iconImageView.context)
                    .data(thumbnailUrl)
                    .target(iconImageView)
                    .crossfade(true)
                    .build()
            )

            titleTextView.text = fanZoneCtaComponent.displayTitle
            // The subtitle is assigned even when null, leaving an empty but still laid-out
            // TextView, unlike TodayFanZoneCtaEpoxyModel, which hides it.
            subtitleTextView.text = fanZoneCtaComponent.displaySubtitle
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.today_fan_zone_cta_background_root)
        val backgroundImageView by bind<ImageView>(R.id.today_fan_zone_cta_background_background_image_view)
        val iconImageView by bind<ImageView>(R.id.today_fan_zone_cta_background_icon_image_view)
        val titleTextView by bind<TextView>(R.id.today_fan_zone_cta_background_title_text_view)
        val subtitleTextView by bind<TextView>(R.id.today_fan_zone_cta_background_subtitle_text_view)
    }
}
