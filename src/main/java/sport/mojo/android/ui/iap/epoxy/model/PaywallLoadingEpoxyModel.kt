/*
 * Epoxy model for the paywall's loading row. It inflates view_paywall_loading and binds nothing,
 * because the row carries no data.
 */
package sport.mojo.android.ui.iap.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import sport.mojo.android.R
import sport.mojo.android.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.view_paywall_loading)
abstract class PaywallLoadingEpoxyModel : EpoxyModelWithHolder<PaywallLoadingEpoxyModel.Holder>() {

    override fun bind(holder: Holder) {
    }

    class Holder : KotlinEpoxyHolder()
}
