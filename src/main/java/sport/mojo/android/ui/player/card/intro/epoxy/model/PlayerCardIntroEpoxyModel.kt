/*
 * Epoxy model that shows one drawable in the card_player_intro layout: the holder finds the image
 * view, and bind loads the chosen resource into it.
 */
package sport.mojo.android.ui.player.card.intro.epoxy.model

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.card_player_intro)
abstract class PlayerCardIntroEpoxyModel : EpoxyModelWithHolder<PlayerCardIntroEpoxyModel.Holder>() {

    /**
     * Must be set before bind, because bind passes the value directly to setImageResource.
     */
    @EpoxyAttribute
    var drawableResourceId: Int = -1

    override fun bind(holder: Holder) {
        holder.imageView.setImageResource(drawableResourceId)
    }

    class Holder : KotlinEpoxyHolder() {
        val imageView by bind<ImageView>(R.id.player_card_intro_image_view)
    }

}
