/*
 * Starts a password-reset email request and turns each state of the repository flow into one of
 * three LiveData streams: a loading flag, an error event and a success event. Screens observe only
 * the read-only views. Each call launches a new collection in viewModelScope, which stops when the
 * ViewModel is cleared.
 */
package sport.mojo.android.ui.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError
import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    private val _error: MutableLiveData<DataEvent<MojoError>> = MutableLiveData()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _sendForgotPasswordEmailResult: MutableLiveData<DataEvent<Unit>> = MutableLiveData()
    val sendForgotPasswordEmailResult: LiveData<DataEvent<Unit>> =
        _sendForgotPasswordEmailResult.asImmutableLiveData()

    fun sendForgotPasswordEmail(email: String) {
        viewModelScope.launch {
            userRepository.sendForgotPasswordEmail(email).collect {
                // InProgress is compared by equality, while Success and Error are matched by type.
                // Any other result leaves all three streams unchanged.
                if (it == DataResult.InProgress) {
                    _isLoading.value = true
                } else if (it is DataResult.Success) {
                    _isLoading.value = false
                    // Loading is set to false before the success event is posted, so the flag is
                    // already off when the result arrives.
                    _sendForgotPasswordEmailResult.value = DataEvent(Unit)
                } else if (it is DataResult.Error) {
                    _isLoading.value = false
                    // The error path also clears loading first, so no outcome of the flow leaves
                    // the flag stuck at true.
                    _error.value = DataEvent(it.error)
                }
            }
        }
    }

}
