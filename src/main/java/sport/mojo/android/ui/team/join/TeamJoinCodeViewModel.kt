/*
 * Looks up a course invite by its code and turns the repository's progress stream into screen
 * state: a loading flag, a one-shot error event, and a one-shot event carrying the invite for the
 * confirm step. Callers observe the read-only LiveData views and call getCourseInvite. Each result
 * clears loading before it posts its event.
 */
package sport.mojo.android.ui.team.join

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import sport.mojo.android.api.model.CourseInviteDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class TeamJoinCodeViewModel @Inject constructor(
    private val courseInviteRepository: CourseInviteRepository
) : ViewModel() {
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _navigateToConfirm = MutableLiveData<DataEvent<CourseInviteDto>>()
    val navigateToConfirm: LiveData<DataEvent<CourseInviteDto>> =
        _navigateToConfirm.asImmutableLiveData()

    /**
     * Each call starts a new collection in viewModelScope, so it is cancelled along with the
     * ViewModel; repeated calls run side by side and each may post its own events.
     */
    fun getCourseInvite(inviteCode: String) {
        viewModelScope.launch {
            courseInviteRepository.getCourseInvite(inviteCode).collect { dataResult ->
                when (dataResult) {
                    DataResult.InProgress -> {
                        _isLoading.value = true
                    }
                    is DataResult.Success -> {
                        // Clearing loading before setting the event means observers that react to
                        // navigation already see isLoading as false.
                        _isLoading.value = false
                        val courseInvite: CourseInviteDto = dataResult.value
                        _navigateToConfirm.value = DataEvent(courseInvite)
                    }
                    is DataResult.Error -> {
                        _isLoading.value = false
                        _error.value = DataEvent(dataResult.error)
                    }
                }
            }
        }
    }
}
