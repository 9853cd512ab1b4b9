/*
 * Adds a kid to the currently active team and reports the outcome to the UI through three
 * read-only LiveData streams. createKidOnCourse reads the active course id once, then collects the
 * repository's result flow. It turns progress into isLoading, success into
 * createKidOnCourseResponse plus two analytics events, and failure into a DataEvent-wrapped error.
 */
package sport.mojo.android.ui.team.roster.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CreateKidOnCourseResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class RosterCreateKidViewModel @Inject constructor(
    private val mojoAnalytics: MojoAnalytics,
    private val courseRepository: CourseRepository
) : ViewModel() {
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()
    private val _createKidOnCourseResponse = MutableLiveData<CreateKidOnCourseResponseDto>()
    val createKidOnCourseResponse: LiveData<CreateKidOnCourseResponseDto> = _createKidOnCourseResponse.asImmutableLiveData()

    fun createKidOnCourse(firstName: String, lastName: String) {
        viewModelScope.launch {
            // Only the first value of the active-course flow is used, and the !! throws inside the
            // coroutine if that value is null, so an active course must already be set.
            val activeCourseId = courseRepository.getActiveCourseId().first()!!
            courseRepository.createKidOnCourse(
                courseId = activeCourseId,
                givenName = firstName,
                familyName = lastName,
                returnMembershipForCourse = true
            ).collect { result ->
                when (result) {
                    DataResult.InProgress -> _isLoading.value = true
                    is DataResult.Success -> {
                        _createKidOnCourseResponse.value = result.value
                        // Both events reuse the course id read at the start, so they name the
                        // course the kid was added to.
                        mojoAnalytics.recordEvent(MojoAnalytics.Event.KidCreated(activeCourseId))
                        mojoAnalytics.recordEvent(MojoAnalytics.Event.KidAddedToTeam(activeCourseId))
                    }
                    is DataResult.Error -> {
                        // Loading is cleared before the error is posted, so an error observer
                        // already sees isLoading as false.
                        _isLoading.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }
}
