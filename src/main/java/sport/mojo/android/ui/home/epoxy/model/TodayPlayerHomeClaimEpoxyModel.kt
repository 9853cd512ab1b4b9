/*
 * Binds a claim card for one player-home component. The content's background is swapped for a
 * remote image that Coil delivers to a custom Target, while the text, a thousands-grouped currency
 * amount and an optional share button come from the component. The holder keeps the pending
 * request's Disposable and the layout's original background. This lets bind and unbind cancel a
 * stale load and restore the default before a recycled view shows another component. The layout
 * comes from subclasses, since this class declares none.
 */
package sport.mojo.android.ui.home.epoxy.model

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import sport.mojo.android.R
import sport.mojo.android.api.model.PlayerHomeComponentDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

abstract class TodayPlayerHomeClaimEpoxyModel :
    EpoxyModelWithHolder<TodayPlayerHomeClaimEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var playerHomeComponent: PlayerHomeComponentDto

    @EpoxyAttribute(DoNotHash)
    lateinit var onClickListener: View.OnClickListener

    @EpoxyAttribute(DoNotHash)
    lateinit var shareOnClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.cardView.context

        // The card and the claim button share onClickListener, so tapping either one does the same
        // thing.
        holder.cardView.setOnClickListener(onClickListener)

        // Cancels the load started for the component previously bound to this holder, so a slow
        // earlier image cannot overwrite this card's background after recycling.
        holder.imageDisposable?.dispose()
        // Resets to the layout's background so the last image does not show while the new one
        // loads or if it fails.
        holder.content.background = holder.defaultBackground
        val imageRequest = ImageRequest.Builder(context)
            .data(playerHomeComponent.backgroundImageUrl)
            .target(
                object : Target {
                    // Placeholder and error are ignored, so the content keeps its default
                    // background.
                    override fun onStart(placeholder: Drawable?) = Unit

                    override fun onError(error: Drawable?) = Unit

                    override fun onSuccess(result: Drawable) {
                        holder.content.background = result
                    }
                }
            )
            .build()
        // The Disposable is kept so the next bind or unbind can cancel this request.
        holder.imageDisposable = Coil.imageLoader(context).enqueue(imageRequest)

        holder.pretitleTextView.text = playerHomeComponent.displayPretitle
        holder.titleTextView.text = playerHomeComponent.displayTitle
        holder.moolaAndSubtitleTextView.text = context.getString(
            R.string.today_player_home_claim_moola_and_subtitle,
            "%,d".format(playerHomeComponent.claimCurrencyAmount), playerHomeComponent.displaySubtitle
        )
        holder.claimButton.setOnClickListener(onClickListener)
        // The else branch covers false, and also null if the property is nullable.
        when (playerHomeComponent.showShareButton) {
            true -> {
                holder.shareButton.visibility = View.VISIBLE
                holder.shareButton.setOnClickListener(shareOnClickListener)
            }
            else -> {
                // GONE also removes the button's space from the layout.
                holder.shareButton.visibility = View.GONE
            }
        }
    }

    /**
     * Cancels any in-flight load and restores the default background, so an unbound view holds no
     * component image and no pending request.
     */
    override fun unbind(holder: Holder) {
        holder.imageDisposable?.dispose()
        holder.imageDisposable = null
        holder.content.background = holder.defaultBackground
    }

    class Holder : KotlinEpoxyHolder() {
        var imageDisposable: Disposable? = null
        /**
         * lazy captures the content's background on first access. That first access is the reset
         * in bind, before any image has been set, so this holds the layout's own drawable; a first
         * access after a successful load would capture the image instead.
         */
        val defaultBackground: Drawable? by lazy { content.background }
        val cardView by bind<MaterialCardView>(R.id.today_player_home_claim_card_view)
        val content by bind<ViewGroup>(R.id.today_player_home_claim_content)
        val pretitleTextView by bind<TextView>(R.id.today_player_home_claim_pretitle_text_view)
        val titleTextView by bind<TextView>(R.id.today_player_home_claim_title_text_view)
        val moolaAndSubtitleTextView by bind<TextView>(R.id.today_player_home_claim_moola_and_subtitle_text_view)
        val claimButton by bind<MaterialButton>(R.id.today_player_home_claim_claim_button)
        val shareButton by bind<MaterialButton>(R.id.today_player_home_claim_share_button)
    }
}
