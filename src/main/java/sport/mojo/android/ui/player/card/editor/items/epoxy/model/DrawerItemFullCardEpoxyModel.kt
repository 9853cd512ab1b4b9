/*
 * Binds one full-card drawer tile. It loads the asset's thumbnail into a clipped image and
 * forwards clicks on the whole root to the controller's listener. It then picks the image
 * foreground and corner badge from the owned quantity and the subscription state.
 */
package sport.mojo.android.ui.player.card.editor.items.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.api.model.LiteInventoryItemDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.ui.player.card.editor.items.epoxy.controller.ItemsDrawerEpoxyController

@EpoxyModelClass(layout = R.layout.epoxy_model_drawer_item_full_card)
abstract class DrawerItemFullCardEpoxyModel :
    EpoxyModelWithHolder<DrawerItemFullCardEpoxyModel.Holder>() {
    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.drawer_item_full_card_root_view)
        val itemImageView by bind<ImageView>(R.id.drawer_item_full_card_item_image_view)
        val badgeImageView by bind<ImageView>(R.id.drawer_item_full_card_badge_image_view)
    }

    @EpoxyAttribute
    lateinit var liteInventoryItem: LiteInventoryItemDto

    @EpoxyAttribute
    lateinit var action: ItemsDrawerEpoxyController.Action

    @EpoxyAttribute
    var hasSubscription: Boolean = false

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.itemImageView.context

        holder.root.setOnClickListener(onClickListener)

        holder.itemImageView.apply {
            // Clipping to the background's outline keeps the thumbnail inside the background's
            // shape.
            clipToOutline = true
            outlineProvider = ViewOutlineProvider.BACKGROUND
            // Requires cardAsset to be non-null; crossfade fades the thumbnail in once it has
            // loaded.
            load(liteInventoryItem.cardAsset!!.assetThumbnailUrl) {
                crossfade(true)
            }
        }

        // A quantity above zero counts as owned. Zero or a negative quantity gets a different
        // foreground and a lock badge, whatever the subscription.
        if (liteInventoryItem.quantity > 0) {
            holder.itemImageView.foreground = AppCompatResources.getDrawable(
                context,
                R.drawable.rectangle_transparent_radius_4_stroke_2_grey_7_ripple_white_alpha_25
            )
            // The Mojo Plus badge shows only on an owned subscriber-only asset when the user has
            // no subscription.
            if (liteInventoryItem.cardAsset!!.isSubscriberOnly && !this.hasSubscription) {
                holder.badgeImageView.setImageResource(R.drawable.ic_custom_mojo_plus_24)
            } else {
                // Cleared explicitly because holders are reused across items, so a badge from an
                // earlier bind would otherwise stay.
                holder.badgeImageView.setImageDrawable(null)
            }
        } else {
            holder.itemImageView.foreground = AppCompatResources.getDrawable(
                context,
                R.drawable.rectangle_black_alpha_80_radius_4_stroke_2_grey_7_ripple_white_alpha_25
            )
            holder.badgeImageView.setImageResource(R.drawable.ic_lock_rounded_0_400_0_24)
        }
    }
}
