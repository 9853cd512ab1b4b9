/*
 * Backs the screen that creates a shared profile link for a kid. It reads its navigation arguments
 * from the SavedStateHandle, holds the access setting and optional access code the user edits, and
 * sends them to KidRepository on request. The init block stores the default access setting first,
 * and createSharedProfileLink relies on that when it reads the setting with a non-null assertion.
 * Progress, the created link and errors reach the UI only as read-only LiveData, and one-shot
 * results are wrapped in DataEvent.
 */
package sport.mojo.android.ui.player.sharedprofile.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.ApiAccessSetting
import sport.mojo.android.api.model.CreateSharedProfileLinkRequest
import sport.mojo.android.api.model.SharedProfileLinkDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.KidRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class ShareProfileCreateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val kidRepository: KidRepository,
) : ViewModel() {

    private val args = ShareProfileCreateFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _apiAccessSetting = MutableLiveData<ApiAccessSetting>()
    val apiAccessSetting: LiveData<ApiAccessSetting> = _apiAccessSetting.asImmutableLiveData()

    private val _accessCode = MutableLiveData<String?>()
    val accessCode: LiveData<String?> = _accessCode.asImmutableLiveData()

    private val _isCreatingSharedProfileLink = MutableLiveData<Boolean>()
    val isCreatingSharedProfileLink: LiveData<Boolean> = _isCreatingSharedProfileLink.asImmutableLiveData()

    private val _successfullyCreatedSharedProfileLink = MutableLiveData<DataEvent<SharedProfileLinkDto>>()
    val successfullyCreatedSharedProfileLink: LiveData<DataEvent<SharedProfileLinkDto>> =
        _successfullyCreatedSharedProfileLink.asImmutableLiveData()

    /**
     * Starts as false so observers get a value before any edit; nothing in this class sets it back
     * to false.
     */
    private val _userHasMadeChange = MutableLiveData(false)
    val userHasMadeChange: LiveData<Boolean> = _userHasMadeChange.asImmutableLiveData()

    init {
        setApiAccessSetting(args.defaultApiAccessSetting, isInitialization = true)
    }

    fun createSharedProfileLink() {
        // Each call starts a new collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared; the request takes the setting and code held when the coroutine
        // runs.
        viewModelScope.launch {
            // A course id of -1 means the link is not bound to a course
            val request = CreateSharedProfileLinkRequest(
                apiAccessSetting.value!!,
                accessCode.value,
                if (args.courseId == -1L) null else args.courseId,
            )
            kidRepository.createSharedProfileLink(args.kidId, request).collect { result ->
                when (result) {
                    DataResult.InProgress -> _isCreatingSharedProfileLink.value = true
                    is DataResult.Success -> {
                        _successfullyCreatedSharedProfileLink.value = DataEvent(result.value.sharedProfileLink)
                    }
                    is DataResult.Error -> {
                        // The busy flag is lowered before the error event is posted, so an
                        // observer handling the error already sees the form as idle.
                        _isCreatingSharedProfileLink.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    fun setApiAccessSetting(apiAccessSetting: ApiAccessSetting, isInitialization: Boolean = false) {
        // Setting the value already held does nothing and does not count as an edit. With default
        // X stored, choosing X leaves the flag false; choosing Y and then X again leaves it true.
        if (apiAccessSetting == _apiAccessSetting.value) return
        if (!isInitialization) _userHasMadeChange.value = true
        _apiAccessSetting.value = apiAccessSetting
    }

    /**
     * Same rules as setApiAccessSetting; since the code starts out null, passing null before any
     * other value returns early.
     */
    fun setAccessCode(accessCode: String?, isInitialization: Boolean = false) {
        if (accessCode == _accessCode.value) return
        if (!isInitialization) _userHasMadeChange.value = true
        _accessCode.value = accessCode
    }
}
