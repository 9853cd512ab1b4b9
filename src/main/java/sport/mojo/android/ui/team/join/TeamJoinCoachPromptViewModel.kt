/*
 * Accepts a course invite code and reports the outcome to the screen through three LiveData
 * streams: a loading flag, the accepted-invite response and error events. acceptCourseInvite
 * collects the repository's result flow in viewModelScope, so collection is cancelled when the
 * ViewModel is cleared. On success, the joined course id is stored in the course repository before
 * the loading flag is lowered and the response is published.
 */
package sport.mojo.android.ui.team.join

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.AcceptInviteResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError
import javax.inject.Inject

class TeamJoinCoachPromptViewModel @Inject constructor(
    private val courseInviteRepository: CourseInviteRepository,
    private val courseRepository: CourseRepository
) : ViewModel() {

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val _acceptInviteResponse = MutableLiveData<AcceptInviteResponseDto>()
    val acceptInviteResponse: LiveData<AcceptInviteResponseDto> = _acceptInviteResponse.asImmutableLiveData()

    fun acceptCourseInvite(inviteCode: String) {
        viewModelScope.launch {
            courseInviteRepository.acceptCourseInvite(inviteCode)
                .collect { result ->
                    when (result) {
                        // setValue is called directly because collection runs in viewModelScope,
                        // which dispatches on the main thread.
                        DataResult.InProgress -> _isLoading.setValue(true)
                        is DataResult.Success -> {
                            val response = result.value
                            // The joined course becomes the active one before the response is published
                            courseRepository.setActiveCourseId(response.courseId)
                            _isLoading.setValue(false)
                            _acceptInviteResponse.setValue(response)
                        }
                        is DataResult.Error -> {
                            // The loading flag is lowered on both success and error, so the
                            // indicator stops whichever way the request ends.
                            _isLoading.setValue(false)
                            _error.setValue(DataEvent(result.error))
                        }
                    }
                }
        }
    }
}
