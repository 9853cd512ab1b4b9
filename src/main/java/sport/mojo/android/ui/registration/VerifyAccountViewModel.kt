/*
 * Backs the account-verification screen. It asks UserRepository to send a verification email and,
 * separately, tries a sign-in with cached credentials to see whether the account is now verified.
 * Each operation starts in viewModelScope and collects a DataResult flow, turning its states into
 * LiveData that the screen observes. The email result, the sign-in success and any email error are
 * wrapped in DataEvent, while isSigningIn is a plain Boolean tracking sign-in progress. Only the
 * email path reports failures through error; a failed sign-in just clears the progress flag.
 */
package sport.mojo.android.ui.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class VerifyAccountViewModel @Inject constructor(
        private val userRepository: UserRepository
) : ViewModel() {

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _sendAccountVerificationEmailResult = MutableLiveData<DataEvent<Unit>>()
    val sendAccountVerificationEmailResult: LiveData<DataEvent<Unit>> = _sendAccountVerificationEmailResult.asImmutableLiveData()

    private val _isSigningIn = MutableLiveData<Boolean>()
    val isSigningIn: LiveData<Boolean> = _isSigningIn.asImmutableLiveData()

    private val _successfullySignedIn = MutableLiveData<DataEvent<Unit>>()
    val successfullySignedIn: LiveData<DataEvent<Unit>> = _successfullySignedIn.asImmutableLiveData()

    fun sendAccountVerificationEmail(email: String) {
        viewModelScope.launch {
            userRepository.sendAccountVerificationEmail(email)
                    .collect {
                        when (it) {
                            // The email path ignores progress, so isSigningIn and the other
                            // LiveData stay unchanged while the request runs.
                            DataResult.InProgress -> {
                            }
                            is DataResult.Success -> {
                                _sendAccountVerificationEmailResult.value = DataEvent(Unit)
                            }
                            is DataResult.Error -> {
                                _error.value = DataEvent(it.error)
                            }
                        }
                    }
        }
    }

    fun attemptSignIn() {
        viewModelScope.launch {
            // Without cached credentials, no sign-in starts and no LiveData changes, so
            // isSigningIn keeps whatever value it already had.
            if (!userRepository.hasCachedCredentials()) {
                return@launch
            }
            userRepository.signIn().collect {
                when (it) {
                    DataResult.InProgress -> {
                        _isSigningIn.value = true
                    }
                    is DataResult.Success -> {
                        _isSigningIn.value = false
                        val user = it.value
                        // A user who is not verified gets no event, and only the cleared progress
                        // flag shows that the attempt finished; calling attemptSignIn again
                        // repeats the check.
                        if (user.isVerified) {
                            _successfullySignedIn.value = DataEvent(Unit)
                        }
                    }
                    is DataResult.Error -> {
                        _isSigningIn.value = false
                    }
                }
            }
        }
    }
}
