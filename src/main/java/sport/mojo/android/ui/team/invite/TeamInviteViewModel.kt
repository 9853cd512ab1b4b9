/*
 * Drives the team invite screen by checking sign-in on creation, then loading the course, then its
 * invite code, with each step launched in viewModelScope. Results reach the screen through
 * LiveData, and the mutable backing fields are internal so the two result collectors can write to
 * them. A user who is not signed in gets only the sign-in event, and no course is requested.
 */
package sport.mojo.android.ui.team.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.CourseInviteCodeDto
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class TeamInviteViewModel
@Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val courseRepository: CourseRepository,
    private val courseInviteRepository: CourseInviteRepository
) : ViewModel() {

    // Read from saved state, so the course id is restored with the view model's saved state.
    private val args: TeamInviteFragmentArgs =
        TeamInviteFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _checkIsSignedIn = MutableLiveData<DataEvent<Boolean>>()
    val checkIsSignedIn: LiveData<DataEvent<Boolean>> = _checkIsSignedIn.asImmutableLiveData()

    internal val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    internal val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    data class InviteInformation(val course: CourseDto, val courseInviteCode: CourseInviteCodeDto)

    internal val _inviteInformation = MutableLiveData<InviteInformation>()
    val inviteInformation: LiveData<InviteInformation> = _inviteInformation.asImmutableLiveData()

    // Starts the chain as soon as the view model is built, so observers only need to subscribe.
    init {
        checkIsSignedIn()
    }

    private fun checkIsSignedIn() {
        viewModelScope.launch {
            val isSignedIn = userRepository.isSignedIn()
            if (isSignedIn) {
                _checkIsSignedIn.value = DataEvent(true)

                getCourse()
            } else {
                _checkIsSignedIn.value = DataEvent(false)
            }
        }
    }

    private fun getCourse() {
        viewModelScope.launch {
            // -1 means no course id was passed, so the active course is used
            val courseId = if (args.courseId != -1L) {
                args.courseId
            } else {
                // Only the first emission of the active course id is used, and later changes are
                // ignored.
                courseRepository.getActiveCourseId().first()!!
            }

            // Collection runs for as long as the flow emits, and each Success starts a separate
            // invite-code request.
            courseRepository.getCourse(courseId)
                .collect(CourseResultCollector(this@TeamInviteViewModel))
        }
    }

    // Called by CourseResultCollector, and each call launches its own collection, so repeated
    // course emissions lead to repeated invite-code requests.
    internal fun getCourseInviteCode(course: CourseDto) {
        viewModelScope.launch {
            courseInviteRepository.getCourseInviteCode(course.id)
                .collect(InviteCodeResultCollector(this@TeamInviteViewModel, course))
        }
    }
}
