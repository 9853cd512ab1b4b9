/*
 * Renders one purchasable pack on the store front as a clickable card. bind fills the title and
 * subtitle from the pack and shows both prices as grouped whole numbers. It then queues a Coil
 * request that loads the pack image into the card with a crossfade. Both attributes are lateinit
 * and have to be assigned before Epoxy calls bind.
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
import sport.mojo.android.api.model.StoreItemDto
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

/**
 * A purchase item for the store's front.
 */
@EpoxyModelClass(layout = R.layout.store_item)
abstract class StoreItemEpoxyModel: EpoxyModelWithHolder<StoreItemEpoxyModel.Holder>(){

    /**
     * storeItem.pack must be non-null, because every line of bind dereferences it with !! and
     * throws a NullPointerException otherwise.
     */
    @EpoxyAttribute lateinit var storeItem: StoreItemDto
    @EpoxyAttribute lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        // The listener goes on the root ViewGroup, so a tap anywhere on the card triggers it.
        holder.root.setOnClickListener(onClickListener)

        holder.titleTextView.text = storeItem.pack!!.pack.displayTitle
        holder.subtitleTextView.text = storeItem.pack!!.pack.displaySubtitle
        // "%,d" uses the default locale's grouping separator: an amount of 12345 shows as "12,345"
        // in an English locale. The amount must be an integral type, or String.format throws
        // IllegalFormatConversionException.
        holder.primaryPriceTextView.text = String.format("%,d", storeItem.pack!!.pricing.primaryCurrencyAmount)
        // The secondary amount is formatted the same way, so both price views share one number
        // style.
        holder.secondaryPriceTextView.text = String.format("%,d", storeItem.pack!!.pricing.secondaryCurrencyAmount)

        // Load the item's pack image
        holder.imageView.let {
            // The URL comes from the nested pack object, not from the pricing data used above.
            val imageUrl = storeItem.pack!!.pack.assetUrl

            val imageLoader = Coil.imageLoader(it.context)
            val imageRequest = ImageRequest.Builder(it.context)
                .data(imageUrl)
                .target(it)
                .crossfade(true)
                .build()
            // Loading happens asynchronously after bind returns, and the result is written into
            // the targeted ImageView.
            imageLoader.enqueue(imageRequest)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val root by bind<ViewGroup>(R.id.store_item_root)
        val titleTextView by bind<TextView>(R.id.store_item_title_text_view)
        val subtitleTextView by bind<TextView>(R.id.store_item_subtitle_text_view)
        val primaryPriceTextView by bind<TextView>(R.id.store_item_details_primary_price_text_view)
        val secondaryPriceTextView by bind<TextView>(R.id.store_item_details_secondary_price_text_view)
        val imageView by bind<ImageView>(R.id.store_item_image_view)
    }

}
