/*
 * Backs a course member's profile screen. It loads the member and the course's chat destinations
 * shortly after creation, and exposes actions to promote, demote or remove that member or to
 * remove yourself as instructor. Each action collects a repository flow of DataResult: InProgress
 * sets that action's loading flag, Success updates state or fires a one-shot DataEvent, and Error
 * clears the flag and fires the shared error event. The course and user ids come from navigation
 * arguments in the SavedStateHandle. The load, promote, demote, access-keeping self-removal and
 * setUserAccount all replace the shared userCourseMember value.
 */
package sport.mojo.android.ui.team.roster.profile.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.ChatUserDto
import sport.mojo.android.api.model.CourseMembershipDto
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.api.model.UserCourseMemberDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class UserCourseMemberProfileViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val courseRepository: CourseRepository,
) : ViewModel() {

  /**
   * Supplies courseId and userId to every repository call, so both are fixed for the lifetime of
   * the view model.
   */
  private val args = UserCourseMemberProfileFragmentArgs.fromSavedStateHandle(savedStateHandle)

  /**
   * Shared by all loads and actions and wrapped in DataEvent so each failure is handled once, not
   * replayed to new observers.
   */
  private val _error: MutableLiveData<DataEvent<MojoError>> = MutableLiveData()
  val error = _error.asImmutableLiveData()

  private val _isLoadingCourseMemberUserProfile = MutableLiveData<Boolean>()
  val isLoadingCourseMemberUserProfile = _isLoadingCourseMemberUserProfile.asImmutableLiveData()

  private val _userCourseMember = MutableLiveData<UserCourseMemberDto>()
  val userCourseMember = _userCourseMember.asImmutableLiveData()

  private val _isPromotingToInstructor = MutableLiveData<Boolean>()
  val isPromotingToInstructor = _isPromotingToInstructor.asImmutableLiveData()

  private val _isDemotingFromInstructor = MutableLiveData<Boolean>()
  val isDemotingFromInstructor = _isDemotingFromInstructor.asImmutableLiveData()

  private val _isRemovingInstructorFromCourse = MutableLiveData<Boolean>()
  val isRemovingInstructorFromCourse = _isRemovingInstructorFromCourse.asImmutableLiveData()

  /**
   * Carries the lite membership returned by the removal, delivered once as an event rather than
   * kept as state.
   */
  private val _successfullyRemovedInstructorFromCourse =
    MutableLiveData<DataEvent<CourseMembershipDto>>()
  val successfullyRemovedInstructorFromCourse =
    _successfullyRemovedInstructorFromCourse.asImmutableLiveData()

  private val _isRemovingSelfAsInstructorFromCourse = MutableLiveData<Boolean>()
  val isRemovingSelfAsInstructorFromCourse =
    _isRemovingSelfAsInstructorFromCourse.asImmutableLiveData()

  private val _successfullyRemovedSelfAsInstructorFromCourse =
    MutableLiveData<DataEvent<Long>>()
  val successfullyRemovedSelfAsInstructorFromCourse =
    _successfullyRemovedSelfAsInstructorFromCourse.asImmutableLiveData()

  private val _isLoadingCourseChatDestinations = MutableLiveData<Boolean>()
  val isLoadingCourseChatDestinations = _isLoadingCourseChatDestinations.asImmutableLiveData()

  /**
   * Plain properties rather than LiveData, so nothing is notified when they change; both stay null
   * until getCourseChatDestinations succeeds.
   */
  var customTypeForCreationPriority: List<String>? = null
  var chatUsers: List<ChatUserDto>? = null

  init {
    viewModelScope.launch {
      // load after a short delay
      delay(400)
      // getCourseMember returns right after launching its own coroutine, so the chat destinations
      // load starts without waiting and the two run concurrently.
      getCourseMember()
      getCourseChatDestinations()
    }
  }

  private fun getCourseMember() {
    viewModelScope.launch {
      courseRepository.getCourseMember(
        courseId = args.courseId,
        userId = args.userId,
      ).collect {
        when (it) {
          DataResult.InProgress -> {
            _isLoadingCourseMemberUserProfile.value = true
          }
          is DataResult.Success -> {
            _isLoadingCourseMemberUserProfile.value = false
            // Only the user part of the Success value is kept; the rest of the response is
            // dropped.
            _userCourseMember.value = it.value.user
          }
          is DataResult.Error -> {
            _isLoadingCourseMemberUserProfile.value = false
            _error.value = DataEvent(it.error)
          }
        }
      }
    }
  }

  fun promoteToInstructor() {
    viewModelScope.launch {
      courseRepository.promoteToInstructor(
        courseId = args.courseId,
        memberUserId = args.userId,
        returnMembershipForCourse = true,
      ).collect {
        when (it) {
          DataResult.InProgress -> {
            _isPromotingToInstructor.value = true
          }
          is DataResult.Success -> {
            _isPromotingToInstructor.value = false
            // The repository was asked to return the membership, so the refreshed member can
            // replace the displayed one without a reload.
            _userCourseMember.value = it.value.userMember
          }
          is DataResult.Error -> {
            _isPromotingToInstructor.value = false
            _error.value = DataEvent(it.error)
          }
        }
      }
    }
  }

  /**
   * Uses the same repository call as removeInstructorFromCourse. Here the screen stays and the
   * returned member replaces the current one, so the response must include userMember, or the !!
   * throws.
   */
  fun demoteFromInstructor() {
    viewModelScope.launch {
      courseRepository.removeInstructorFromCourse(
        courseId = args.courseId,
        memberUserId = args.userId,
        returnMembershipForCourse = true,
      ).collect {
        when (it) {
          DataResult.InProgress -> {
            _isDemotingFromInstructor.value = true
          }
          is DataResult.Success -> {
            _isDemotingFromInstructor.value = false
            _userCourseMember.value = it.value.userMember!!
          }
          is DataResult.Error -> {
            _isDemotingFromInstructor.value = false
            _error.value = DataEvent(it.error)
          }
        }
      }
    }
  }

  /**
   * On success it publishes the liteCourseMembership, which must be present, as an event instead
   * of updating the displayed member.
   */
  fun removeInstructorFromCourse() {
    viewModelScope.launch {
      courseRepository.removeInstructorFromCourse(
        courseId = args.courseId,
        memberUserId = args.userId,
        returnMembershipForCourse = true,
      ).collect {
        when (it) {
          DataResult.InProgress -> {
            _isRemovingInstructorFromCourse.value = true
          }
          is DataResult.Success -> {
            _successfullyRemovedInstructorFromCourse.value =
              DataEvent(it.value.liteCourseMembership!!)
          }
          is DataResult.Error -> {
            _isRemovingInstructorFromCourse.value = false
            _error.value = DataEvent(it.error)
          }
        }
      }
    }
  }

  /**
   * Needs no user id, since it acts on the caller's own membership in the course from args.
   */
  fun removeSelfAsInstructorFromCourse() {
    viewModelScope.launch {
      courseRepository.removeSelfAsInstructorFromCourse(
        courseId = args.courseId,
        returnMembershipForCourse = true,
      ).collect {
        when (it) {
          DataResult.InProgress -> {
            _isRemovingSelfAsInstructorFromCourse.value = true
          }
          is DataResult.Success -> {
            // If you keep access to the course, the screen refreshes with the returned member,
            // which must not be null. Otherwise the active course is cleared and the course id is
            // sent once, so the UI can react to the loss of access.
            if (it.value.retainsAccess) {
              _isRemovingSelfAsInstructorFromCourse.value = false
              _userCourseMember.value = it.value.userMember!!
            } else {
              courseRepository.setActiveCourse(null)
              _successfullyRemovedSelfAsInstructorFromCourse.value = DataEvent(args.courseId)
          }
          }
          is DataResult.Error -> {
            _isRemovingSelfAsInstructorFromCourse.value = false
            _error.value = DataEvent(it.error)
          }
        }
      }
    }
  }

  private fun getCourseChatDestinations() {
    viewModelScope.launch {
      courseRepository.getCourseChatDestinations(args.courseId).collect {
        when (it) {
          DataResult.InProgress -> {
            _isLoadingCourseChatDestinations.value = true
          }
          is DataResult.Success -> {
            _isLoadingCourseChatDestinations.value = false
            // Both values are assigned together from the same response, so after a success they
            // always match each other.
            customTypeForCreationPriority = it.value.customTypeForCreationPriority
            chatUsers = it.value.users
          }
          is DataResult.Error -> {
            _isLoadingCourseChatDestinations.value = false
            _error.value = DataEvent(it.error)
          }
        }
      }
    }
  }

  /**
   * Copies only the name, photo URL, email and phone number from the account into the nested user
   * and keeps every other field. A member must already be loaded, or the !! throws. This holds
   * only after getCourseMember has succeeded, which is at least the initial delay after creation.
   */
  fun setUserAccount(userAccount: UserAccountDto) {
    _userCourseMember.value =
      _userCourseMember.value!!.copy(
        user =
          _userCourseMember.value!!.user.copy(
            givenName = userAccount.givenName,
            familyName = userAccount.familyName,
            profilePhotoUrl = userAccount.profilePhotoUrl,
            email = userAccount.email,
            phoneNumber = userAccount.phoneNumber,
          ),
      )
  }
}
