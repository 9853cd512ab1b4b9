/*
 * Redeems an organization code against the active course and reports progress to the UI through
 * three LiveData streams. redeemOrgCode reads the active course id once, then collects the
 * repository's result flow. InProgress switches the loading flag on. Success or Error switches it
 * off and posts a one-shot event: a success signal or the error.
 */
package sport.mojo.android.ui.team.organization.code

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.RedeemCodeResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class OrgCodeRedemptionViewModel @Inject constructor(
    private val courseRepository: CourseRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _successfullyRedeemedCode = MutableLiveData<DataEvent<Unit>>()
    val successfullyRedeemedCode: LiveData<DataEvent<Unit>> =
        _successfullyRedeemedCode.asImmutableLiveData()

    fun redeemOrgCode(code: String) {
        viewModelScope.launch {
            // first() takes only the current active course id and ignores later changes; !! throws
            // if no course is active, before any request is made or any state is posted.
            val courseId = courseRepository.getActiveCourseId().first()!!
            // Setting value directly is allowed here because viewModelScope runs on the main
            // dispatcher; each emission of the flow is handled in order until the flow completes.
            userRepository.redeemCodeRequest(code, courseId).collect { redeemResponse: DataResult<RedeemCodeResponseDto> ->
                when (redeemResponse) {
                    DataResult.InProgress -> _isLoading.value = true
                    is DataResult.Success -> {
                        _isLoading.value = false
                        _successfullyRedeemedCode.value = DataEvent(Unit)
                    }
                    is DataResult.Error -> {
                        _isLoading.value = false
                        _error.value = DataEvent(redeemResponse.error)
                    }
                }
            }
        }
    }
}
