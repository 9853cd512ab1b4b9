/*
 * Turns paywall state into Epoxy models. Callers push offers and a loading flag through the
 * setters, and each setter stores its value and schedules a rebuild. buildModels then shows either
 * a single loading row or one row per offer, and routes taps back through Callbacks.
 */
package sport.mojo.android.ui.iap.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.ui.iap.PaywallViewModel
import sport.mojo.android.ui.iap.epoxy.model.paywallLoading
import sport.mojo.android.ui.iap.epoxy.model.paywallOffer

class PaywallEpoxyController (
    private val callbacks: Callbacks
) : EpoxyController() {

    companion object {
        private const val ITEM_ID_LOADING = "loading"
    }

    /**
     * Null until setOffers is first called, so a non-loading build before then adds no rows.
     */
    private var offers: List<PaywallViewModel.Offer>? = null
    private var isLoading = false

    fun setOffers(offers: List<PaywallViewModel.Offer>) {
        this.offers = offers
        requestModelBuild()
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        requestModelBuild()
    }

    override fun buildModels() {
        if (isLoading) {
            paywallLoading {
                id(ITEM_ID_LOADING)
            }
        }
        else {
            offers?.forEach { offer ->
                paywallOffer {
                    // Epoxy needs distinct ids within one build, so each offer's package
                    // identifier must differ from the others.
                    id(offer.aPackage.identifier)
                    offer(offer)
                    // True only when the list holds exactly one offer.
                    onlyOffer(offers?.size == 1)
                    onClickListener { model, _, _, _ ->
                        callbacks.onOfferClicked(model.offer)
                    }
                }
            }
        }
    }

    interface Callbacks {
        fun onOfferClicked(offer: PaywallViewModel.Offer)
    }
}
