/*
 * Runs the sign-in screen's logic: on creation it asks UserRepository whether a user is already
 * signed in and posts the answer, and its two signIn calls collect the repository's result flow
 * into observable state. InProgress turns the loading flag on, Success publishes the account, and
 * Error clears the loading flag and publishes the error. Results and errors are wrapped in
 * DataEvent, while loading is a plain Boolean.
 */
package sport.mojo.android.ui.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class SignInViewModel @Inject constructor(private val userRepository: UserRepository) :
    ViewModel() {

    /**
     * Each mutable holder stays private, and observers get only the wrapper from
     * asImmutableLiveData.
     */
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _signInResult = MutableLiveData<DataEvent<UserAccountDto>>()
    val signInResult: LiveData<DataEvent<UserAccountDto>> = _signInResult.asImmutableLiveData()

    private val _checkIsSignedIn = MutableLiveData<DataEvent<Boolean>>()
    val checkIsSignedIn: LiveData<DataEvent<Boolean>> = _checkIsSignedIn.asImmutableLiveData()

    init {
        // Called from init so the check starts as soon as the view model is created, before any
        // signIn call.
        checkIsSignedIn()
    }

    private fun checkIsSignedIn() {
        viewModelScope.launch {
            val signedIn = userRepository.isSignedIn()

            // Setting value directly needs the main thread, which viewModelScope's default
            // dispatcher gives.
            _checkIsSignedIn.value = DataEvent(signedIn)
        }
    }
    /**
     * Answers at once from the repository, unlike checkIsSignedIn, which reports through LiveData.
     */
    fun hasCachedCredentials(): Boolean {
        return userRepository.hasCachedCredentials()
    }

    /**
     * Takes no arguments and leaves the credentials to the repository; collection lasts until the
     * flow ends or viewModelScope is cancelled.
     */
    fun signIn() {
        viewModelScope.launch {
           userRepository.signIn().collect { result ->
               when (result) {
                   DataResult.InProgress -> {
                       _isLoading.value = true
                   }
                   is DataResult.Success -> {
                       _signInResult.value = DataEvent(result.value)
                   }
                   is DataResult.Error -> {
                       _isLoading.value = false
                       _error.value = DataEvent(result.error)
                   }
               }
            }
        }
    }

    /**
     * Handles results the same way as the no-argument signIn, but passes the given email and
     * password to the repository.
     */
    fun signIn(email: String, password: String) {
        viewModelScope.launch {
            userRepository.signIn(email, password).collect { result ->
                when (result) {
                    DataResult.InProgress -> {
                        _isLoading.value = true
                    }
                    is DataResult.Success -> {
                        _signInResult.value = DataEvent(result.value)
                    }
                    is DataResult.Error -> {
                        _isLoading.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }
}
