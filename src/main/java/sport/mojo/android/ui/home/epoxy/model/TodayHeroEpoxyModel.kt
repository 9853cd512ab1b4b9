/*
 * Binds the hero card on the Today screen. bind sets the root's top padding, loads the thumbnail
 * with Coil, shows a call-to-action button only when there is text for it, and makes the clipped
 * container clickable. The same onClickListener serves both the button and the container, so a tap
 * on either one leads to the same action.
 */
package sport.mojo.android.ui.home.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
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
import sport.mojo.android.api.model.HeroComponentDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.DimensionUtils

@EpoxyModelClass(layout = R.layout.epoxy_model_today_hero)
abstract class TodayHeroEpoxyModel : EpoxyModelWithHolder<TodayHeroEpoxyModel.Holder>() {

  @EpoxyAttribute
  lateinit var heroComponent: HeroComponentDto
  @EpoxyAttribute
  var hasTopPadding = false
  @EpoxyAttribute
  lateinit var onClickListener: View.OnClickListener

  override fun bind(holder: Holder): Unit {
    val context = holder.root.context

    // Only the top padding changes, while left, right and bottom keep their current values. With
    // hasTopPadding true, the top is whatever DimensionUtils.dpToPx returns for 15 dp; otherwise
    // it is 0, which also clears padding left by a reused holder.
    val topPx = if (hasTopPadding) {
      DimensionUtils.dpToPx(context, TOP_PADDING_DP)
    } else {
      0
    }
    holder.root.setPadding(
        holder.root.paddingLeft,
        topPx,
        holder.root.paddingRight,
        holder.root.paddingBottom,
    )

    val imageLoader: ImageLoader = Coil.imageLoader(holder.imageView.context)
    val request = ImageRequest.Builder(holder.imageView.context)
        .data(heroComponent.thumbnailUrl)
        .target(holder.imageView)
        .crossfade(true)
        .build()
    imageLoader.enqueue(request)

    if (heroComponent.ctaText.isNullOrBlank()) {
      holder.button.isVisible = false
    } else {
      holder.button.isVisible = true
      holder.button.text = heroComponent.ctaText
      holder.button.setOnClickListener(onClickListener)
    }

    // Clipping to the background's outline trims the image to the container's background shape.
    holder.container.outlineProvider = ViewOutlineProvider.BACKGROUND
    holder.container.clipToOutline = true
    holder.container.setOnClickListener(onClickListener)
  }

  class Holder : KotlinEpoxyHolder() {

    val root by bind<ViewGroup>(R.id.today_hero_root)
    val container by bind<ViewGroup>(R.id.today_hero_container)
    val imageView by bind<ImageView>(R.id.today_hero_image_view)
    val button by bind<TextView>(R.id.today_hero_button)
  }

  companion object {

    private const val TOP_PADDING_DP = 15
  }
}
