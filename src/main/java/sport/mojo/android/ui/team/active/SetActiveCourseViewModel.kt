/*
 * Runs the set-active-course screen. On creation it checks whether the user is signed in, and only
 * for a signed-in user does it load the course named in the navigation arguments. It then marks
 * that course as active and reports whether the screen was opened through the concierge deep link.
 * Results reach the UI through read-only LiveData: one-shot outcomes are wrapped in DataEvent,
 * while the loading flag is a plain Boolean.
 */
package sport.mojo.android.ui.team.active

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class SetActiveCourseViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val courseRepository: CourseRepository
) : ViewModel() {

    /**
     * The courseId read here is the only input that getCourse uses.
     */
    private val args = SetActiveCourseFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _checkIsSignedIn = MutableLiveData<DataEvent<Boolean>>()
    val checkIsSignedIn: LiveData<DataEvent<Boolean>> = _checkIsSignedIn.asImmutableLiveData()

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoadingCourse = MutableLiveData<Boolean>()
    val isLoadingCourse: LiveData<Boolean> = _isLoadingCourse.asImmutableLiveData()

    private val _successfullySetActiveCourse = MutableLiveData<DataEvent<Pair<Boolean, CourseDto>>>()
    val successfullySetActiveCourse: LiveData<DataEvent<Pair<Boolean, CourseDto>>> =
        _successfullySetActiveCourse.asImmutableLiveData()

    /**
     * Starting the check here means observers get the sign-in result without the fragment calling
     * anything.
     */
    init {
        checkIsSignedIn()
    }

    private fun checkIsSignedIn() {
        viewModelScope.launch {
            if (userRepository.isSignedIn()) {
                _checkIsSignedIn.value = DataEvent(true)

                getCourse()
            } else {
                // A signed-out user gets false and no course request is made.
                _checkIsSignedIn.value = DataEvent(false)
            }
        }
    }

    private fun getCourse() {
        viewModelScope.launch {
            // Every emission from the flow updates the loading flag; success and error both clear
            // it, so the UI never stays stuck on loading.
            courseRepository.getCourse(args.courseId).collect { result ->
                when (result) {
                    DataResult.InProgress -> {
                        _isLoadingCourse.value = true
                    }
                    is DataResult.Success -> {
                        _isLoadingCourse.value = false
                        // handleCourse suspends inside collect, so the next emission is handled
                        // only after the course has been set as active.
                        handleCourse(result.value)
                    }
                    is DataResult.Error -> {
                        _isLoadingCourse.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    /**
     * Sets the active course and notifies the UI, flagging whether the screen
     * was opened through the concierge deep link.
     */
    private suspend fun handleCourse(course: CourseDto) {
        courseRepository.setActiveCourse(course)

        // The navigation component stores the launching deep link under this key; a normal launch
        // yields null, which makes hasDeeplink false.
        val deepLinkIntent = savedStateHandle.get<Intent>("android-support-nav:controller:deepLinkIntent")
        val hasDeeplink = deepLinkIntent?.data?.host == "concierge-active-course"

        // The first value of the pair is the deep link flag and the second is the course that was
        // set.
        _successfullySetActiveCourse.value = DataEvent(Pair(hasDeeplink, course))
    }
}
