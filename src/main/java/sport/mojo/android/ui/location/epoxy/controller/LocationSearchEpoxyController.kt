/*
 * Turns a list of Places autocomplete predictions into Epoxy rows, one per prediction keyed by its
 * place id, and passes row clicks to the Callbacks owner. Until setAutocompletePredictions is
 * first called, buildModels adds no rows.
 */
package sport.mojo.android.ui.location.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.google.android.libraries.places.api.model.AutocompletePrediction
import sport.mojo.android.ui.location.epoxy.model.AutocompletePredictionEpoxyModel_

class LocationSearchEpoxyController(
    private val callbacks: Callbacks
) : EpoxyController() {

    private var autocompletePredictions: List<AutocompletePrediction>? = null

    fun setAutocompletePredictions(autocompletePredictions: List<AutocompletePrediction>) {
        this.autocompletePredictions = autocompletePredictions

        // Every new list triggers a full rebuild, so an empty list clears all rows.
        requestModelBuild()
    }

    override fun buildModels() {
        autocompletePredictions?.forEach { autocompletePrediction ->
            AutocompletePredictionEpoxyModel_()
                .id(autocompletePrediction.placeId)
                .autocompletePrediction(autocompletePrediction)
                .onClickListener { model, _, _, _ ->
                    callbacks.onAutocompletePredictionClicked(model.autocompletePrediction())
                }
                .addTo(this)
        }
    }

    interface Callbacks {
        fun onAutocompletePredictionClicked(autocompletePrediction: AutocompletePrediction)
    }

}
