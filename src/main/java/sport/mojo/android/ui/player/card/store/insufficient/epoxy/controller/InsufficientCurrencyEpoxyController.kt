/*
 * Renders one Epoxy model per mobucks package and marks the selected one. Each setter stores its
 * value and calls requestModelBuild. buildModels then reads both fields together, so the list and
 * the selection can be updated in either order. Clicks are forwarded to Callbacks.
 */
package sport.mojo.android.ui.player.card.store.insufficient.epoxy.controller

import com.airbnb.epoxy.EpoxyController

import sport.mojo.android.ui.player.card.store.front.StoreViewModel
import sport.mojo.android.ui.player.card.store.insufficient.epoxy.model.InsufficientCurrencyEpoxyModel_

class InsufficientCurrencyEpoxyController(
    private val callbacks: Callbacks
) : EpoxyController() {

    /**
     * When this is null, no models are built.
     */
    private var mobucksPackages: Array<StoreViewModel.MobucksPackage>? = null
    private var selectedMobucksPackage: StoreViewModel.MobucksPackage? = null

    interface Callbacks {
        fun onMobucksPackageClicked(mobucksPackage: StoreViewModel.MobucksPackage)
    }

    fun setMobucksPackages(mobucksPackages: Array<StoreViewModel.MobucksPackage>?) {
        this.mobucksPackages = mobucksPackages
        requestModelBuild()
    }

    fun setSelectedPackage(mobucksPackage: StoreViewModel.MobucksPackage?) {
        selectedMobucksPackage = mobucksPackage
        requestModelBuild()
    }

    override fun buildModels() {
        // map is used only for its side effect of adding models, and its result is discarded.
        mobucksPackages?.map {
            InsufficientCurrencyEpoxyModel_().apply {
                // Epoxy requires unique ids, so package identifiers must not repeat within the
                // list.
                id(it.aPackage.identifier)
                mobucksPackage(it)
                // Selection is matched with ==, that is by equals, not by identity.
                selected(it == selectedMobucksPackage)
                // The listener reads the package from the bound model rather than from the loop
                // variable.
                onClickListener { model, parentView, clickedView, position ->
                    callbacks.onMobucksPackageClicked(model.mobucksPackage)
                }
                add(this)
            }
        }
    }
}
