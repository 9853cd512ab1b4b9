/*
 * Backs a screen that shows the signed-in user's account, their active course and its invite code,
 * and lets them sign out. Creating the ViewModel checks sign-in status first. When signed in, it
 * waits 400 ms, then starts the user and active-course loads side by side. A successful
 * active-course result with a course in it then starts the invite-code load. Each repository call
 * returns a flow of DataResult collected in viewModelScope, and each case is mapped onto a loading
 * flag and a value LiveData, with one-shot outcomes wrapped in DataEvent.
 */
package sport.mojo.android.ui.more

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.CourseInviteCodeDto
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

@HiltViewModel
class MoreViewModel @Inject constructor(
    private val courseRepository: CourseRepository,
    private val courseInviteRepository: CourseInviteRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Only a failed user load posts here; course, invite-code and sign-out failures never reach
     * this stream.
     */
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    /**
     * Emitted exactly once, from init, with the result of the sign-in check.
     */
    private val _checkIsSignedIn = MutableLiveData<DataEvent<Boolean>>()
    val checkIsSignedIn: LiveData<DataEvent<Boolean>> = _checkIsSignedIn.asImmutableLiveData()

    private val _isSigningOut = MutableLiveData<Boolean>()
    val isSigningOut: LiveData<Boolean> = _isSigningOut.asImmutableLiveData()

    private val _onSignedOut = MutableLiveData<DataEvent<Unit>>()
    val onSignedOut: LiveData<DataEvent<Unit>> = _onSignedOut.asImmutableLiveData()

    /**
     * Starts true so the screen shows loading during the sign-in check and the 400 ms delay,
     * before the flow's first InProgress.
     */
    private val _isLoadingUserAccount = MutableLiveData<Boolean>(true)
    val isLoadingUserAccount: LiveData<Boolean> = _isLoadingUserAccount.asImmutableLiveData()

    private val _userAccount = MutableLiveData<UserAccountDto>()
    val userAccount: LiveData<UserAccountDto> = _userAccount.asImmutableLiveData()

    /**
     * Starts true for the same reason as the user-account flag.
     */
    private val _isLoadingActiveCourse = MutableLiveData<Boolean>(true)
    val isLoadingActiveCourse: LiveData<Boolean> = _isLoadingActiveCourse.asImmutableLiveData()

    private val _activeCourse = MutableLiveData<CourseDto>()
    val activeCourse: LiveData<CourseDto> = _activeCourse.asImmutableLiveData()

    /**
     * Has no initial value, so it stays null until an active course is found and its invite code
     * is requested.
     */
    private val _isLoadingActiveCourseInviteCode = MutableLiveData<Boolean?>()
    val isLoadingActiveCourseInviteCode: LiveData<Boolean?> =
        _isLoadingActiveCourseInviteCode.asImmutableLiveData()

    /**
     * Stays null when there is no active course or the invite-code request fails.
     */
    private val _activeCourseInviteCode = MutableLiveData<CourseInviteCodeDto?>()
    val activeCourseInviteCode: LiveData<CourseInviteCodeDto?> =
        _activeCourseInviteCode.asImmutableLiveData()

    /**
     * The sign-in check runs once per ViewModel instance, not on each observer subscription.
     */
    init {
        checkIsSignedIn()
    }

    private fun checkIsSignedIn() {
        // The sign-in event is set before any load starts. The nested launch lets this coroutine
        // finish while the loads wait out the delay.
        viewModelScope.launch {
            if (userRepository.isSignedIn()) {
                _checkIsSignedIn.value = DataEvent(true)
                viewModelScope.launch {
                    delay(400L)
                    // Both calls launch their own coroutines, so the user and course loads run
                    // concurrently rather than one after the other.
                    getUser()
                    loadActiveCourse()
                }
            } else {
                _checkIsSignedIn.value = DataEvent(false)
            }
        }
    }

    private fun getUser() {
        viewModelScope.launch {
            // Collects until the flow completes, so every Success replaces the shown account.
            userRepository.getUser().collect { result ->
                when (result) {
                    DataResult.InProgress -> _isLoadingUserAccount.value = true
                    is DataResult.Error -> {
                        _isLoadingUserAccount.value = false
                        _error.value = DataEvent(result.error)
                    }
                    is DataResult.Success -> {
                        _isLoadingUserAccount.value = false
                        setUserAccount(result.value)
                    }
                }
            }
        }
    }

    /**
     * Public, so a caller can push an account directly; getUser also goes through it.
     */
    fun setUserAccount(userAccount: UserAccountDto) {
        _userAccount.value = userAccount
    }

    /**
     * A single DataEvent on onSignedOut is sent for each Success the sign-out flow emits.
     */
    fun signOut() {
        viewModelScope.launch {
            userRepository
                .signOut(true)
                .collect { result ->
                    when (result) {
                        DataResult.InProgress -> {
                            _isSigningOut.value = true
                        }
                        is DataResult.Error -> {
                            // N.B., Ignore failures.
                        }
                        is DataResult.Success -> {
                            _onSignedOut.value = DataEvent(Unit)
                        }
                    }
                }
        }
    }

    private fun loadActiveCourse() {
        viewModelScope.launch {
            // Unlike the user load, a failure here only clears the loading flag.
            courseRepository.getActiveCourse().collect { result ->
                when (result) {
                    DataResult.InProgress -> _isLoadingActiveCourse.value = true
                    is DataResult.Error -> { // N.B., Ignore failures.
                        _isLoadingActiveCourse.value = false
                    }
                    is DataResult.Success -> {
                        _isLoadingActiveCourse.value = false
                        val activeCourse = result.value
                        // Set even when the value is null, so observers also receive the
                        // no-active-course case.
                        _activeCourse.value = activeCourse
                        if (activeCourse != null) {
                            // Each Success with a course starts a new invite-code collection, so
                            // two successes start two parallel requests.
                            getCourseInviteCode(activeCourse.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Called only with the id of a non-null active course.
     */
    private fun getCourseInviteCode(courseId: Long) {
        viewModelScope.launch {
            courseInviteRepository.getCourseInviteCode(courseId).collect { result ->
                when (result) {
                    DataResult.InProgress -> _isLoadingActiveCourseInviteCode.value = true
                    is DataResult.Error -> { // N.B., Ignore failures.
                        _isLoadingActiveCourseInviteCode.value = false
                    }
                    is DataResult.Success -> {
                        _isLoadingActiveCourseInviteCode.value = false
                        _activeCourseInviteCode.value = result.value
                    }
                }
            }
        }
    }
}
