/*
 * Binds one player's home-summary card in the Today feed. The generated Epoxy subclass receives
 * the component DTO and two click listeners, and bind copies them onto the views that Holder looks
 * up. The whole card and the view button share one listener. The share button gets its own
 * listener, and only when the DTO allows sharing. The cutout image loads asynchronously through
 * Coil, and the action value decides whether the title, subtitle and banked amount come from the
 * DTO or from default string resources.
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
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import sport.mojo.android.R
import sport.mojo.android.api.model.PlayerCardComponentAction
import sport.mojo.android.api.model.PlayerHomeComponentDto
import sport.mojo.android.extensions.setLiteKid
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.view.AvatarView

@EpoxyModelClass(layout = R.layout.epoxy_model_today_player_home_view)
abstract class TodayPlayerHomeViewEpoxyModel : EpoxyModelWithHolder<TodayPlayerHomeViewEpoxyModel.Holder>() {

    /**
     * All three lateinit attributes must be set before bind runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var playerHomeComponent: PlayerHomeComponentDto

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var shareOnClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.cardView.context

        holder.cardView.setOnClickListener(onClickListener)

        holder.viewButton.setOnClickListener(onClickListener)

        // Both branches set visibility because RecyclerView reuses views between models, so a
        // button that should be hidden has to be hidden explicitly rather than left as an earlier
        // bind made it.
        if (playerHomeComponent.showShareButton) {
            holder.shareButton.visibility = View.VISIBLE
            holder.shareButton.setOnClickListener(shareOnClickListener)
        } else {
            holder.shareButton.visibility = View.GONE
        }

        holder.avatarView.setLiteKid(playerHomeComponent.kid)

        // A null, empty or whitespace-only URL hides the image instead of issuing a request.
        if (playerHomeComponent.kidCutoutImageUrl.isNullOrBlank()) {
            holder.imageView.visibility = View.GONE
        } else {
            holder.imageView.visibility = View.VISIBLE
            val imageView = holder.imageView
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(playerHomeComponent.kidCutoutImageUrl)
                .target(imageView)
                .apply {
                    crossfade(true)
                }
                .build()
            // enqueue returns at once, and the image is set on the view when loading finishes,
            // fading in because of crossfade.
            imageLoader.enqueue(request)
        }

        when (playerHomeComponent.action) {
            PlayerCardComponentAction.viewPlayerHome -> {
                holder.titleTextView.text = playerHomeComponent.displayTitle
                holder.subtitleTextView.text = playerHomeComponent.displaySubtitle
                if (playerHomeComponent.primaryCurrencyAmount == null) {
                    // INVISIBLE rather than GONE keeps the container's space in the layout, so the
                    // surrounding views do not shift when there is no amount.
                    holder.bankedContainer.visibility = View.INVISIBLE
                } else {
                    holder.bankedContainer.visibility = View.VISIBLE
                    // Formats with the default locale's grouping separator, so 12345 becomes
                    // 12,345 where that locale groups with commas.
                    holder.bankedTextView.text = "%,d".format(playerHomeComponent.primaryCurrencyAmount)
                }
            }
            // Falls back to generic text built from the kid's given name when the action is
            // unknown.
            PlayerCardComponentAction.unknown -> {
                holder.titleTextView.text = context.getString(
                    R.string.today_player_home_default_player_card_title,
                    playerHomeComponent.kid.givenName
                )
                holder.subtitleTextView.text = context.getString(
                    R.string.today_player_home_default_player_card_subtitle
                )
                holder.bankedContainer.visibility = View.INVISIBLE
            }
            else -> {
            }
        }
    }

    class Holder : KotlinEpoxyHolder() {

        val cardView: MaterialCardView by bind(R.id.today_player_home_view_card_view)
        val content: ViewGroup by bind(R.id.today_player_home_view_content)
        val titleTextView: TextView by bind(R.id.today_player_home_view_title_text_view)
        val subtitleTextView: TextView by bind(R.id.today_player_home_view_subtitle_text_view)
        val bankedContainer: ViewGroup by bind(R.id.today_player_home_view_banked_container)
        val bankedTextView: TextView by bind(R.id.today_player_home_view_banked_text_view)
        val imageView: ImageView by bind(R.id.today_player_home_view_image_view)
        val avatarView: AvatarView by bind(R.id.today_player_home_view_avatar_view)
        val viewButton: MaterialButton by bind(R.id.today_player_home_view_view_button)
        val shareButton: MaterialButton by bind(R.id.today_player_home_view_share_button)
    }
}
