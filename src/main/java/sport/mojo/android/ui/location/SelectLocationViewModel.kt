/*
 * Holds the state of a location-picking screen: the places loaded for the course id in the
 * navigation arguments, a loading flag, errors wrapped in DataEvent, and the selected place. On
 * creation it publishes the selection passed in the arguments, then collects the repository flow
 * in viewModelScope and maps each result onto those LiveData fields. After loading, callers can
 * replace or remove single places in the list. Removing the selected place also clears the
 * selection.
 */
package sport.mojo.android.ui.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.PlaceDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.PlaceRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class SelectLocationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val placeRepository: PlaceRepository
) : ViewModel() {

    private val args = SelectLocationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _places = MutableLiveData<List<PlaceDto>>()
    val places: LiveData<List<PlaceDto>> = _places.asImmutableLiveData()

    private val _selectedPlace = MutableLiveData<PlaceDto?>()
    val selectedPlace: LiveData<PlaceDto?> = _selectedPlace.asImmutableLiveData()

    init {
        // The selection is published before loading starts, so observers get it even while the
        // list is still empty.
        setSelectedPlace(place = args.selectedPlace)

        loadPlaces()
    }

    fun setSelectedPlace(place: PlaceDto?) {
        _selectedPlace.value = place
    }

    private fun loadPlaces() {
        viewModelScope.launch {
            placeRepository.getPlaces(args.courseId)
                .collect { getPlaceDtosResult ->
                    when {
                        getPlaceDtosResult == DataResult.InProgress -> {
                            _isLoading.value = true
                        }
                        getPlaceDtosResult is DataResult.Success -> {
                            _isLoading.value = false
                            // A later Success replaces the whole list, discarding any edits made
                            // through updateLocation or removeLocationByPlaceId.
                            _places.value = getPlaceDtosResult.value.places
                        }
                        getPlaceDtosResult is DataResult.Error -> {
                            _isLoading.value = false
                            _error.value = DataEvent(getPlaceDtosResult.error)
                        }
                    }
                }
        }
    }

    fun updateLocation(newPlace: PlaceDto) {
        // Requires a loaded list: the !! throws if no Success has set _places yet. Each place
        // keeps its position, so [A(id 1), B(id 2)] with a new place of id 2 becomes [A, new].
        // With no matching id, an equal list is still assigned and observers are notified again.
        _places.value = _places.value!!.map { place ->
            if (place.id == newPlace.id) {
                newPlace
            } else {
                place
            }
        }
    }

    fun removeLocationByPlaceId(placeId: Long) {
        _places.value = _places.value!!.filter { place ->
            place.id != placeId
        }

        // The selection is cleared only when it is the removed place. Any other selection is kept
        // as is.
        if (_selectedPlace.value?.id == placeId) {
            setSelectedPlace(place = null)
        }
    }

}
