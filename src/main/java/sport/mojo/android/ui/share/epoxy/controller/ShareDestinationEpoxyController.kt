/*
 * Builds the list of share destinations the user can pick. While loading it shows a single loading
 * row. Otherwise it shows one checkbox row per destination. Each setter stores its value and
 * requests a rebuild, so the setters can be called in any order. Check changes go to Callbacks
 * with the destination id. Rows render from each destination's isChecked, so the caller must push
 * updated destinations, or a rebuild restores the stale state.
 */
package sport.mojo.android.ui.share.epoxy.controller

import com.airbnb.epoxy.EpoxyController

import sport.mojo.android.ui.epoxy.loading.model.LoadingWrappedEpoxyModel_
import sport.mojo.android.ui.share.ShareViewModel
import sport.mojo.android.ui.share.epoxy.model.shareDestination

class ShareDestinationEpoxyController(private val callbacks: Callbacks) : EpoxyController() {

    interface Callbacks {
        fun onShareDestinationCheckedChanged(shareDestinationId: String, isChecked: Boolean)
    }

    private var isLoading = false
    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    private var shareDestinations: List<ShareViewModel.ShareDestination>? = null
    fun setShareDestinations(shareDestinations: List<ShareViewModel.ShareDestination>) {
        this.shareDestinations = shareDestinations
        requestModelBuild()
    }

    override fun buildModels() {
        // Loading wins over the list; the stored destinations are kept and reappear once loading
        // is set false.
        if (isLoading) {
            val loadingModel = LoadingWrappedEpoxyModel_()
            loadingModel.id(ITEM_ID_LOADING)
            add(loadingModel)
        } else {
            // Null until setShareDestinations is first called, so nothing is shown before then.
            shareDestinations?.forEach {
                shareDestination {
                    // Epoxy diffs rows by id, so each destination id should be unique.
                    id(it.id)
                    shareDestination(it)
                    onCheckedChangeListener { model, _, _, isChecked, _ ->
                        callbacks.onShareDestinationCheckedChanged(model.shareDestination.id, isChecked)
                    }
                    checked(it.isChecked)
                }
            }
        }
    }

    companion object {

        private const val ITEM_ID_LOADING = "item_id_loading"

    }

}
