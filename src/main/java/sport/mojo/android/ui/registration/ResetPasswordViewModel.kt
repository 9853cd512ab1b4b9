/*
 * Drives the password-reset screen through LiveData. When it is created, it asks the repository
 * once whether a user is signed in and publishes the answer as a DataEvent. resetPassword collects
 * the repository's flow: progress turns isLoading on, and a success or an error turns it off and
 * posts a matching event. Views observe the read-only LiveData views, and only this class writes
 * the private mutable ones.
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

class ResetPasswordViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Errors are wrapped in DataEvent, the same way as the other one-off results.
     */
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _resetPasswordResult = MutableLiveData<DataEvent<UserAccountDto>>()
    val resetPasswordResult: LiveData<DataEvent<UserAccountDto>> = _resetPasswordResult.asImmutableLiveData()

    private val _checkIsSignedIn = MutableLiveData<DataEvent<Boolean>>()
    val checkIsSignedIn: LiveData<DataEvent<Boolean>> = _checkIsSignedIn.asImmutableLiveData()

    /**
     * Because the check starts in init, it runs once per ViewModel instance and is not repeated
     * when the view is recreated.
     */
    init {
        checkIsSignedIn()
    }

    private fun checkIsSignedIn() {
        // viewModelScope cancels this call if the ViewModel is cleared before the repository
        // answers.
        viewModelScope.launch {
            val result = userRepository.isSignedIn()
            _checkIsSignedIn.value = DataEvent(result)
        }
    }

    fun resetPassword(email: String, userId: String, newPassword: String, confirmationCode: String) {
        // Collection runs until the repository flow completes or viewModelScope is cancelled.
        viewModelScope.launch {
            userRepository.resetPassword(email, userId, newPassword, confirmationCode)
                .collect { result ->
                    when (result) {
                        DataResult.InProgress -> _isLoading.value = true
                        is DataResult.Success -> {
                            // Loading is switched off before the result is posted, so an observer
                            // that reacts to the result already sees isLoading as false.
                            _isLoading.value = false
                            _resetPasswordResult.value = DataEvent(result.value)
                        }
                        is DataResult.Error -> {
                            // The failure path also clears loading first, so the screen never
                            // shows an error while still in the loading state.
                            _isLoading.value = false
                            _error.value = DataEvent(result.error)
                        }
                        else -> Unit
                    }
                }
        }
    }
}
