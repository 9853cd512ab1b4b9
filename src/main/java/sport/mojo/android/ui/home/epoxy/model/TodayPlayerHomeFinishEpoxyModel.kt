/*
 * Renders a finish card on the player home screen from a PlayerHomeComponentDto: three texts,
 * click handlers, an optional share button and a background image loaded with Coil. bind fills the
 * holder's views and starts the image load. unbind cancels any load still tied to the holder. The
 * Holder carries the pending load's Disposable between bind and unbind, so a recycled holder can
 * cancel a load started by an earlier bind.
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
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import sport.mojo.android.R
import sport.mojo.android.api.model.PlayerHomeComponentDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.epoxy_model_today_player_home_finish)
abstract class TodayPlayerHomeFinishEpoxyModel : EpoxyModelWithHolder<TodayPlayerHomeFinishEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var playerHomeComponent: PlayerHomeComponentDto

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    /**
     * Attached only when showShareButton is true; otherwise the share button is hidden.
     */
    @EpoxyAttribute
    lateinit var shareOnClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.cardView.context

        holder.cardView.setOnClickListener(onClickListener)

        // The loaded background image is set on the content container
        holder.imageDisposable?.dispose()
        val request = ImageRequest.Builder(context)
            .data(playerHomeComponent.backgroundImageUrl)
            .target(object : Target {
                override fun onStart(placeholder: Drawable?) {
                    holder.content.background = placeholder
                }
                override fun onError(error: Drawable?) {
                    holder.content.background = error
                }
                override fun onSuccess(result: Drawable) {
                    holder.content.background = result
                }
            }).build()
        // The load runs asynchronously. Start and error clear the content background, so a
        // previous component's image does not remain unless the load succeeds.
        holder.imageDisposable = Coil.imageLoader(context).enqueue(request)

        holder.pretitleTextView.text = playerHomeComponent.displayPretitle
        holder.titleTextView.text = playerHomeComponent.displayTitle
        holder.subtitleTextView.text = playerHomeComponent.displaySubtitle

        // The card and the complete button share one listener, so tapping either runs the same
        // action.
        holder.completeButton.setOnClickListener(onClickListener)

        // Both branches set visibility because holders are recycled: without the GONE branch, a
        // holder last bound to a shareable component would keep showing its button.
        if (playerHomeComponent.showShareButton) {
            holder.shareButton.visibility = View.VISIBLE
            holder.shareButton.setOnClickListener(shareOnClickListener)
        }
        else {
            holder.shareButton.visibility = View.GONE
        }
    }

    /**
     * Disposing here stops an in-flight load from setting the background after the holder has been
     * unbound. Clearing the field leaves nothing for the next bind to cancel.
     */
    override fun unbind(holder: Holder) {
        holder.imageDisposable?.dispose()
        holder.imageDisposable = null
        super.unbind(holder)
    }

    class Holder : KotlinEpoxyHolder() {
        val cardView by bind<MaterialCardView>(R.id.today_player_home_finish_card_view)
        val content by bind<ViewGroup>(R.id.today_player_home_finish_content)
        val pretitleTextView by bind<TextView>(R.id.today_player_home_finish_pretitle_text_view)
        val titleTextView by bind<TextView>(R.id.today_player_home_finish_title_text_view)
        val subtitleTextView by bind<TextView>(R.id.today_player_home_finish_subtitle_text_view)
        val completeButton by bind<MaterialButton>(R.id.today_player_home_finish_complete_button)
        val shareButton by bind<MaterialButton>(R.id.today_player_home_finish_share_button)
        /**
         * Handle for the most recent image request, written by bind and cleared by unbind.
         */
        var imageDisposable: Disposable? = null
    }
}
