/*
 * Renders an upsell block that holds its own nested Epoxy list and a single button. The caller
 * supplies both the controller for the inner list and the click listener as Epoxy attributes. Both
 * must be set before Epoxy calls bind, or the lateinit access throws.
 */
package sport.mojo.android.ui.player.home.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.button.MaterialButton

import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.ui.player.home.epoxy.controller.PlayerHomeUpsellEpoxyController

@EpoxyModelClass(layout = R.layout.epoxy_model_player_home_upsell)
abstract class PlayerHomeUpsellEpoxyModel : EpoxyModelWithHolder<PlayerHomeUpsellEpoxyModel.Holder>() {

    /**
     * Epoxy attributes are part of the generated model's equality by default, so passing a
     * different controller or listener instance makes Epoxy treat the model as changed and bind it
     * again.
     */
    @EpoxyAttribute
    lateinit var upsellEpoxyController: PlayerHomeUpsellEpoxyController

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        // The inner EpoxyRecyclerView shows whatever models this controller builds, independent of
        // the outer list's controller.
        holder.recyclerView.setController(upsellEpoxyController)
        holder.button.setOnClickListener(onClickListener)
    }

    class Holder : KotlinEpoxyHolder() {
        val recyclerView by bind<EpoxyRecyclerView>(R.id.player_home_upsell_recycler_view)
        val button by bind<MaterialButton>(R.id.player_home_upsell_button)
    }
}
