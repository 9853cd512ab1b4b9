/*
 * Runs the email/password sign-up and reports its progress to the UI through three LiveData: a
 * loading flag, a success event holding the created account, and an error event. signUp launches
 * in viewModelScope, so the collection is cancelled when the ViewModel is cleared. Each DataResult
 * emitted by the repository flow is mapped onto those holders, and observers only see the
 * immutable views of the private mutable ones.
 */
package sport.mojo.android.ui.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.UserAccountDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

class SignUpEmailPasswordViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _signUpResult = MutableLiveData<DataEvent<UserAccountDto>>()
    val signUpResult: LiveData<DataEvent<UserAccountDto>> = _signUpResult.asImmutableLiveData()

    fun signUp(email: String, password: String, firstName: String, lastName: String) {
        viewModelScope.launch {
            // Assigning value directly is allowed here because viewModelScope runs on the main
            // dispatcher.
            userRepository.signUp(email, password, firstName, lastName).collect { result ->
                when (result) {
                    // Loading stays true until a Success or Error arrives, and both of those
                    // branches reset it before publishing their event.
                    DataResult.InProgress -> _isLoading.value = true
                    is DataResult.Success -> {
                        _isLoading.value = false
                        _signUpResult.value = DataEvent(result.value)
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
