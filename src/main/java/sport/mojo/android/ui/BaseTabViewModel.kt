/*
 * Loads the signed-in user's account and active course for a tab screen and exposes them, along
 * with loading flags and errors, as LiveData. refreshData checks sign-in first. When signed out,
 * it only posts false. When a stored invite code is pending, it posts that instead of loading
 * anything. Otherwise it starts two independent coroutines that collect the user flow and the
 * course flow. Course results pass through handleCourseInternal, which shares isFirstLoad with
 * refreshCourse to decide whether the course is new before the subclass's handleCourse runs.
 */
package sport.mojo.android.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

abstract class BaseTabViewModel(
    private val userRepository: UserRepository,
    private val courseRepository: CourseRepository,
    private val courseInviteRepository: CourseInviteRepository
) : ViewModel() {

    /**
     * Errors from both the user flow and the course flow are posted here.
     */
    val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _checkIsSignedIn = MutableLiveData<DataEvent<Boolean>>()
    val checkIsSignedIn: LiveData<DataEvent<Boolean>> = _checkIsSignedIn.asImmutableLiveData()

    private val _unauthenticatedInviteCodeInformation =
        MutableLiveData<DataEvent<CourseInviteRepository.UnauthenticatedInviteCodeInformation>>()
    val unauthenticatedInviteCodeInformation: LiveData<DataEvent<CourseInviteRepository.UnauthenticatedInviteCodeInformation>> =
        _unauthenticatedInviteCodeInformation.asImmutableLiveData()

    /**
     * Starts as true so the course loading state shows before the first result arrives.
     */
    private val _isLoadingActiveCourse = MutableLiveData(true)
    val isLoadingActiveCourse: LiveData<Boolean> = _isLoadingActiveCourse.asImmutableLiveData()

    private val _activeCourse = MutableLiveData<CourseDto?>()
    val activeCourse: LiveData<CourseDto?> = _activeCourse.asImmutableLiveData()

    private val _isLoadingUserAccount = MutableLiveData<Boolean>()
    val isLoadingUserAccount: LiveData<Boolean> = _isLoadingUserAccount.asImmutableLiveData()

    private val _userAccount = MutableLiveData<UserAccountDto>()
    val userAccount: LiveData<UserAccountDto> = _userAccount.asImmutableLiveData()

    /**
     * Stays true until the first course success, so only the first load shows the course spinner
     * and is always treated as a new course.
     */
    private var isFirstLoad = true

    /**
     * isPullToRefresh is passed only to the course repository, not to the user load.
     */
    fun refreshData(isPullToRefresh: Boolean = false) {
        // Sign-in state is checked synchronously before any data is loaded
        val isSignedIn = runBlocking { userRepository.isSignedIn() }
        if (isSignedIn) {
            _checkIsSignedIn.value = DataEvent(true)
            // A stored invite code takes precedence: when it is present, neither the user nor the
            // course is loaded on this call.
            val information = courseInviteRepository.unauthenticatedInviteCodeInformation
            information?.let {
                _unauthenticatedInviteCodeInformation.value = DataEvent(it)
            } ?: run {
                // These launch separate coroutines, so the user and course results may arrive in
                // either order.
                refreshUser()
                refreshCourse(isPullToRefresh)
            }
        } else {
            _checkIsSignedIn.value = DataEvent(false)
        }
    }

    private fun refreshUser() {
        viewModelScope.launch {
            userRepository.getUser().collect { dataResult ->
                when (dataResult) {
                    DataResult.InProgress -> _isLoadingUserAccount.value = true
                    is DataResult.Success -> {
                        _isLoadingUserAccount.value = false
                        _userAccount.value = dataResult.value
                    }
                    is DataResult.Error -> {
                        _isLoadingUserAccount.value = false
                        _error.value = DataEvent(dataResult.error)
                    }
                }
            }
        }
    }

    private fun refreshCourse(isPullToRefresh: Boolean) {
        viewModelScope.launch {
            courseRepository.getActiveCourse(isPullToRefresh).collect { dataResult ->
                when (dataResult) {
                    // Later refreshes skip the loading flag, so the previous course stays shown
                    // while new data loads.
                    DataResult.InProgress -> if (isFirstLoad) _isLoadingActiveCourse.value = true
                    is DataResult.Success -> {
                        _isLoadingActiveCourse.value = false
                        handleCourseInternal(dataResult.value)
                    }
                    is DataResult.Error -> {
                        _isLoadingActiveCourse.value = false
                        _error.value = DataEvent(dataResult.error)
                    }
                }
            }
        }
    }

    private fun handleCourseInternal(course: CourseDto?) {
        // For example, previous id 5 and new id 7 gives true; id 5 again after the first load
        // gives false; null and null after the first load also gives false.
        val isNewCourse = activeCourse.value?.id != course?.id || isFirstLoad
        // This runs after the comparison above, because that comparison must read the old course
        // and the old flag.
        isFirstLoad = false
        _activeCourse.value = course
        handleCourse(course, isNewCourse)
    }

    /**
     * Called after activeCourse already holds the new value, so subclasses can read it or use the
     * argument.
     */
    abstract fun handleCourse(course: CourseDto?, isNewCourse: Boolean)
}
