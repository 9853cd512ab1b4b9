/*
 * Shows one bullet row per string resource id, all styled for a dark or light background; setData
 * stores both values before requesting a rebuild, so buildModels reads the new state.
 */
package sport.mojo.android.ui.iap.paywall.epoxy.controller

import androidx.annotation.StringRes

import com.airbnb.epoxy.EpoxyController

import sport.mojo.android.ui.iap.paywall.epoxy.model.PaywallBulletEpoxyModel_

class PaywallBulletEpoxyController : EpoxyController() {

    private var bulletStringResourceIds: List<Int>? = null
    private var isDarkBackground = false

    fun setData(
        isDarkBackground: Boolean,
        @StringRes bulletStringResourceIds: List<Int>
    ) {
        this.isDarkBackground = isDarkBackground
        this.bulletStringResourceIds = bulletStringResourceIds

        requestModelBuild()
    }

    override fun buildModels() {
        // The list stays null until setData runs, so nothing is built before then; each resource
        // id also serves as its row's model id.
        bulletStringResourceIds?.forEach { bulletStringResourceId ->
            PaywallBulletEpoxyModel_()
                .id(bulletStringResourceId)
                .darkBackground(isDarkBackground)
                .stringResourceId(bulletStringResourceId)
                .addTo(this)
        }
    }

}
