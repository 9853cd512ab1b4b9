/*
 * Holds the state of a screen that creates, renames or deletes a saved location. The init block
 * fills in the name from navigation arguments, and setName records later edits. createLocation,
 * updateLocation and deleteLocation each launch a repository flow in viewModelScope. Each flow is
 * collected by a matching collector class, which writes into the internal MutableLiveData fields.
 * The UI observes read-only views of those fields, with results and errors wrapped as one-shot
 * DataEvents.
 */
package sport.mojo.android.ui.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.places.api.model.Place
import io.customer.sdk.extensions.takeIfNotBlank
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.CreatePlaceRequest
import sport.mojo.android.api.model.DeletePlaceRequest
import sport.mojo.android.api.model.PlaceDto
import sport.mojo.android.api.model.UpdatePlaceRequest
import sport.mojo.android.data.repository.PlaceRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class EditLocationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val placeRepository: PlaceRepository
) : ViewModel() {

    enum class Action {
        Create,
        Update
    }

    /**
     * Navigation arguments supply the action, course id, autocomplete prediction and session
     * token, and the existing place.
     */
    private val args = EditLocationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * These fields are internal so the collector classes can write to them; all three operations
     * share this one error stream.
     */
    internal val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    internal val _isCreating = MutableLiveData<Boolean>()
    val isCreating: LiveData<Boolean> = _isCreating.asImmutableLiveData()

    internal val _successfullyCreated = MutableLiveData<DataEvent<PlaceDto>>()
    val successfullyCreated: LiveData<DataEvent<PlaceDto>> = _successfullyCreated.asImmutableLiveData()

    internal val _isUpdating = MutableLiveData<Boolean>()
    val isUpdating: LiveData<Boolean> = _isUpdating.asImmutableLiveData()

    internal val _successfullyUpdated = MutableLiveData<DataEvent<PlaceDto>>()
    val successfullyUpdated: LiveData<DataEvent<PlaceDto>> = _successfullyUpdated.asImmutableLiveData()

    internal val _isDeleting = MutableLiveData<Boolean>()
    val isDeleting: LiveData<Boolean> = _isDeleting.asImmutableLiveData()

    internal val _successfullyDeleted = MutableLiveData<DataEvent<Unit>>()
    val successfullyDeleted: LiveData<DataEvent<Unit>> = _successfullyDeleted.asImmutableLiveData()

    private val _name = MutableLiveData<String?>()
    val name = _name.asImmutableLiveData()

    /**
     * Starts false and only becomes true through a user edit in setName; nothing resets it.
     */
    private val _userHasMadeChange = MutableLiveData(false)
    val userHasMadeChange = _userHasMadeChange.asImmutableLiveData()

    init {
        // The cast throws if the action argument is not an Action.
        when (args.action as Action) {
            Action.Create -> {
                // The name is filled in only for point-of-interest predictions; any other
                // prediction leaves it null.
                if (args.autocompletePrediction?.placeTypes?.contains(Place.Type.POINT_OF_INTEREST) == true) {
                    setName(args.autocompletePrediction?.getPrimaryText(null).toString(), isInitialization = true)
                }
            }
            // Marked as initialization, so showing the existing title does not count as a user
            // change.
            Action.Update -> setName(args.place?.displayTitle, isInitialization = true)
        }
    }

    fun createLocation() {
        viewModelScope.launch {
            // Blank or missing names become null, so " Park " is sent as "Park" and "   " is sent
            // as no name.
            val name = _name.value?.trim()?.takeIfNotBlank()
            // Needs a prediction argument; without one, the !! throws inside the coroutine.
            placeRepository.createPlace(CreatePlaceRequest(args.courseId, args.autocompletePrediction!!.placeId, args.autocompleteSessionToken, name))
                .collect(CreateLocationCollector(this@EditLocationViewModel))
        }
    }

    fun updateLocation() {
        viewModelScope.launch {
            val name = _name.value?.trim()?.takeIfNotBlank()
            // Needs the place argument and sends its id and version with the new name.
            placeRepository.updatePlace(args.place!!.id, UpdatePlaceRequest(args.place!!.version, name))
                .collect(UpdateLocationCollector(this@EditLocationViewModel))
        }
    }

    fun deleteLocation() {
        viewModelScope.launch {
            // Needs the place argument; only its id and version are sent.
            placeRepository.deletePlace(args.place!!.id, DeletePlaceRequest(args.place!!.version))
                .collect(DeleteLocationCollector(this@EditLocationViewModel))
        }
    }

    fun setName(name: String?, isInitialization: Boolean = false) {
        // Setting the same value again returns early, so observers are not fired and no change is
        // flagged; for example, retyping "Park" over "Park" does nothing.
        if (name == _name.value) {
            return
        }
        if (!isInitialization) {
            _userHasMadeChange.value = true
        }
        _name.value = name
    }
}
