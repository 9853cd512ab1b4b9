/*
 * Holds the editable shared profile settings for one kid, loads them from KidRepository and sends
 * them back on save. Loading and saving each collect a repository flow into a companion collector,
 * and that collector writes this class's internal LiveData, which is why those backing fields are
 * internal. Each setter ignores a value equal to the current one and marks userHasMadeChange
 * unless it is called with isInitialization. That lets the screen tell server state from edits.
 * save builds its request from the current LiveData values, which must already hold loaded
 * settings when sharing is on.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.ApiAccessSetting
import sport.mojo.android.api.model.CourseEnabledSettingDto
import sport.mojo.android.api.model.SettingsUpdate
import sport.mojo.android.api.model.SharedProfileLinkDto
import sport.mojo.android.api.model.SharedProfileSettingsCapability
import sport.mojo.android.api.model.SharedProfileSettingsCapabilityDenyReasonDto
import sport.mojo.android.api.model.UpdateSharedProfileSettingsRequest
import sport.mojo.android.data.repository.KidRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class SharedProfileSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val kidRepository: KidRepository,
) : ViewModel() {

    /**
     * Navigation arguments: kidId selects the profile for both load and save, and kidName fills
     * the all-courses-disabled dialog.
     */
    private val args = SharedProfileSettingsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Filled by the load collector from the response.
     */
    var capabilities: List<SharedProfileSettingsCapability>? = null
    var capabilityDenyReasons: List<SharedProfileSettingsCapabilityDenyReasonDto>? = null
    /**
     * Whether the last loaded response had sharing on, that is, whether it returned a link.
     */
    var originalIsEnabled: Boolean = false
    /**
     * When not null, the next successful load posts this value through
     * attemptIsEnabledPendingPaywall and resets it to null.
     */
    var isEnabledPendingPaywall: Boolean? = null

    internal val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    /**
     * Starts true so the screen shows loading during the delay before the first request.
     */
    internal val _isLoadingSharedProfileSettings = MutableLiveData(true)
    val isLoadingSharedProfileSettings: LiveData<Boolean> = _isLoadingSharedProfileSettings.asImmutableLiveData()

    internal val _sharedProfileLink = MutableLiveData<SharedProfileLinkDto?>()
    val sharedProfileLink: LiveData<SharedProfileLinkDto?> = _sharedProfileLink.asImmutableLiveData()

    internal val _isUpdatingSharedProfileSettings = MutableLiveData<Boolean>()
    val isUpdatingSharedProfileSettings: LiveData<Boolean> = _isUpdatingSharedProfileSettings.asImmutableLiveData()

    internal val _successfullyUpdatedSharedProfileSettings = MutableLiveData<DataEvent<Unit>>()
    val successfullyUpdatedSharedProfileSettings: LiveData<DataEvent<Unit>> = _successfullyUpdatedSharedProfileSettings.asImmutableLiveData()

    private val _apiAccessSetting = MutableLiveData<ApiAccessSetting>()
    val apiAccessSetting: LiveData<ApiAccessSetting> = _apiAccessSetting.asImmutableLiveData()

    private val _accessCode = MutableLiveData<String?>()
    val accessCode: LiveData<String?> = _accessCode.asImmutableLiveData()

    private val _courseEnabledSettings = MutableLiveData<List<CourseEnabledSettingDto>?>()
    val courseEnabledSettings: LiveData<List<CourseEnabledSettingDto>?> = _courseEnabledSettings.asImmutableLiveData()

    private val _showEventLocations = MutableLiveData<Boolean>()
    val showEventLocations: LiveData<Boolean> = _showEventLocations.asImmutableLiveData()

    private val _isEnabled = MutableLiveData<Boolean>()
    val isEnabled: LiveData<Boolean> = _isEnabled.asImmutableLiveData()

    /**
     * Starts false. Any setter call that changes a value without isInitialization sets it true,
     * and a successful load resets it.
     */
    internal val _userHasMadeChange = MutableLiveData(false)
    val userHasMadeChange: LiveData<Boolean> = _userHasMadeChange.asImmutableLiveData()

    internal val _attemptIsEnabledPendingPaywall = MutableLiveData<DataEvent<Boolean>>()
    val attemptIsEnabledPendingPaywall: LiveData<DataEvent<Boolean>> = _attemptIsEnabledPendingPaywall.asImmutableLiveData()

    private val _showAllCoursesDisabledDialog = MutableLiveData<DataEvent<String>>()
    val showAllCoursesDisabledDialog: LiveData<DataEvent<String>> = _showAllCoursesDisabledDialog.asImmutableLiveData()

    init {
        // Load the settings after a short delay
        viewModelScope.launch {
            // The first load waits 400 ms inside viewModelScope, so it is cancelled if the view
            // model is cleared before then.
            delay(400L)
            getSharedProfileSettings()
        }
    }

    fun getSharedProfileSettings() {
        // Can be called again to reload; each call launches its own collection into a new
        // GetSharedProfileSettingsCollector.
        viewModelScope.launch {
            kidRepository
                .getSharedProfileSettings(kidId = args.kidId)
                .collect(GetSharedProfileSettingsCollector(viewModel = this@SharedProfileSettingsViewModel))
        }
    }

    fun setIsEnabled(isEnabled: Boolean, isInitialization: Boolean = false) {
        // Returns before touching userHasMadeChange, so re-setting the current value is not an
        // edit. _isEnabled starts with no value, so the first call stores even false, since null
        // differs from false.
        if (isEnabled == _isEnabled.value) return
        if (!isInitialization) _userHasMadeChange.value = true
        _isEnabled.value = isEnabled
    }

    fun setApiAccessSetting(apiAccessSetting: ApiAccessSetting, isInitialization: Boolean = false) {
        // Compared by identity (===), so only the same instance counts as unchanged.
        if (apiAccessSetting === _apiAccessSetting.value) return
        if (!isInitialization) _userHasMadeChange.value = true
        _apiAccessSetting.value = apiAccessSetting
    }

    fun setAccessCode(accessCode: String?, isInitialization: Boolean = false) {
        if (accessCode == _accessCode.value) return
        if (!isInitialization) _userHasMadeChange.value = true
        _accessCode.value = accessCode
    }

    fun setCourseIsEnabled(courseId: Long, isEnabled: Boolean) {
        // Precondition: the course list must already be loaded, or the !! throws. Only the course
        // with the matching id is copied with the new flag; the others are kept as they are.
        val newCourseEnabledSettings = courseEnabledSettings
            .value!!
            .map {
                if (it.courseId == courseId) {
                    it.copy(isEnabled = isEnabled)
                } else it
            }
        // Goes through the common setter, so the edit is marked and the empty-selection check
        // runs.
        setCourseEnabledSettings(courseEnabledSettings = newCourseEnabledSettings)
    }

    internal fun setCourseEnabledSettings(courseEnabledSettings: List<CourseEnabledSettingDto>, isInitialization: Boolean = false) {
        // List == compares element by element with each item's equals.
        if (courseEnabledSettings == _courseEnabledSettings.value) return
        if (!isInitialization) _userHasMadeChange.value = true
        _courseEnabledSettings.value = courseEnabledSettings
        // Fires when sharing is on and no course is enabled, for example two courses both false.
        // An empty list also qualifies, since none is true on an empty list. The check runs after
        // the list is stored, and during initialization too.
        if (courseEnabledSettings.none { it.isEnabled } && _isEnabled.value == true) {
            _showAllCoursesDisabledDialog.value = DataEvent(args.kidName)
        }
    }

    fun setShowEventLocations(showEventLocations: Boolean, isInitialization: Boolean = false) {
        if (showEventLocations == _showEventLocations.value) return
        if (!isInitialization) _userHasMadeChange.value = true
        _showEventLocations.value = showEventLocations
    }

    /**
     * Requires the settings to be loaded when sharing is on, because the access setting and the
     * location flag are read with !!.
     */
    fun save() {
        viewModelScope.launch {
            val request = UpdateSharedProfileSettingsRequest(
                settings = if (isEnabled.value == true) {
                    SettingsUpdate(
                        accessSetting = apiAccessSetting.value!!,
                        showEventLocations = showEventLocations.value!!,
                        disabledCourseIds = courseEnabledSettings.value
                            ?.filterNot { it.isEnabled }
                            ?.map { it.courseId }
                            ?: emptyList(),
                        accessCode = accessCode.value,
                    )
                } else null,
            )
            // Results go to UpdateSharedProfileSettingsCollector, which posts progress, errors and
            // the returned link back into this view model.
            kidRepository.updateSharedProfileSettings(
                kidId = args.kidId,
                updateSharedProfileSettingsRequest = request,
            ).collect(UpdateSharedProfileSettingsCollector(viewModel = this@SharedProfileSettingsViewModel))
        }
    }
}
