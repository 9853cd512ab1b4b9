/*
 * Picks the course to chat about and loads that course's chat config, publishing each result as a
 * one-shot event. refreshData checks sign-in, then refreshCourse reads the stored active course id
 * once. With no id it takes the first course from the course list; otherwise it loads that course.
 * If loading that course fails, it clears the id and retries. loadCourseInfo saves the chosen id
 * and keeps the course, then starts a separate coroutine for its chat config. Errors from every
 * stage go to error.
 */
package sport.mojo.android.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CourseChatConfigDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData

class ChatViewModel @Inject constructor(
    private val userRepository: UserRepository,
    internal val courseRepository: CourseRepository,
    private val mojoAnalytics: MojoAnalytics
) : ViewModel() {
    private val _error: MutableLiveData<DataEvent<MojoError>> = MutableLiveData()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _checkIsSignedIn: MutableLiveData<DataEvent<Boolean>> = MutableLiveData()
    val checkIsSignedIn: LiveData<DataEvent<Boolean>> = _checkIsSignedIn.asImmutableLiveData()

    /**
     * Holds the latest selected course. The config coroutine reads it when a config arrives, so a
     * newer selection changes what is paired.
     */
    internal var course: CourseDto? = null
    internal var courseChatConfig: CourseChatConfigDto? = null

    private val _courseAndChatConfig: MutableLiveData<DataEvent<Pair<CourseDto?, CourseChatConfigDto?>>> =
        MutableLiveData()
    val courseAndChatConfig: LiveData<DataEvent<Pair<CourseDto?, CourseChatConfigDto?>>> =
        _courseAndChatConfig.asImmutableLiveData()

    fun refreshData() {
        viewModelScope.launch {
            if (userRepository.isSignedIn()) {
                // The signed-in event is posted before any course loading starts. A signed-out
                // user gets only the false event.
                _checkIsSignedIn.value = DataEvent(true)
                refreshCourse()
            } else {
                _checkIsSignedIn.value = DataEvent(false)
            }
        }
    }

    /**
     * Loads the active course, or the first available course when no active course is set.
     */
    private suspend fun refreshCourse() {
        // first() takes just the current stored id. Later changes to the id do not trigger another
        // load.
        val activeCourseId = courseRepository.getActiveCourseId().first()
        return if (activeCourseId == null) {
            loadDefaultCourse()
        } else {
            loadCourse(activeCourseId)
        }
    }

    private suspend fun loadDefaultCourse() {
        // The collect handles every emission the flow produces. Each Success picks the first
        // course again, and an empty list gives null. InProgress is ignored.
        courseRepository.getCourses().collect { dataResult ->
            when (dataResult) {
                is DataResult.InProgress -> {
                }
                is DataResult.Success -> {
                    val courseList = dataResult.value
                    loadCourseInfo(courseList.firstOrNull())
                }
                is DataResult.Error -> {
                    _error.value = DataEvent(dataResult.error)
                }
            }
        }
    }

    private suspend fun loadCourse(courseId: Long) {
        courseRepository.getCourse(courseId).collect { dataResult ->
            when (dataResult) {
                is DataResult.InProgress -> {
                }
                is DataResult.Success -> {
                    val course = dataResult.value
                    loadCourseInfo(course)
                }
                is DataResult.Error -> {
                    _error.value = DataEvent(dataResult.error)
                    // Clear the failing course and fall back to the default one
                    courseRepository.setActiveCourseId(null)
                    refreshCourse()
                }
            }
        }
    }

    private suspend fun loadCourseInfo(course: CourseDto?) {
        // A null course also clears the stored id.
        courseRepository.setActiveCourseId(course?.id)
        this.course = course
        if (course == null) {
            this.courseChatConfig = null
            // Sending (null, null) tells observers that no course is available, for example when
            // the course list is empty.
            _courseAndChatConfig.value = DataEvent(Pair(null, null))
        } else {
            mojoAnalytics.recordCourseAnalytics(course)
            getCourseChatConfig(course.id)
        }
    }

    private fun getCourseChatConfig(courseId: Long) {
        // The config loads in its own coroutine, so loadCourseInfo returns without waiting for it.
        viewModelScope.launch {
            courseRepository.getCourseChatConfigAsync(courseId).collect { dataResult ->
                when (dataResult) {
                    is DataResult.InProgress -> {
                    }
                    is DataResult.Success -> {
                        courseChatConfig = dataResult.value
                        // This pairs the config with the course field, not with courseId. It pairs
                        // whichever course is current when the config arrives.
                        _courseAndChatConfig.value = DataEvent(Pair(course, courseChatConfig))
                    }
                    is DataResult.Error -> {
                        _error.value = DataEvent(dataResult.error)
                    }
                }
            }
        }
    }

    /**
     * Nothing in this class reads or writes this flag; callers own its state.
     */
    var hasProcessedDeepLink: Boolean = false
}
