/*
 * Drives a screen for claiming an account. On creation it asks the user repository whether someone
 * is signed in, and only when nobody is does it fetch the organization named in the navigation
 * arguments. Each repository call returns a flow of DataResult values. That flow is collected in
 * viewModelScope and mapped onto LiveData fields: a progress flag, then either the loaded value or
 * an error. The claim itself runs only when the screen calls claimAccount, and its outcome reaches
 * the screen through the success and error streams.
 */
package sport.mojo.android.ui.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.OrganizationDto
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.OrganizationRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class ClaimAccountViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val organizationRepository: OrganizationRepository
) : ViewModel() {

    /**
     * Arguments are read once from the saved state, so organizationId stays fixed for this
     * ViewModel's lifetime.
     */
    private val args = ClaimAccountFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _checkIsSignedIn = MutableLiveData<DataEvent<Boolean>>()
    val checkIsSignedIn: LiveData<DataEvent<Boolean>> = _checkIsSignedIn.asImmutableLiveData()

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoadingOrganization = MutableLiveData<Boolean>()
    val isLoadingOrganization: LiveData<Boolean> = _isLoadingOrganization.asImmutableLiveData()

    private val _organization = MutableLiveData<OrganizationDto>()
    val organization: LiveData<OrganizationDto> = _organization.asImmutableLiveData()

    private val _isClaimingAccount = MutableLiveData<Boolean>()
    val isClaimingAccount: LiveData<Boolean> = _isClaimingAccount.asImmutableLiveData()

    private val _successfullyClaimedAccount = MutableLiveData<DataEvent<UserAccountDto>>()
    val successfullyClaimedAccount: LiveData<DataEvent<UserAccountDto>> =
        _successfullyClaimedAccount.asImmutableLiveData()

    /**
     * The sign-in check starts at construction, without waiting for the screen to ask.
     */
    init {
        checkIsSignedIn()
    }

    /**
     * Both branches post a value, so an observer of checkIsSignedIn gets true or false once the
     * check completes. The organization is never loaded for a signed-in user.
     */
    private fun checkIsSignedIn() {
        viewModelScope.launch {
            if (userRepository.isSignedIn()) {
                _checkIsSignedIn.value = DataEvent(true)
            } else {
                _checkIsSignedIn.value = DataEvent(false)
                // -1 means no organization was passed in the arguments
                if (args.organizationId != -1L) {
                    loadOrganization()
                }
            }
        }
    }

    private fun loadOrganization() {
        viewModelScope.launch {
            organizationRepository.getOrganization(args.organizationId)
                .collect {
                    // InProgress turns the loading flag on. Success and Error both turn it off,
                    // and only Success replaces the organization. An error here is not posted to
                    // error.
                    when (it) {
                        DataResult.InProgress -> {
                            _isLoadingOrganization.value = true
                        }
                        is DataResult.Success -> {
                            _isLoadingOrganization.value = false
                            _organization.value = it.value
                        }
                        is DataResult.Error -> _isLoadingOrganization.value = false
                    }
                }
        }
    }

    /**
     * Each call launches its own collection, so two quick calls run two claims side by side.
     */
    fun claimAccount(email: String, claimCode: String, password: String) {
        viewModelScope.launch {
            userRepository.claimAccount(email, claimCode, password)
                .collect {
                    // InProgress sets isClaimingAccount to true. Error clears it and posts the
                    // failure to error. Success posts the returned account without changing the
                    // flag.
                    when (it) {
                        DataResult.InProgress -> {
                            _isClaimingAccount.value = true
                        }
                        is DataResult.Success -> _successfullyClaimedAccount.value =
                            DataEvent(it.value)
                        is DataResult.Error -> {
                            _isClaimingAccount.value = false
                            _error.value = DataEvent(it.error)
                        }
                    }
                }
        }
    }
}
