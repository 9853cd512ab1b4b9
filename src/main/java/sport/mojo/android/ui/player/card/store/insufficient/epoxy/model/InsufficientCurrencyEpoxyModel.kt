/*
 * Renders one currency package as a selectable store row in an Epoxy list. The package, click
 * listener and selection flag are set as attributes, then bind copies them into the views that
 * Holder looks up by id. Both lateinit attributes must be set before bind runs, or reading them
 * throws.
 */
package sport.mojo.android.ui.player.card.store.insufficient.epoxy.model

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder
import sport.mojo.android.ui.player.card.store.front.StoreViewModel

@EpoxyModelClass(layout = R.layout.epoxy_model_insufficient_currency)
abstract class InsufficientCurrencyEpoxyModel : EpoxyModelWithHolder<InsufficientCurrencyEpoxyModel.Holder>()
{
    @EpoxyAttribute
    lateinit var mobucksPackage: StoreViewModel.MobucksPackage
    
    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener
    
    @EpoxyAttribute
    var selected: Boolean = false
    
    override fun bind(holder: Holder)
    {
        holder.root.setOnClickListener(onClickListener)
        // Selection only swaps the row background, and both branches set one, so a reused view
        // never keeps the previous row's look.
        if(selected) holder.root.setBackgroundResource(R.drawable.rectangle_white_alpha_25_radius_8_stroke_1_white)
        else holder.root.setBackgroundResource(R.drawable.rectangle_rich_black_radius_8_stroke_1_grey_7)
    
        holder.imageView.setImageResource(mobucksPackage.mobucksPackageInformation.imageResourceId)
        // %,d adds grouping separators for the default locale, e.g. 12500 becomes 12,500.
        holder.amountTextView.text = String.format("%,d", mobucksPackage.mobucksPackageInformation.amount)
        holder.priceTextView.text = mobucksPackage.aPackage.product.price.formatted
    }
    
    class Holder: KotlinEpoxyHolder()
    {
        val root by bind<ViewGroup>(R.id.insufficient_currency_root)
        val imageView by bind<ImageView>(R.id.insufficient_currency_image_view)
        val amountTextView by bind<TextView>(R.id.insufficient_currency_amount_text_view)
        val priceTextView by bind<TextView>(R.id.insufficient_currency_price_text_view)
    }
}
