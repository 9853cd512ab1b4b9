/*
 * Backs a profile editing screen. On creation it loads the user from UserRepository and fills the
 * photo URL, first name, last name and phone number LiveData; after that, edits arrive through the
 * setters and updateUser sends the current values back. Repository flows emit DataResult values,
 * which are mapped onto loading, error and success LiveData, with errors and successful saves
 * wrapped in DataEvent. All four setters follow one rule: an equal value is ignored, and only
 * calls without isInitialization mark userHasMadeChange, so loading the stored profile never
 * counts as an edit.
 */
package sport.mojo.android.ui.profile

import android.telephony.PhoneNumberUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class EditProfileViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _profilePhotoUrl = MutableLiveData<String?>()
    val profilePhotoUrl: LiveData<String?> = _profilePhotoUrl.asImmutableLiveData()

    private val _firstName = MutableLiveData<String?>()
    val firstName: LiveData<String?> = _firstName.asImmutableLiveData()

    private val _lastName = MutableLiveData<String?>()
    val lastName: LiveData<String?> = _lastName.asImmutableLiveData()

    private val _phoneNumber = MutableLiveData<String?>()
    val phoneNumber: LiveData<String?> = _phoneNumber.asImmutableLiveData()

    private val _isUpdatingUser = MutableLiveData<Boolean>()
    val isUpdatingUser: LiveData<Boolean> = _isUpdatingUser.asImmutableLiveData()

    private val _successfullyUpdatedUser = MutableLiveData<DataEvent<UserAccountDto>>()
    val successfullyUpdatedUser: LiveData<DataEvent<UserAccountDto>> = _successfullyUpdatedUser.asImmutableLiveData()

    /**
     * Starts as false rather than null, so observers get a definite answer before any edit.
     */
    private val _userHasMadeChange = MutableLiveData(false)
    val userHasMadeChange: LiveData<Boolean> = _userHasMadeChange.asImmutableLiveData()

    init {
        // Runs once per ViewModel instance, so the screen's fields are filled without any call
        // from the view.
        getUser()
    }

    private fun getUser() {
        viewModelScope.launch {
            userRepository.getUser().collect { result ->
                when (result) {
                    DataResult.InProgress -> _isLoading.value = true
                    is DataResult.Success -> {
                        _isLoading.value = false
                        result.value.let { user ->
                            setProfilePhotoUrl(user.profilePhotoUrl, true)
                            setFirstName(user.givenName, true)
                            setLastName(user.familyName, true)
                            user.phoneNumber?.let {
                                // The stored number is normalized to E.164, using the device
                                // locale's country as the default region. A null phone skips the
                                // setter, so _phoneNumber keeps whatever value it already had.
                                setPhoneNumber(PhoneNumberUtils.formatNumberToE164(it, Locale.getDefault().country), true)
                            }
                        }
                    }
                    is DataResult.Error -> _error.value = DataEvent(result.error)
                }
            }
        }
    }

    fun setProfilePhotoUrl(profilePhotoUrl: String?, isInitialization: Boolean = false) {
        if (profilePhotoUrl == _profilePhotoUrl.value) {
            return
        }

        if (!isInitialization) {
            _userHasMadeChange.value = true
        }

        _profilePhotoUrl.value = profilePhotoUrl
    }

    fun setFirstName(firstName: String?, isInitialization: Boolean = false) {
        if (firstName == _firstName.value) {
            return
        }

        if (!isInitialization) {
            _userHasMadeChange.value = true
        }

        _firstName.value = firstName
    }

    fun setLastName(lastName: String?, isInitialization: Boolean = false) {
        if (lastName == _lastName.value) {
            return
        }

        if (!isInitialization) {
            _userHasMadeChange.value = true
        }

        _lastName.value = lastName
    }

    fun setPhoneNumber(phoneNumber: String?, isInitialization: Boolean = false) {
        // Separators are stripped before comparing, so for example "555-1234" and "5551234" count
        // as equal. Formatting added by the input field therefore neither replaces the value nor
        // marks a change.
        if (PhoneNumberUtils.stripSeparators(phoneNumber) == PhoneNumberUtils.stripSeparators(_phoneNumber.value)) {
            return
        }

        if (!isInitialization) {
            _userHasMadeChange.value = true
        }

        _phoneNumber.value = phoneNumber
    }

    fun updateUser() {
        viewModelScope.launch {
            // Expects both names to have been set, since the non-null assertions throw otherwise.
            // The names are trimmed, and the phone is reformatted to E.164 with the locale country
            // before it is sent.
            userRepository.updateUser(
                firstName.value!!.trim(),
                lastName.value!!.trim(),
                PhoneNumberUtils.formatNumberToE164(phoneNumber.value, Locale.getDefault().country),
                profilePhotoUrl.value
            ).collect { result ->
                when (result) {
                    // Once set here, this flag is reset only in the error branch; a success
                    // publishes the updated account instead.
                    DataResult.InProgress -> _isUpdatingUser.value = true
                    is DataResult.Success -> _successfullyUpdatedUser.value = DataEvent(result.value)
                    is DataResult.Error -> {
                        _isUpdatingUser.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }
}
