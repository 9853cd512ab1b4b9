/*
 * Renders one pack the user already owns as a clickable row. Epoxy's generated subclass holds the
 * two attributes, and bind copies the pack's title, subtitle and formatted quantity into the
 * holder's views. It then queues an asynchronous Coil request that loads the pack asset into the
 * image view with a crossfade. Both attributes are lateinit, so they must be set through the
 * builder before Epoxy binds the model.
 */
package sport.mojo.android.ui.player.card.store.front.epoxy.model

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
import sport.mojo.android.api.model.LiteInventoryItemDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

/**
 * An inventory pack item for the store's front.
 *
 * Pack users own in their inventory.
 */
@EpoxyModelClass(layout = R.layout.store_inventory_item)
abstract class InventoryPackEpoxyModel: EpoxyModelWithHolder<InventoryPackEpoxyModel.Holder>(){

    /**
     * The packAsset of this item must be non-null, because bind dereferences it with !! three
     * times and throws a NullPointerException otherwise.
     */
    @EpoxyAttribute lateinit var liteInventoryItem: LiteInventoryItemDto
    /**
     * Attached to the row's whole content ViewGroup, not just the image or the text.
     */
    @EpoxyAttribute lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        val context = holder.content.context

        holder.content.setOnClickListener(onClickListener)

        holder.titleTextView.text = liteInventoryItem.packAsset!!.displayTitle
        holder.subtitleTextView.text = liteInventoryItem.packAsset!!.displaySubtitle
        // The quantity is inserted as the format argument of the store_inventory_quantity string,
        // so the wording and the number style come from that resource.
        holder.quantityTextView.text =
                context.getString(R.string.store_inventory_quantity, liteInventoryItem.quantity)

        // Load the item's pack image
        holder.imageView.let {
            val imageUrl = liteInventoryItem.packAsset!!.assetUrl

            // Uses Coil's shared loader for the view's context rather than building a new loader
            // on each bind.
            val imageLoader = Coil.imageLoader(it.context)
            val imageRequest = ImageRequest.Builder(it.context)
                .data(imageUrl)
                .target(it)
                .crossfade(true)
                .build()
            // The request is only queued here and returns at once, so the image appears in the
            // target view later, after bind has finished.
            imageLoader.enqueue(imageRequest)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val content by bind<ViewGroup>(R.id.inventory_pack_content)
        val titleTextView by bind<TextView>(R.id.inventory_pack_title_text_view)
        val subtitleTextView by bind<TextView>(R.id.inventory_pack_subtitle_text_view)
        val quantityTextView by bind<TextView>(R.id.inventory_pack_quantity_text_view)
        val imageView by bind<ImageView>(R.id.inventory_pack_image_view)
    }

}
