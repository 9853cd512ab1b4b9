/*
 * Holds the state for a concierge information screen, filling organization and course live data
 * either from navigation arguments or from the course repository. When no course argument is
 * given, it collects the repository's course results in the view model scope, switching a loading
 * flag and turning failures into error events. Each mutable holder is private, and observers see
 * only its immutable view.
 */
package sport.mojo.android.ui.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.OrganizationDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError

class ConciergeInformationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val courseRepository: CourseRepository
) : ViewModel() {

    /**
     * This is declared above the init block because property initializers and init run in source
     * order, and init reads args.
     */
    private val args = ConciergeInformationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /*
     * ERROR (MojoError)
     */

    private val _error = MutableLiveData<DataEvent<MojoError>>()

    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    /*
     * ORGANIZATION (OrganizationDto)
     */

    private val _organization = MutableLiveData<OrganizationDto>()

    val organization: LiveData<OrganizationDto> = _organization.asImmutableLiveData()

    /*
     * COURSE (CourseDto)
     */

    private val _isLoadingCourses = MutableLiveData<Boolean>()

    private val isLoadingCourses: LiveData<Boolean> = _isLoadingCourses.asImmutableLiveData()

    fun isLoadingCourses(): LiveData<Boolean> = isLoadingCourses

    private val _course = MutableLiveData<CourseDto>()

    val course: LiveData<CourseDto> = _course.asImmutableLiveData()

    /*
     * INIT
     */

    init {

        // Without a course argument the courses are loaded; otherwise the given course and its organization are used
        val argCourse = args.course
        // The lookup starts only in the no-course case, so a passed course is never replaced by a
        // repository result.
        if (argCourse == null) {
            getCourses()
            args.organization?.let { _organization.value = it }
        } else {
            _course.value = argCourse
            argCourse.organization?.let { _organization.value = it }
        }
    }


    private fun getCourses() {

        viewModelScope.launch {

            courseRepository.getCourses().collect {

                when (it) {
                    DataResult.InProgress -> _isLoadingCourses.value = true
                    is DataResult.Success -> {
                        _isLoadingCourses.value = false
                        val courses = it.value
                        // A course is chosen only when exactly one comes back; with zero or, say,
                        // two courses, course stays unset and the user must supply one.
                        if(courses.size == 1) {
                            val c = courses.first()
                            _course.value = c
                            // An organization already set from the arguments takes precedence; the
                            // course's organization only fills an empty value.
                            if (_organization.value == null) c.organization?.let { org -> _organization.value = org }
                        }

                    }
                    is DataResult.Error -> {
                        // The loading flag is cleared on failure as well as success, so a progress
                        // indicator does not stay visible after an error.
                        _isLoadingCourses.value = false
                        _error.value = DataEvent(it.error)
                    }
                }
            }
        }
    }
}
