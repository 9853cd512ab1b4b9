/*
 * Runs sign-up for the screen: signUp starts a coroutine that collects the repository's DataResult
 * stream and turns each state into LiveData updates. Progress sets loading, success clears loading
 * and publishes the account, and error clears loading and publishes the error. Results and errors
 * are wrapped in DataEvent, and the mutable holders stay private behind read-only views.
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

class SignUpViewModel @Inject constructor(
  private val userRepository: UserRepository
) : ViewModel() {
  private val _isLoading = MutableLiveData<Boolean>()
  val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

  private val _error = MutableLiveData<DataEvent<MojoError>>()
  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  private val _signUpResult = MutableLiveData<DataEvent<UserAccountDto>>()
  val signUpResult: LiveData<DataEvent<UserAccountDto>> = _signUpResult.asImmutableLiveData()

  /**
   * Each call starts a separate collection, and earlier ones are not cancelled, so overlapping
   * calls all write to the same LiveData.
   */
  fun signUp(email: String, password: String, firstName: String, lastName: String) {
    // viewModelScope runs on the main dispatcher, so the direct .value assignments below are made
    // on the main thread.
    viewModelScope.launch {
      userRepository
        .signUp(email, password, firstName, lastName)
        .collect { dataResult ->
          when {
            dataResult is DataResult.InProgress -> {
              _isLoading.value = true
            }

            dataResult is DataResult.Success -> {
              // Loading is cleared before the result is published, so an observer reacting to the
              // result already sees loading as false.
              _isLoading.value = false

              _signUpResult.value = DataEvent(dataResult.value)
            }

            dataResult is DataResult.Error -> {
              _isLoading.value = false
              _error.value = DataEvent(dataResult.error)
            }
          }
        }
    }
  }
}
