/*
 * Backs a kid details screen by either creating a new kid on the currently active course or
 * renaming the kid given in the navigation arguments, with each repository call launched in
 * viewModelScope. Both paths collect a DataResult flow and map its states onto shared LiveData:
 * InProgress sets the loading flag, Error clears it and publishes the error wrapped in a
 * DataEvent, and Success publishes the created response or the updated kid.
 */
package sport.mojo.android.ui.team.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CreateKidOnCourseResponseDto
import sport.mojo.android.api.model.KidDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.KidRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

@HiltViewModel
class KidDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val mojoAnalytics: MojoAnalytics,
    private val courseRepository: CourseRepository,
    private val kidRepository: KidRepository,
) : ViewModel() {

    /**
     * Read once from saved state; updateKid relies on its kidCourseMembership, while
     * createKidOnCourse ignores it.
     */
    private val args = KidDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _updatedKid = MutableLiveData<KidDto>()
    val updatedKid : LiveData<KidDto> = _updatedKid.asImmutableLiveData()

    private val _createKidOnCourseResponse = MutableLiveData<CreateKidOnCourseResponseDto>()
    val createKidOnCourseResponse : LiveData<CreateKidOnCourseResponseDto> = _createKidOnCourseResponse.asImmutableLiveData()

    fun createKidOnCourse(firstName: String, lastName: String) {
        viewModelScope.launch {
            // first() takes a single snapshot of the active course id instead of following later
            // changes, and !! throws if no course is active at that moment.
            val selectedCourseId = courseRepository.activeCourseId.first()!!
            courseRepository.createKidOnCourse(
                courseId = selectedCourseId,
                firstName = firstName,
                lastName = lastName,
                createUserStubForMissingKidUser = true
            ).collect { result ->
                when (result) {
                    DataResult.InProgress -> {
                        _isLoading.value = true
                    }
                    is DataResult.Success -> {
                        _createKidOnCourseResponse.value = result.value
                        // Both analytics events carry the same course id that was used for the
                        // creation request.
                        mojoAnalytics.recordEvent(MojoAnalytics.Event.KidCreated(selectedCourseId))
                        mojoAnalytics.recordEvent(MojoAnalytics.Event.KidAddedToTeam(selectedCourseId))
                    }
                    is DataResult.Error -> {
                        // The loading flag is cleared before the error is published, so an error
                        // observer already sees the loading flag as false.
                        _isLoading.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    fun updateKid(firstName: String, lastName: String) {
        viewModelScope.launch {
            // kidCourseMembership must be present in the arguments; the !! throws when it is null.
            kidRepository.updateKid(
                kidId = args.kidCourseMembership!!.kid.id,
                firstName = firstName,
                lastName = lastName
            ).collect { dataResult ->
                when (dataResult) {
                    DataResult.InProgress -> _isLoading.value = true
                    is DataResult.Success -> _updatedKid.value = dataResult.value
                    is DataResult.Error -> {
                        _isLoading.value = false
                        _error.value = DataEvent(dataResult.error)
                    }
                }
            }
        }
    }
}
