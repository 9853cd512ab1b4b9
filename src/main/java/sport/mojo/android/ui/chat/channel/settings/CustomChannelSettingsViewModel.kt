/*
 * Loads a course's chat configuration for the custom channel settings screen and exposes it as
 * read-only LiveData. The navigation arguments are read from the SavedStateHandle. When they carry
 * a real course id, the init block starts a viewModelScope coroutine that collects the repository
 * flow and publishes each successful result.
 */
package sport.mojo.android.ui.chat.channel.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import sport.mojo.android.api.model.CourseChatConfigDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.ui.chat.SendbirdViewModel
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.ErrorUtils

class CustomChannelSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val courseRepository: CourseRepository,
    courseInviteRepository: CourseInviteRepository,
    errorUtils: ErrorUtils,
) : SendbirdViewModel(
    courseRepository,
    courseInviteRepository,
    errorUtils
) {
    private val args = CustomChannelSettingsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _courseChatConfig = MutableLiveData<CourseChatConfigDto>()
    /**
     * Observers only receive values from Success results, and each new Success replaces the
     * previous config.
     */
    val courseChatConfig: LiveData<CourseChatConfigDto> = _courseChatConfig.asImmutableLiveData()

    init {
        // A course id of -1 means no course, so no request is made and courseChatConfig never gets
        // a value.
        if (args.courseId != -1L) {
            getCourseChatConfig(args.courseId)
        }
    }

    private fun getCourseChatConfig(
        courseId: Long,
    ) {
        viewModelScope.launch {
            // Collection lasts until the flow completes or viewModelScope is cancelled, so later
            // emissions keep updating the config.
            courseRepository.getCourseChatConfig(courseId).collect { dataResult ->
                when (dataResult) {
                    DataResult.InProgress -> {} // TODO: Loading UI?
                    is DataResult.Success -> _courseChatConfig.value = dataResult.value
                    is DataResult.Error -> {} // TODO: Handle Error?
                }
            }
        }
    }
}
