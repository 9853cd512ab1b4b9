/*
 * Builds the paywall's list of purchase choices: a single loading row while loading, otherwise one
 * clickable row per display option. Each setter stores its value and then requests a rebuild.
 * Clicks go back through Callbacks with the clicked model's option. The Type given at construction
 * is passed to every row.
 */
package sport.mojo.android.ui.iap.paywall.epoxy.controller

import com.airbnb.epoxy.EpoxyController

import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.ui.epoxy.loading.model.LoadingWrappedEpoxyModel_
import sport.mojo.android.ui.iap.paywall.PaywallViewModel.DisplayOption
import sport.mojo.android.ui.iap.paywall.epoxy.model.PaywallDisplayOptionEpoxyModel_

class PaywallDisplayOptionEpoxyController(
    private val type: Type,
    private val mojoAnalytics: MojoAnalytics,
    private val callbacks: Callbacks
) : EpoxyController() {
    companion object {
        private const val ITEM_ID_LOADING = "item_id_loading"
    }

    enum class Type {
        Light,
        Dark
    }

    interface Callbacks {
        fun onDisplayOptionClicked(displayOption: DisplayOption)
    }

    private var isLoading = false
    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading

        requestModelBuild()
    }

    private var displayOptions: List<DisplayOption>? = null
    fun setDisplayOptions(displayOptions: List<DisplayOption>) {
        this.displayOptions = displayOptions

        requestModelBuild()
    }

    override fun buildModels() {
        // Loading takes priority, so if both are set only the loading row appears; with neither
        // set the list is empty.
        when {
            isLoading -> {
                LoadingWrappedEpoxyModel_()
                    .id(ITEM_ID_LOADING)
                    .addTo(this)
            }
            displayOptions != null -> {
                // Rows are keyed by package identifier, and onlyOption is true only when the list
                // holds exactly one option, e.g. size 1 gives true and size 2 gives false.
                displayOptions!!.forEach { displayOption ->
                    PaywallDisplayOptionEpoxyModel_()
                        .id(displayOption.aPackage.identifier)
                        .type(type)
                        .displayOption(displayOption)
                        .onlyOption(displayOptions?.size == 1)
                        .mojoAnalytics(mojoAnalytics)
                        .onClickListener { clickedModel, _, _, _ ->
                            callbacks.onDisplayOptionClicked(clickedModel.displayOption)
                        }
                        .addTo(this)
                }
            }
        }
    }
}
