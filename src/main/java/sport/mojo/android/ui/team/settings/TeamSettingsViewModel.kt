/*
 * Backs a team settings screen. It loads one course by the navigation argument's id, copies the
 * course's editable fields into separate LiveData for the screen to change, and later builds an
 * update request from those fields plus untouched values from the loaded course. Loading, saving
 * and archiving each collect a repository flow of InProgress, Success or Error results, which
 * become busy flags, one-shot DataEvent results or error events. Setters called with
 * isInitialization true fill in loaded values, and only calls without it mark userHasMadeChange.
 * save reads the loaded course and each field with !!, so it must not run before the first load
 * succeeds.
 */
package sport.mojo.android.ui.team.settings

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.customer.sdk.extensions.takeIfNotBlank
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.CourseUpdateRequest
import sport.mojo.android.api.model.Grade
import sport.mojo.android.api.model.OrganizationDto
import sport.mojo.android.api.model.SpaceAvailable
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

@HiltViewModel
class TeamSettingsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val courseRepository: CourseRepository
) : ViewModel() {

    companion object {
        private const val SAVED_STATE_HANDLE_KEY_HAS_HANDLED_DEEP_LINK = "has_handled_deep_link"
    }

    /**
     * Supplies courseId, used for loading and archiving, and the navigateToOrganizationSearch flag
     * read by handleDeepLink.
     */
    private val args = TeamSettingsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _isSaving = MutableLiveData<Boolean>()
    val isSaving: LiveData<Boolean> = _isSaving.asImmutableLiveData()

    private val _successfullySaved = MutableLiveData<DataEvent<CourseDto>>()
    val successfullySaved: LiveData<DataEvent<CourseDto>> =
        _successfullySaved.asImmutableLiveData()

    private val _successfullyArchived = MutableLiveData<DataEvent<Long>>()
    val successfullyArchived: LiveData<DataEvent<Long>> =
        _successfullyArchived.asImmutableLiveData()

    private val _course = MutableLiveData<CourseDto>()
    val course: LiveData<CourseDto> = _course.asImmutableLiveData()

    private val _teamName = MutableLiveData<String?>()
    val teamName: LiveData<String?> = _teamName.asImmutableLiveData()

    private val _organization = MutableLiveData<OrganizationDto?>()
    val organization: LiveData<OrganizationDto?> = _organization.asImmutableLiveData()

    private val _grade = MutableLiveData<Grade>()
    val grade: LiveData<Grade> = _grade.asImmutableLiveData()

    private val _enrolledStudents = MutableLiveData<Int>()
    val enrolledStudents: LiveData<Int> = _enrolledStudents.asImmutableLiveData()

    private val _spaceAvailable = MutableLiveData<SpaceAvailable>()
    val spaceAvailable: LiveData<SpaceAvailable> = _spaceAvailable.asImmutableLiveData()

    private val _timeZoneId = MutableLiveData<String>()
    val timeZoneId: LiveData<String> = _timeZoneId.asImmutableLiveData()

    private val _navigateToOrganizationSearch = MutableLiveData<DataEvent<Unit>>()
    val navigateToOrganizationSearch: LiveData<DataEvent<Unit>> =
        _navigateToOrganizationSearch.asImmutableLiveData()

    /**
     * Starts false, so nothing counts as an edit until a setter is called without
     * isInitialization.
     */
    private val _userHasMadeChange = MutableLiveData(false)
    val userHasMadeChange: LiveData<Boolean> = _userHasMadeChange.asImmutableLiveData()

    init {
        // Loading starts at construction, so the screen gets the course and field values without
        // asking for them.
        getTeamSettings()
    }

    private fun getTeamSettings() {
        viewModelScope.launch {
            courseRepository.getCourse(args.courseId).collect { result ->
                if (result == DataResult.InProgress) {
                    _isLoading.value = true
                } else if (result is DataResult.Success) {
                    _isLoading.value = false
                    // The !! assumes every Success from getCourse carries a course; a null value
                    // would throw inside the coroutine.
                    handleCourse(result.value!!)
                } else if (result is DataResult.Error) {
                    _isLoading.value = false
                    _error.value = DataEvent(result.error)
                }
            }
        }
    }

    private fun handleCourse(course: CourseDto) {
        _course.value = course
        // Each setter receives isInitialization true, so server values do not mark
        // userHasMadeChange. _course is set first because save later copies its unedited fields.
        setTeamName(course.name, true)
        setOrganization(course.organization, true)
        setGrade(course.grade, true)
        setEnrolledStudents(course.enrolledStudents, true)
        setSpaceAvailable(course.spaceAvailable, true)
        setTimeZoneId(course.timeZone, true)

        // Runs after the fields are filled, and again on every later Success, but the saved-state
        // flag lets it act only once.
        handleDeepLink()
    }

    fun setTeamName(name: String?, isInitialization: Boolean = false) {
        // Only the name setter ignores an unchanged value. Setting the name to "Tigers" when it is
        // already "Tigers" leaves userHasMadeChange as it was. The other setters mark a change
        // even when the value is the same.
        if (name == _teamName.value) return
        if (!isInitialization) {
            _userHasMadeChange.value = true
        }
        _teamName.value = name
    }

    fun setOrganization(organization: OrganizationDto?, isInitialization: Boolean = false) {
        if (!isInitialization) {
            _userHasMadeChange.value = true
        }
        _organization.value = organization
    }

    fun setGrade(grade: Grade, isInitialization: Boolean = false) {
        if (!isInitialization) {
            _userHasMadeChange.value = true
        }
        _grade.value = grade
    }

    fun setEnrolledStudents(numberOfPlayers: Int, isInitialization: Boolean = false) {
        if (!isInitialization) {
            _userHasMadeChange.value = true
        }
        _enrolledStudents.value = numberOfPlayers
    }

    fun setSpaceAvailable(spaceAvailable: SpaceAvailable, isInitialization: Boolean = false) {
        if (!isInitialization) {
            _userHasMadeChange.value = true
        }
        _spaceAvailable.value = spaceAvailable
    }

    fun setTimeZoneId(timeZoneId: String, isInitialization: Boolean = false) {
        if (!isInitialization) {
            _userHasMadeChange.value = true
        }
        _timeZoneId.value = timeZoneId
    }

    fun save() {
        viewModelScope.launch {
            // Throws if save is called before handleCourse has stored a course.
            val currentCourse = _course.value!!
            // The name is trimmed, and a blank result is sent as null: "  Tigers " becomes
            // "Tigers", and "   " becomes null. Lesson duration, version, images, skill and gender
            // are not editable here, so they are copied from the loaded course. The version is
            // sent back exactly as it was loaded.
            val request = CourseUpdateRequest(
                grade = grade.value!!,
                enrolledStudents = enrolledStudents.value!!,
                lessonDuration = currentCourse.lessonDuration,
                spaceAvailable = spaceAvailable.value!!,
                timeZone = timeZoneId.value!!,
                version = currentCourse.version,
                name = teamName.value?.trim()?.takeIfNotBlank(),
                imageUrl = currentCourse.imageUrl,
                logoImageUrl = currentCourse.logoImageUrl,
                skill = currentCourse.skill,
                gender = currentCourse.gender,
                organizationId = organization.value?.id
            )

            courseRepository.updateCourse(
                courseId = currentCourse.id,
                courseUpdateRequest = request
            ).collect { result ->
                if (result == DataResult.InProgress) {
                    _isSaving.value = true
                } else if (result is DataResult.Success) {
                    // The returned course becomes the repository's active course before the
                    // one-shot saved event is posted. _isSaving is left as it is in this branch.
                    courseRepository.setActiveCourse(result.value)
                    _successfullySaved.value = DataEvent(result.value)
                } else if (result is DataResult.Error) {
                    // Clearing the saving flag on failure lets the screen leave its busy state and
                    // show the error.
                    _isSaving.value = false
                    _error.value = DataEvent(result.error)
                }
            }
        }
    }

    fun archiveCourse() {
        viewModelScope.launch {
            // Archiving shares _isSaving and _error with save, so the screen shows the same busy
            // and error handling for both.
            courseRepository.archiveCourse(args.courseId).collect { result ->
                if (result == DataResult.InProgress) {
                    _isSaving.value = true
                } else if (result is DataResult.Success) {
                    // The active course is cleared rather than replaced. The event carries the
                    // course id from the arguments, not anything from the result.
                    courseRepository.setActiveCourse(null)
                    _successfullyArchived.value = DataEvent(args.courseId)
                } else if (result is DataResult.Error) {
                    _isSaving.value = false
                    _error.value = DataEvent(result.error)
                }
            }
        }
    }

    // The deep link is handled only once; the flag survives in the saved state.
    private fun handleDeepLink() {
        // get returns null when the key was never written, and comparing with true treats that as
        // not yet handled.
        val hasHandledDeepLink =
            savedStateHandle.get<Boolean>(SAVED_STATE_HANDLE_KEY_HAS_HANDLED_DEEP_LINK) == true
        if (!hasHandledDeepLink) {
            // The flag is set before navigateToOrganizationSearch is checked, so later loads skip
            // this step whether or not navigation was requested.
            savedStateHandle[SAVED_STATE_HANDLE_KEY_HAS_HANDLED_DEEP_LINK] = true

            if (args.navigateToOrganizationSearch) {
                _navigateToOrganizationSearch.value = DataEvent(Unit)
            }
        }
    }
}
