/*
 * Loads the media gallery for a course and exposes the loading flag and the latest response as
 * read-only LiveData. Each non-null course passed to handleCourse cancels any running gallery
 * collection and starts a new one from the fan zone repository. InProgress, Success and Error
 * results map onto the loading flag, the response and the inherited error stream. The loading flag
 * is raised only for a new course, so a reload of the same course keeps showing the earlier
 * gallery without a spinner.
 */
package sport.mojo.android.ui.team.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.GetCourseMediaGalleryV2ResponseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.FanZoneRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.BaseTabViewModel
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

class CourseMediaGalleryViewModel @Inject constructor(
    userRepository: UserRepository,
    courseRepository: CourseRepository,
    courseInviteRepository: CourseInviteRepository,
    private val fanZoneRepository: FanZoneRepository
) : BaseTabViewModel(
    userRepository,
    courseRepository,
    courseInviteRepository
) {

    /**
     * Stays unset until the first new-course InProgress; Success and Error both reset it to false.
     */
    private val _isLoadingCourseMediaGallery = MutableLiveData<Boolean>()
    val isLoadingCourseMediaGallery: LiveData<Boolean> =
        asImmutableLiveData(_isLoadingCourseMediaGallery)

    /**
     * Keeps the last successful response; an Error does not clear it, so the previous gallery
     * stays visible.
     */
    private val _courseMediaGalleryV2Response =
        MutableLiveData<GetCourseMediaGalleryV2ResponseDto?>()
    val courseMediaGalleryV2Response: LiveData<GetCourseMediaGalleryV2ResponseDto?> =
        asImmutableLiveData(_courseMediaGalleryV2Response)

    /**
     * A null course is ignored, so the current job and data are left untouched.
     */
    override fun handleCourse(course: CourseDto?, isNewCourse: Boolean) {
        course?.let { nonNullCourse ->
            getCourseMediaGallery(nonNullCourse, isNewCourse)
        }
    }

    private var courseMediaGalleryJob: Job? = null

    private fun getCourseMediaGallery(course: CourseDto, isNewCourse: Boolean) {
        // Without this cancel, an older course's flow could still emit and overwrite the newer
        // course's gallery.
        courseMediaGalleryJob?.cancel()
        courseMediaGalleryJob = viewModelScope.launch {
            // Each call cancels the previous collection and starts its own in viewModelScope,
            // which lasts until the flow completes, the next call, or the ViewModel is cleared.
            fanZoneRepository.getCourseMediaGalleryV2(course.id).collect { dataResult ->
                when (dataResult) {
                    is DataResult.InProgress -> {
                        // Only show the loading state when switching to a different course
                        if (isNewCourse) {
                            // Assigning value directly is fine here because viewModelScope
                            // collects on the main dispatcher.
                            _isLoadingCourseMediaGallery.value = true
                        }
                    }
                    is DataResult.Success -> {
                        _isLoadingCourseMediaGallery.value = false
                        _courseMediaGalleryV2Response.value = dataResult.value
                    }
                    is DataResult.Error -> {
                        _isLoadingCourseMediaGallery.value = false
                        // Errors go to the base class's _error rather than replacing the response.
                        _error.value = DataEvent(dataResult.error)
                    }
                }
            }
        }
    }
}
