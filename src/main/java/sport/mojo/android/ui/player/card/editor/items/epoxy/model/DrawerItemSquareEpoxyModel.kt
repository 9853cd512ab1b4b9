/*
 * Renders one square inventory item tile in the items drawer. Epoxy fills the attributes set by
 * the controller, then bind writes them into a Holder whose views are found by id. bind wires the
 * click listener and loads the thumbnail. It then picks the overlay, badge and quantity label from
 * the item quantity, appliedCount and the subscription flag.
 */
package sport.mojo.android.ui.player.card.editor.items.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible

import coil.load

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import sport.mojo.android.R
import sport.mojo.android.api.model.LiteInventoryItemDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.ui.player.card.editor.items.epoxy.controller.ItemsDrawerEpoxyController

@EpoxyModelClass(layout = R.layout.epoxy_model_drawer_item_square)
abstract class DrawerItemSquareEpoxyModel :
    EpoxyModelWithHolder<DrawerItemSquareEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var action: ItemsDrawerEpoxyController.Action

    @EpoxyAttribute
    lateinit var liteInventoryItem: LiteInventoryItemDto

    @EpoxyAttribute
    var appliedCount: Int = 0

    @EpoxyAttribute
    var hasSubscription: Boolean = false

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.itemImageView.context

        holder.root.setOnClickListener(onClickListener)

        with(holder.itemImageView) {
            clipToOutline = true
            outlineProvider = ViewOutlineProvider.BACKGROUND
            // Clipping to the background outline crops the thumbnail to the background's shape;
            // crossfade fades the image in once loaded.
            load(liteInventoryItem.cardAsset!!.assetThumbnailUrl) {
                crossfade(true)
            }
        }

        when {
            // Only owned items show a count; a quantity of zero or less takes the locked branch
            // with a lock badge, a dark overlay and a hidden label.
            liteInventoryItem.quantity > 0 -> {
                // Remaining count is owned minus applied: quantity 3 with appliedCount 3 gives 0
                // and the dark overlay, while 3 with 1 gives 2 and the transparent one.
                val quantity = liteInventoryItem.quantity - appliedCount

                when {
                    quantity == 0 -> {
                        holder.itemImageView.foreground = AppCompatResources.getDrawable(context, R.drawable.rectangle_black_alpha_80_radius_4_stroke_2_grey_7_ripple_white_alpha_25)
                    }

                    else -> {
                        holder.itemImageView.foreground = AppCompatResources.getDrawable(context, R.drawable.rectangle_transparent_radius_4_stroke_2_grey_7_ripple_white_alpha_25)
                    }
                }

                // Visibility is set in both branches because a reused holder may still carry the
                // hidden state from a locked item.
                holder.quantityTextView.isVisible = true
                // The label is formatted from the remaining and total counts, such as 2 and 3.
                holder.quantityTextView.text = context.getString(R.string.items_drawer_quantity, quantity, liteInventoryItem.quantity)
                when {
                    // The badge shows only for a subscriber-only asset when the user has no
                    // subscription; the else branch clears a badge left on a reused view.
                    liteInventoryItem.cardAsset!!.isSubscriberOnly && !hasSubscription -> {
                        holder.badgeImageView.setImageResource(R.drawable.ic_custom_mojo_plus_24)
                    }

                    else -> {
                        holder.badgeImageView.setImageDrawable(null)
                    }
                }
            }

            else -> {
                holder.itemImageView.foreground = AppCompatResources.getDrawable(context, R.drawable.rectangle_black_alpha_80_radius_4_stroke_2_grey_7_ripple_white_alpha_25)
                holder.badgeImageView.setImageResource(R.drawable.ic_lock_rounded_0_400_0_24)
                holder.quantityTextView.isVisible = false
            }
        }
    }

    /**
     * Holds the tile's root, image, badge and label views, each found by its id in the layout.
     */
    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.drawer_item_square_root_view)
        val itemImageView by bind<ImageView>(R.id.drawer_item_square_item_image_view)
        val badgeImageView by bind<ImageView>(R.id.drawer_item_square_badge_image_view)
        val quantityTextView by bind<TextView>(R.id.drawer_item_square_quantity_text_view)
    }
}
