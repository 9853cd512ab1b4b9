/*
 * Loads one course and sends roster invites for it during onboarding. The course id comes from the
 * navigation arguments in the SavedStateHandle, and loading starts as soon as the view model is
 * built. A later call to save posts contacts for the same id. Both paths collect repository flows
 * of DataResult and turn each state into a loading flag, the course, a success event or an error
 * event, and the two paths share one error stream.
 */
package sport.mojo.android.ui.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.InviteCourseRosterRequest
import sport.mojo.android.api.model.RosterContact
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class OnboardInviteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val courseRepository: CourseRepository,
    private val courseInviteRepository: CourseInviteRepository
) : ViewModel() {

    /**
     * Read once at construction, so save always targets the course that was loaded.
     */
    private val args = OnboardInviteFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoadingCourse = MutableLiveData<Boolean>()
    val isLoadingCourse: LiveData<Boolean> = _isLoadingCourse.asImmutableLiveData()
    private val _course = MutableLiveData<CourseDto>()
    val course: LiveData<CourseDto> = _course.asImmutableLiveData()

    private val _isSaving = MutableLiveData<Boolean>()
    val isSaving: LiveData<Boolean> = _isSaving.asImmutableLiveData()
    private val _successfullySaved = MutableLiveData<DataEvent<Unit>>()
    val successfullySaved: LiveData<DataEvent<Unit>> = _successfullySaved.asImmutableLiveData()

    init {
        // No caller needs to trigger the load, but the arguments must already be in the
        // SavedStateHandle.
        loadCourse()
    }

    private fun loadCourse() {
        viewModelScope.launch {
            // InProgress sets the loading flag, and Success or Error clears it, so observers see
            // it go back to false whichever result comes last.
            courseRepository.getCourse(args.courseId).collect { result ->
                when (result) {
                    DataResult.InProgress -> _isLoadingCourse.value = true
                    is DataResult.Success -> {
                        _isLoadingCourse.value = false
                        _course.value = result.value
                    }
                    is DataResult.Error -> {
                        _isLoadingCourse.value = false
                        // Errors are wrapped in DataEvent and posted to the same stream that save
                        // uses.
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    /**
     * Each call launches its own collection, so calling it twice sends two invite requests.
     */
    fun save(rosterContacts: List<RosterContact>) {
        viewModelScope.launch {
            val request = InviteCourseRosterRequest(rosterContacts)
            courseInviteRepository.inviteCourseRosterAsync(args.courseId, request)
                .collect { result ->
                    when (result) {
                        // Only the Error branch resets isSaving, while Success posts
                        // successfullySaved instead.
                        DataResult.InProgress -> _isSaving.value = true
                        is DataResult.Success -> _successfullySaved.value = DataEvent(Unit)
                        is DataResult.Error -> {
                            _isSaving.value = false
                            _error.value = DataEvent(result.error)
                        }
                    }
                }
        }
    }
}
