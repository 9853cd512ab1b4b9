/*
 * Holds the editable fields of a student's profile form, seeds them from navigation arguments and
 * sends edits to the server through one of two repositories. Each setter skips values equal to the
 * current one and marks the form as changed unless it is called during seeding. updateKid sends
 * only the name and photo to the kid repository, while updateStudentProfile also sends position
 * and jersey number to the course repository for one course. Both update methods collect a flow of
 * DataResult values and turn them into a loading flag, a one-shot success event or a one-shot
 * error event.
 */
package sport.mojo.android.ui.team.roster.profile.student.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.KidDto
import sport.mojo.android.api.model.StudentProfileDto
import sport.mojo.android.api.model.UpdateKidRequest
import sport.mojo.android.api.model.UpdateStudentProfile
import sport.mojo.android.api.model.UpdateStudentProfileRequest
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.KidRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class EditStudentProfileViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val kidRepository: KidRepository,
  private val courseRepository: CourseRepository,
) : ViewModel() {
  /**
   * Supplies liteKid, playerInfo and courseId, which seed the fields in init and identify the
   * records in both update calls.
   */
  private val args = EditStudentProfileFragmentArgs.fromSavedStateHandle(savedStateHandle)

  private val _error = MutableLiveData<DataEvent<MojoError>>()
  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  private val _profilePhotoUrl = MutableLiveData<String?>()
  val profilePhotoUrl = _profilePhotoUrl.asImmutableLiveData()

  private val _firstName = MutableLiveData<String?>()
  val firstName = _firstName.asImmutableLiveData()

  private val _lastName = MutableLiveData<String?>()
  val lastName = _lastName.asImmutableLiveData()

  private val _position = MutableLiveData<String?>()
  val position = _position.asImmutableLiveData()

  private val _jerseyNumber = MutableLiveData<String?>()
  val jerseyNumber = _jerseyNumber.asImmutableLiveData()

  private val _isUpdatingStudentProfile = MutableLiveData<Boolean>()
  val isUpdatingStudentProfile = _isUpdatingStudentProfile.asImmutableLiveData()

  private val _successfullyUpdatedStudentProfile = MutableLiveData<DataEvent<StudentProfileDto>>()
  val successfullyUpdatedStudentProfile =
    _successfullyUpdatedStudentProfile.asImmutableLiveData()

  private val _isUpdatingKid = MutableLiveData<Boolean>()
  val isUpdatingKid = _isUpdatingKid.asImmutableLiveData()

  private val _successfullyUpdatedKid = MutableLiveData<DataEvent<KidDto>>()
  val successfullyUpdatedKid = _successfullyUpdatedKid.asImmutableLiveData()

  /**
   * Starts false and is only ever set to true, by a setter called without isInitialization.
   * Nothing in this class resets it.
   */
  private val _userHasMadeChange = MutableLiveData(false)
  val userHasMadeChange = _userHasMadeChange.asImmutableLiveData()

  /**
   * Seeding with isInitialization = true fills the fields while leaving userHasMadeChange false.
   * The jersey number is held as text, so 7 becomes "7" and null stays null.
   */
  init {
    setProfilePhotoUrl(args.liteKid.profilePhotoUrl, isInitialization = true)
    setFirstName(args.liteKid.givenName, isInitialization = true)
    setLastName(args.liteKid.familyName, isInitialization = true)
    setPosition(args.playerInfo.position, isInitialization = true)
    setJerseyNumber(args.playerInfo.jerseyNumber?.toString(), isInitialization = true)
  }

  /**
   * Each setter compares with the current value first. For example, setFirstName("Ann") when the
   * field already holds "Ann" returns early, so it neither flags a change nor re-emits to
   * observers.
   */
  fun setProfilePhotoUrl(profilePhotoUrl: String?, isInitialization: Boolean = false) {
    if (profilePhotoUrl == _profilePhotoUrl.value) {
      return
    }
    if (isInitialization.not()) {
      _userHasMadeChange.value = true
    }
    _profilePhotoUrl.value = profilePhotoUrl
  }

  fun setFirstName(firstName: String?, isInitialization: Boolean = false) {
    if (firstName == _firstName.value) {
      return
    }
    if (isInitialization.not()) {
      _userHasMadeChange.value = true
    }
    _firstName.value = firstName
  }

  fun setLastName(lastName: String?, isInitialization: Boolean = false) {
    if (lastName == _lastName.value) {
      return
    }
    if (isInitialization.not()) {
      _userHasMadeChange.value = true
    }
    _lastName.value = lastName
  }

  fun setPosition(position: String?, isInitialization: Boolean = false) {
    if (position == _position.value) {
      return
    }
    if (isInitialization.not()) {
      _userHasMadeChange.value = true
    }
    _position.value = position
  }

  fun setJerseyNumber(jerseyNumber: String?, isInitialization: Boolean = false) {
    if (jerseyNumber == _jerseyNumber.value) {
      return
    }
    if (isInitialization.not()) {
      _userHasMadeChange.value = true
    }
    _jerseyNumber.value = jerseyNumber
  }

  /**
   * firstName and lastName must be non-null here, because the !! operator throws inside the
   * coroutine if either is null. Both names are trimmed before sending, and the photo URL is sent
   * as is.
   */
  fun updateKid() {
    viewModelScope.launch {
      kidRepository.updateKid(
        args.liteKid.id,
        UpdateKidRequest(
          firstName.value!!.trim(),
          lastName.value!!.trim(),
          profilePhotoUrl.value,
        )
      )
        .collect { result ->
          when (result) {
            // The updating flag is set on InProgress and cleared only in the Error branch. Success
            // posts only the event.
            DataResult.InProgress -> _isUpdatingKid.value = true
            is DataResult.Success -> _successfullyUpdatedKid.value = DataEvent(result.value)
            is DataResult.Error -> {
              _isUpdatingKid.value = false
              _error.value = DataEvent(result.error)
            }
          }
        }
    }
  }

  /**
   * Blank input becomes null before sending. For position, "  " trims to "", which takeIf maps to
   * null. For jersey number, "12" becomes 12, while "abc" or null becomes null.
   */
  fun updateStudentProfile() {
    viewModelScope.launch {
      courseRepository.updateStudentProfile(
        args.courseId,
        args.liteKid.id,
        UpdateStudentProfileRequest(
          UpdateKidRequest(
            firstName.value!!.trim(),
            lastName.value!!.trim(),
            profilePhotoUrl.value,
          ),
          UpdateStudentProfile(
            position.value?.trim().takeIf { it?.isEmpty() == false }, // Explicit null if no value.
            jerseyNumber.value?.toIntOrNull(), // Explicit null if no value.
          )
        ),
      )
        .collect { result ->
          when (result) {
            DataResult.InProgress -> _isUpdatingStudentProfile.value = true
            is DataResult.Success -> _successfullyUpdatedStudentProfile.value =
              DataEvent(result.value.profile)
            is DataResult.Error -> {
              // Clearing the flag before posting the error lets the form leave its loading state.
              _isUpdatingStudentProfile.value = false
              _error.value = DataEvent(result.error)
            }
          }
        }
    }
  }
}
