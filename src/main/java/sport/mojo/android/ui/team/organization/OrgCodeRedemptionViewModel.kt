/*
 * Redeems an organization code for the active course and reports progress through three read-only
 * LiveData streams. Each DataResult emitted by the repository updates the loading flag. Success
 * and failure are wrapped in DataEvent so the fragment can react to each one.
 */
package sport.mojo.android.ui.team.organization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

class OrgCodeRedemptionViewModel @Inject constructor(
  private val courseRepository: CourseRepository,
  private val userRepository: UserRepository
) : ViewModel() {
  /**
   * Kept private and exposed only through the immutable views below, so only this class posts
   * values.
   */
  private val _error = MutableLiveData<DataEvent<MojoError>>()
  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  private val _isLoading = MutableLiveData<Boolean>()
  val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

  private val _successfullyRedeemedCode = MutableLiveData<DataEvent<Unit>>()
  val successfullyRedeemedCode: LiveData<DataEvent<Unit>> = _successfullyRedeemedCode.asImmutableLiveData()

  fun redeemOrgCode(code: String) {
    viewModelScope.launch {
      // Takes only the first emitted course id, and !! throws if that value is null, which ends
      // the coroutine before any request is made.
      val courseId = courseRepository.getActiveCourseId().first()!!
      // Each emission sets LiveData with .value, which needs the main thread that viewModelScope
      // collects on by default. Any result other than InProgress, Success or Error is ignored.
      userRepository.redeemCodeRequest(code, courseId).collect { result ->
        // Set is loading state
        if (result == DataResult.InProgress) {
          _isLoading.value = true
          return@collect
        }

        // Handle Success result
        if (result is DataResult.Success<*>) {
          _isLoading.value = false
          // DataEvent(Unit) carries no data and only signals success to the fragment.
          _successfullyRedeemedCode.value = DataEvent(Unit)
          return@collect
        }

        // Handle an error
        if (result is DataResult.Error) {
          _isLoading.value = false
          _error.value = DataEvent(result.error)
          return@collect
        }
      }
    }
  }
}
