/*
 * Shows one buyable currency package as a store row. The model holds the package, a click listener
 * and two flags, and bind copies them onto views found through Holder. enabled decides whether the
 * row and its price button pass on clicks, and loading drives the button's spinner and enabled
 * state. Image, title, grouped amount and price text all come from mobucksPackage.
 */
package sport.mojo.android.ui.player.card.store.front.epoxy.model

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
import sport.mojo.android.view.LoadingButton

@EpoxyModelClass(layout = R.layout.store_front_item_mobucks_package)
abstract class StoreMobucksPackageEpoxyModel : EpoxyModelWithHolder<StoreMobucksPackageEpoxyModel.Holder>() {

	@EpoxyAttribute var loading: Boolean = false
	@EpoxyAttribute var enabled: Boolean = false
	@EpoxyAttribute lateinit var mobucksPackage: StoreViewModel.MobucksPackage
	@EpoxyAttribute lateinit var onClickListener: View.OnClickListener

	override fun bind(holder: Holder) {
		// The row and the button share one listener. Clearing both when disabled stops a reused
		// holder from keeping an earlier model's listener.
		if (enabled) {
			holder.root.setOnClickListener(onClickListener)
			holder.priceButton.setOnClickListener(onClickListener)
		}
		else {
			holder.root.setOnClickListener(null)
			holder.priceButton.setOnClickListener(null)
		}
		// While loading, the button stays enabled whatever enabled says. It still passes on clicks
		// only if enabled set the listener above.
		if (loading) {
			holder.priceButton.setIsLoading(true)
			holder.priceButton.isEnabled = true
		}
		else {
			holder.priceButton.setIsLoading(false)
			holder.priceButton.isEnabled = enabled
		}

		holder.imageView.setImageResource(mobucksPackage.mobucksPackageInformation.imageResourceId)
		holder.titleTextView.setText(mobucksPackage.mobucksPackageInformation.nameStringResource)
		// Groups thousands by the default locale, e.g. 25000 shows as 25,000 under an English
		// locale.
		holder.amountTextView.text = String.format("%,d", mobucksPackage.mobucksPackageInformation.amount)
		holder.priceButton.text = mobucksPackage.aPackage.product.price.formatted
	}

	class Holder : KotlinEpoxyHolder() {

		val root by bind<ViewGroup>(R.id.store_mobucks_package_root)
		val imageView by bind<ImageView>(R.id.store_mobucks_package_image_view)
		val titleTextView by bind<TextView>(R.id.store_mobucks_package_title_text_view)
		val amountTextView by bind<TextView>(R.id.store_mobucks_package_amount_text_view)
		val priceButton by bind<LoadingButton>(R.id.store_mobucks_package_price_button)

	}
}
