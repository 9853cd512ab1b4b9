/*
 * Drives the chat tab. When a course arrives, it connects to Sendbird and then loads that course's
 * chat config, while it fetches the course invite code at the same time. Results go out through
 * LiveData: flags for connecting and for loading, the config wrapped in a one-shot DataEvent, and
 * failures through the inherited _error. A channel URL from the navigation arguments is sent once
 * as a navigation event. A flag in SavedStateHandle guards that event, so it is not sent again
 * when the view model is recreated.
 */
package sport.mojo.android.ui.chat.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.sendbird.uikit.SendbirdUIKit
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.CourseChatConfigDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.data.repository.UserRepository
import sport.mojo.android.ui.BaseTabViewModel
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber

class ChatTabViewModel @Inject constructor(
    userRepository: UserRepository,
    private val courseRepository: CourseRepository,
    private val courseInviteRepository: CourseInviteRepository,
    private val savedStateHandle: SavedStateHandle,
    private val errorUtils: ErrorUtils,
) : BaseTabViewModel(userRepository, courseRepository, courseInviteRepository) {

    var course: CourseDto? = null

    /**
     * Written only when the invite-code request succeeds. It stays null before that, and an error
     * leaves any earlier code in place.
     */
    var courseInviteCode: String? = null

    /**
     * Read from the same handle the deep-link flag uses, so the navigation arguments come from
     * this view model's saved state.
     */
    private val args = ChatTabFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _navigateToChannel = MutableLiveData<DataEvent<String>>()
    val navigateToChannel: LiveData<DataEvent<String>> = _navigateToChannel.asImmutableLiveData()

    private val _isConnectingToSendbird = MutableLiveData<Boolean>()
    val isConnectingToSendbird: LiveData<Boolean> = _isConnectingToSendbird.asImmutableLiveData()

    internal val _isLoadingCourseChatConfig = MutableLiveData<Boolean>()
    val isLoadingCourseChatConfig: LiveData<Boolean> = _isLoadingCourseChatConfig.asImmutableLiveData()

    internal val _courseChatConfig = MutableLiveData<DataEvent<CourseChatConfigDto>>()
    val courseChatConfig: LiveData<DataEvent<CourseChatConfigDto>> = _courseChatConfig.asImmutableLiveData()

    fun handleDeepLink() {
        // Only navigate to the deep-linked channel once, even across recreation
        if (savedStateHandle.get<Any>(SAVED_STATE_HAS_HANDLE_KEY_HANDLED_DEEP_LINK) != true) {
            // The flag is set before the URL is checked, so a missing channelUrl also counts as
            // handled and is not tried again.
            savedStateHandle[SAVED_STATE_HAS_HANDLE_KEY_HANDLED_DEEP_LINK] = true

            args.channelUrl?.let { channelUrl ->
                _navigateToChannel.value = DataEvent(channelUrl)
            }
        }
    }

    override fun handleCourse(course: CourseDto?, isNewCourse: Boolean) {
        // A null course does nothing: no connection, no flag changes and no invite-code fetch.
        course?.let {
            _isConnectingToSendbird.value = true
            // The callback runs later. The config load starts only after a successful connect, but
            // the invite-code fetch below starts at once without waiting for it.
            SendbirdUIKit.connect { user, e ->
                if (e == null) {
                    Timber.d("Successfully connected to Sendbird - User: $user")
                    getCourseChatConfig(it.id, isNewCourse)
                } else {
                    Timber.e(e, "Error connecting to Sendbird:")
                    _error.value = DataEvent(errorUtils.createMojoError(e))
                }
                // The flag is cleared for both outcomes, after the config load has been launched,
                // so the loading flag may already be true by then.
                _isConnectingToSendbird.value = false
            }
            getCourseInviteCode(it.id)
        }
    }

    private fun getCourseChatConfig(courseId: Long, isNewCourse: Boolean) {
        viewModelScope.launch {
            // Collected in viewModelScope, so collection stops when the view model is cleared.
            courseRepository.getCourseChatConfig(courseId)
                .collect { dataResult ->
                    when (dataResult) {
                        is DataResult.InProgress -> {
                            // The loading indicator is raised only for a new course. Success and
                            // Error still set it to false either way.
                            if (isNewCourse) _isLoadingCourseChatConfig.value = true
                        }
                        is DataResult.Success -> {
                            _isLoadingCourseChatConfig.value = false
                            _courseChatConfig.value = DataEvent(dataResult.value)
                        }
                        is DataResult.Error -> {
                            _isLoadingCourseChatConfig.value = false
                            _error.value = DataEvent(dataResult.error)
                        }
                    }
                }
        }
    }

    private fun getCourseInviteCode(courseId: Long) {
        viewModelScope.launch {
            // Progress and error results are ignored here, so a failed fetch shows the user
            // nothing.
            courseInviteRepository.getCourseInviteCode(courseId).collect { dataResult ->
                when (dataResult) {
                    is DataResult.Success -> {
                        dataResult.value.let { courseInviteCodeDto ->
                            courseInviteCode = courseInviteCodeDto.code
                        }
                    }
                    is DataResult.InProgress -> {
                    }
                    is DataResult.Error -> {
                    }
                }
            }
        }
    }

    enum class Tab {
        Team,
        FanZone
    }

    companion object {
        /**
         * The SavedStateHandle key under which handleDeepLink records that the deep link has been
         * handled.
         */
        private const val SAVED_STATE_HAS_HANDLE_KEY_HANDLED_DEEP_LINK = "has_handled_deep_link"
    }
}
