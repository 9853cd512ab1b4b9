/*
 * Binds a team media card: a thumbnail with rounded corners loaded asynchronously by Coil, title
 * and subtitle text from the component DTO, and two click targets. The container and the button
 * take separate listeners, so tapping the button can trigger a different action from tapping
 * elsewhere on the card. The image request uses a cache key built from the thumbnail URL, so it
 * must be rebuilt on every bind along with the text.
 */
package sport.mojo.android.ui.home.epoxy.model

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton

import sport.mojo.android.R
import sport.mojo.android.api.model.TeamMediaComponentDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.util.DimensionUtils

@EpoxyModelClass(layout = R.layout.epoxy_model_today_team_media)
abstract class TodayTeamMediaEpoxyModel : EpoxyModelWithHolder<TodayTeamMediaEpoxyModel.Holder>() {

    /**
     * All three lateinit attributes must be set before bind, or reading them throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var teamMediaComponent: TeamMediaComponentDto

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var buttonOnClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.imageView.context

        holder.container.setOnClickListener(onClickListener)

        val imageView = holder.imageView
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(teamMediaComponent.thumbnailUrl)
            .target(imageView)
            .apply {
                crossfade(true)
                // The radius is IMAGE_CORNER_RADIUS_DP converted to pixels for the current context
                // and passed as a float, so all four corners get the same rounding.
                transformations(
                    RoundedCornersTransformation(
                        DimensionUtils.dpToPx(
                            context,
                            IMAGE_CORNER_RADIUS_DP
                        ).toFloat()
                    )
                )

                // Cache without the query so signed URL parameters don't split the cache
                val cacheKey = Uri.parse(teamMediaComponent.thumbnailUrl)
                    .buildUpon()
                    .clearQuery()
                    .toString()

                // Setting both keys makes the memory and disk lookups agree, so two URLs that
                // differ only in their query resolve to the same entry in each cache.
                diskCacheKey(cacheKey)
                memoryCacheKey(cacheKey)
            }
            .build()
        imageLoader.enqueue(request)

        holder.titleTextView.text = teamMediaComponent.displayTitle
        holder.subtitleTextView.text = teamMediaComponent.displaySubtitle
        holder.button.setOnClickListener(buttonOnClickListener)
    }

    class Holder : KotlinEpoxyHolder() {

        val container: ViewGroup by bind(R.id.today_team_media_container)
        val imageView: ImageView by bind(R.id.today_team_media_image_view)
        val titleTextView: TextView by bind(R.id.today_team_media_title_text_view)
        val subtitleTextView: TextView by bind(R.id.today_team_media_subtitle_text_view)
        val button: MaterialButton by bind(R.id.today_team_media_button)
    }

    companion object {

        /**
         * Corner radius in density-independent pixels, converted to pixels on each bind.
         */
        private const val IMAGE_CORNER_RADIUS_DP = 8
    }
}
