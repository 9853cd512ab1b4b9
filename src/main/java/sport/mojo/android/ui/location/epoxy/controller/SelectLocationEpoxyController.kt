/*
 * Builds the location list rows from three inputs: the loading flag, the places and the selected
 * id. Each input has its own setter, which stores the value and requests a model rebuild.
 * buildModels shows one of three states: a loading row, an empty-state row, or one row per place.
 * Clicks on a row and on its edit control are passed to Callbacks with that row's place.
 */
package sport.mojo.android.ui.location.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import sport.mojo.android.api.model.PlaceDto
import sport.mojo.android.ui.epoxy.loading.model.LoadingWrappedEpoxyModel_
import sport.mojo.android.ui.location.epoxy.model.LocationEpoxyModel_
import sport.mojo.android.ui.location.epoxy.model.NoLocationsEpoxyModel_

class SelectLocationEpoxyController(
    private val callbacks: Callbacks
) : EpoxyController() {

    companion object {
        /**
         * Fixed ids keep the loading and empty rows stable between rebuilds.
         */
        private const val ITEM_ID_LOADING = "loading"
        private const val ITEM_ID_NO_LOCATIONS = "no_locations"
    }

    private var isLoading: Boolean = false

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading

        requestModelBuild()
    }

    private var places: List<PlaceDto>? = null
    private var selectedPlaceId: Long? = null

    fun setPlaces(places: List<PlaceDto>) {
        this.places = places

        requestModelBuild()
    }

    fun setSelectedPlaceId(id: Long?) {
        this.selectedPlaceId = id

        requestModelBuild()
    }

    override fun buildModels() {
        when {
            // Loading takes precedence, so places set earlier stay hidden until isLoading is
            // false.
            isLoading -> {
                LoadingWrappedEpoxyModel_()
                    .id(ITEM_ID_LOADING)
                    .addTo(this)
            }
            // A list that was never set (null) and an empty list both show the no-locations row.
            places.isNullOrEmpty() -> {
                NoLocationsEpoxyModel_()
                    .id(ITEM_ID_NO_LOCATIONS)
                    .addTo(this)
            }
            else -> {
                places?.forEach { place ->
                    LocationEpoxyModel_()
                        .id(place.id)
                        .place(place)
                        .selected(place.id == selectedPlaceId)
                        .onClickListener { model, _, _, _ ->
                            callbacks.onLocationClicked(model.place())
                        }
                        .editOnClickListener { model, _, _, _ ->
                            callbacks.onEditClicked(model.place())
                        }
                        .addTo(this)
                }
            }
        }
    }

    interface Callbacks {
        fun onLocationClicked(place: PlaceDto)
        fun onEditClicked(place: PlaceDto)
    }

}
