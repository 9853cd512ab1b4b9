/*
 * Drives a screen that confirms joining a team from an invite code. On creation it clears any
 * stored invite information, publishes whether the user is signed in and then collects the invite
 * lookup for the code from the navigation arguments. Each lookup result becomes a loading flag,
 * the invite itself, a one-off membership event or a one-off error. storeInviteCode can later save
 * the code and the sign-up choice in the invite repository.
 */
package sport.mojo.android.ui.team.join

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.CourseInviteDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class TeamJoinConfirmViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle,
        private val courseInviteRepository: CourseInviteRepository,
        private val courseRepository: CourseRepository,
        private val userRepository: UserRepository
): ViewModel() {

    /**
     * The navigation arguments supply the invite code that is looked up once during creation.
     */
    private val args = TeamJoinConfirmFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _courseInvite = MutableLiveData<CourseInviteDto>()
    val courseInvite: LiveData<CourseInviteDto> = _courseInvite.asImmutableLiveData()

    private val _userIsMember = MutableLiveData<DataEvent<Unit>>()
    val userIsMember: LiveData<DataEvent<Unit>> = _userIsMember.asImmutableLiveData()

    private val _isSignedIn = MutableLiveData<Boolean>()
    val isSignedIn: LiveData<Boolean> = _isSignedIn.asImmutableLiveData()

    // Loads the sign-in state, then the invite for the code from the arguments.
    init {
        checkIsSignedIn()
    }

    private fun checkIsSignedIn() {
        viewModelScope.launch {
            // Discards invite information left by an earlier storeInviteCode call, so only a call
            // made from this screen survives.
            courseInviteRepository.unauthenticatedInviteCodeInformation = null
            _isSignedIn.value = userRepository.isSignedIn()
            // The lookup starts only after the sign-in state has been published, so observers get
            // isSignedIn before any invite result.
            getCourseInvite(args.inviteCode)
        }
    }

    private fun getCourseInvite(inviteCode: String) {
        viewModelScope.launch {
            courseInviteRepository.getCourseInvite(inviteCode).collect { value ->
                when (value) {
                    DataResult.InProgress -> _isLoading.value = true
                    is DataResult.Success -> {
                        _isLoading.value = false
                        val courseInvite = value.value
                        // A user who is already a member never receives courseInvite; the invite's
                        // course becomes the active course before the membership event is posted.
                        if (courseInvite.userIsMember) {
                            courseRepository.setActiveCourseId(courseInvite.courseId)
                            _userIsMember.value = DataEvent(Unit)
                        } else {
                            _courseInvite.value = courseInvite
                        }
                    }
                    is DataResult.Error -> {
                        // Loading is switched off on both success and error, so it never stays
                        // true once a result arrives.
                        _isLoading.value = false
                        _error.value = DataEvent(value.error)
                    }
                }
            }
        }
    }

    /**
     * Store the invite code and whether the user is creating an account or joining.
     */
    fun storeInviteCode(inviteCode: String, didSignUp: Boolean) {
        // Overwrites any information already stored; a later creation of this view model clears it
        // again.
        courseInviteRepository.unauthenticatedInviteCodeInformation =
                CourseInviteRepository.UnauthenticatedInviteCodeInformation(inviteCode, didSignUp)
    }
}
