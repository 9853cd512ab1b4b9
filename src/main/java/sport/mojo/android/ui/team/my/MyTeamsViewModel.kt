package sport.mojo.android.ui.team.my

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sendbird.android.SendbirdChat
import com.sendbird.android.params.GroupChannelTotalUnreadMessageCountParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.chat.UnreadMessageCountManager
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.MojoError
import timber.log.Timber

/**
 * The user's teams for the team list: each course with its invite code, whether it is the active
 * course and its unread chat message count. The course the user has just archived or left
 * (archivedCourseId) is left out, and memberCourseIds, when given, keeps only those courses.
 */
class MyTeamsViewModel
@Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val courseRepository: CourseRepository,
    private val courseInviteRepository: CourseInviteRepository,
    private val mojoAnalytics: MojoAnalytics,
    private val unreadMessageCountManager: UnreadMessageCountManager
) : ViewModel() {

    /**
     * A null invite code means it is still loading.
     */
    data class MyTeamsItem(
        val course: CourseDto,
        val inviteCode: String?,
        val isActiveCourse: Boolean,
        val unreadMessageCount: Int
    )

    private val args: MyTeamsFragmentArgs = MyTeamsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    private val _isLoading = MutableLiveData<Boolean>()
    fun isLoading(): LiveData<Boolean> = _isLoading.asImmutableLiveData()

    private val courses = MutableStateFlow<List<CourseDto>?>(null)
    private val inviteCodes = MutableStateFlow<Map<Long, String>>(emptyMap())
    private val unreadMessageCounts = MutableStateFlow<Map<Long, Int>>(emptyMap())

    /**
     * Emits once the courses are loaded, and again when the active course, an invite code or an
     * unread count changes.
     */
    val items: LiveData<List<MyTeamsItem>> =
        combine(
            courses.filterNotNull(),
            courseRepository.getActiveCourseId(),
            inviteCodes,
            unreadMessageCounts
        ) { courses, activeCourseId, inviteCodes, unreadMessageCounts ->
            courses.map { course ->
                MyTeamsItem(
                    course = course,
                    inviteCode = inviteCodes[course.id],
                    isActiveCourse = course.id == activeCourseId,
                    unreadMessageCount = unreadMessageCounts[course.id] ?: 0
                )
            }
        }.asLiveData()

    init {
        getCourses()
        monitorUnreadMessageCounts()
    }

    /**
     * Returns once the course is active: the screen closes right after this call, and the screen
     * below reads the active course as its view is created again.
     */
    fun switchCourse(course: CourseDto) {
        mojoAnalytics.recordEvent(MojoAnalytics.Event.TeamChanged(course), MojoAnalytics.Screen.MyTeamList)
        runBlocking { courseRepository.setActiveCourse(course) }
    }

    private fun getCourses() {
        viewModelScope.launch {
            courseRepository.getCourses().collect { result ->
                when (result) {
                    DataResult.InProgress -> _isLoading.value = true

                    is DataResult.Success -> {
                        _isLoading.value = false
                        val memberCourseIds = args.memberCourseIds
                        val shownCourses = result.value.filter { course ->
                            course.id != args.archivedCourseId &&
                                (memberCourseIds == null || course.id in memberCourseIds)
                        }
                        courses.value = shownCourses
                        shownCourses.forEach { getCourseInviteCode(it.id) }
                    }

                    is DataResult.Error -> {
                        _isLoading.value = false
                        _error.value = DataEvent(result.error)
                    }
                }
            }
        }
    }

    private fun getCourseInviteCode(courseId: Long) {
        viewModelScope.launch {
            courseInviteRepository.getCourseInviteCode(courseId).collect { result ->
                when (result) {
                    DataResult.InProgress -> Unit
                    is DataResult.Success -> inviteCodes.update { it + (courseId to result.value.code) }
                    is DataResult.Error -> _error.value = DataEvent(result.error)
                }
            }
        }
    }

    /**
     * Counts each team's unread messages over its chat channel types, and counts again whenever
     * the user's total unread count changes.
     */
    private fun monitorUnreadMessageCounts() {
        viewModelScope.launch {
            unreadMessageCountManager.totalUnreadMessageCount.collectLatest {
                val chatConfigs =
                    courseRepository.getCourseChatConfigs().first { result -> result !is DataResult.InProgress }
                if (chatConfigs is DataResult.Error) {
                    Timber.e("Error getting chat configs: ${chatConfigs.error}")
                } else if (chatConfigs is DataResult.Success) {
                    chatConfigs.value.chatConfigs
                        .filter { it.customTypes.isNotEmpty() }
                        .forEach { chatConfig ->
                            val params = GroupChannelTotalUnreadMessageCountParams().apply {
                                channelCustomTypesFilter = chatConfig.customTypes
                            }
                            SendbirdChat.getTotalUnreadMessageCount(params) { groupChannelCount, _, e ->
                                if (e == null) {
                                    unreadMessageCounts.update { it + (chatConfig.courseId to groupChannelCount) }
                                } else {
                                    Timber.e(e, "Error getting the unread message count")
                                }
                            }
                        }
                }
            }
        }
    }
}
