/*
 * Loads a course, its invite code and its member list for a chat screen, and supplies a SendBird
 * user-list handler limited to the course's members. Each load launches a coroutine in
 * viewModelScope and collects a repository flow. It skips InProgress results, stores Success
 * values in fields or LiveData, and posts Error results to error. courseId is read from saved
 * state, and fetchCourse, fetchCourseInviteCode, loadInitial and getChannelCustomTypeGroup assert
 * it is non-null.
 */
package sport.mojo.android.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sendbird.android.ApplicationUserListQuery
import com.sendbird.android.SendBird
import com.sendbird.uikit.interfaces.CustomUserListQueryHandler
import com.sendbird.uikit.interfaces.UserListResultHandler

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.model.chat.CourseMemberWithKids
import sport.mojo.android.data.model.chat.CustomUser
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.extensions.model.CourseMembershipExtensions.getCourseMemberWithKids
import sport.mojo.android.http.error.MojoError
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.ChatUtils

/** Base ViewModel for the SendBird chat */
open class BaseSendBirdViewModel(
    savedStateHandle: SavedStateHandle,
    private val courseRepository: CourseRepository,
    private val courseInviteRepository: CourseInviteRepository
) : ViewModel() {

    /**
     * Set only by fetchCourse on success and null until then. It is a plain var, so nothing is
     * notified when it changes, and a later failed result leaves the last value in place.
     */
    var course: CourseDto? = null

    /**
     * Set only by fetchCourseInviteCode from the success value's code and null until that result
     * arrives.
     */
    var courseInviteCode: String? = null

    /**
     * Errors from fetchCourse, fetchCourseInviteCode and getCourseMembership all post here, so a
     * later error replaces an earlier one.
     */
    private val _error = MutableLiveData<DataEvent<MojoError>>()
    val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

    /**
     * Filled by both loadInitial and getCourseMembership with the same getCourseMemberWithKids
     * conversion.
     */
    private val _courseMembers = MutableLiveData<List<CourseMemberWithKids>>()
    val courseMembers: LiveData<List<CourseMemberWithKids>> = _courseMembers.asImmutableLiveData()

    /**
     * Null when the argument is absent, and the methods that use !! then throw
     * NullPointerException.
     */
    var courseId: Long? = savedStateHandle["argument_key_course_id"]

    /** Loads the current course and its invite code */
    fun loadCourseInviteCode() {
        // Both loads run as separate coroutines, so course and courseInviteCode may be filled in
        // either order.
        fetchCourse()
        fetchCourseInviteCode()
    }

    private fun fetchCourse() {
        viewModelScope.launch {
            courseRepository.getCourse(courseId!!)
                .collect { result ->
                    if (result is DataResult.InProgress) return@collect

                    when (result) {
                        is DataResult.Success -> {
                            course = result.value
                        }
                        is DataResult.Error -> {
                            _error.value = DataEvent(result.error)
                        }
                    }
                }
        }
    }

    private fun fetchCourseInviteCode() {
        viewModelScope.launch {
            courseInviteRepository.getCourseInviteCode(courseId!!)
                .collect { result ->
                    if (result is DataResult.InProgress) return@collect

                    when (result) {
                        is DataResult.Success -> {
                            courseInviteCode = result.value.code
                        }
                        is DataResult.Error -> {
                            _error.value = DataEvent(result.error)
                        }
                    }
                }
        }
    }

    /**
     * Each call builds a new handler with its own ApplicationUserListQuery, so paging state is not
     * shared between handlers. loadInitial must run before loadNext, because only loadInitial sets
     * the user-id filter. An earlier loadNext would page through unfiltered application users.
     */
    fun getCustomUserListQueryHandler() = object : CustomUserListQueryHandler {
        val userListQuery: ApplicationUserListQuery = SendBird.createApplicationUserListQuery()

        override fun loadInitial(handler: UserListResultHandler) {
            viewModelScope.launch {
                courseRepository.getCourseMembers(courseId!!)
                    .collect { result ->
                        if (result is DataResult.InProgress) return@collect

                        when (result) {
                            is DataResult.Success -> {
                                val courseMemberWithKids =
                                    result.value.getCourseMemberWithKids()
                                // The members are published before the SendBird query returns, so
                                // observers can see the course list before the handler gets users.
                                _courseMembers.value = courseMemberWithKids
                                // Restrict the SendBird user query to the members of this course
                                userListQuery.setUserIdsFilter(
                                    courseMemberWithKids.map { it.userCourseMember.id }
                                )
                                // Null users stay null instead of becoming an empty list, and the
                                // SendBird error is passed through unchanged.
                                userListQuery.next { users, e ->
                                    val customUsers = users?.map { CustomUser(it) }
                                    handler.onResult(customUsers, e)
                                }
                            }
                            is DataResult.Error -> {
                                // The handler accepts only an Exception, so the repository error's
                                // displayMessage and detail are joined into its message.
                                handler.onResult(
                                    null,
                                    Exception("Display Message: ${result.error.displayMessage} - Detail: ${result.error.detail}")
                                )
                            }
                        }
                    }
            }
        }

        // This continues paging the same query that loadInitial filtered, and it does not read
        // courseId.
        override fun loadNext(handler: UserListResultHandler) {
            userListQuery.next { users, e ->
                val customUsers = users?.map { CustomUser(it) }
                handler.onResult(customUsers, e)
            }
        }

        // This reflects pages fetched by both loadInitial and loadNext, because all three share
        // one query.
        override fun hasMore(): Boolean = userListQuery.hasNext()
    }

    /**
     * Throws when courseId is null.
     */
    fun getChannelCustomTypeGroup() =
        ChatUtils.getChannelCustomTypeGroup(courseId!!)

    /**
     * Unlike the other loads, this one does nothing when courseId is null, and it updates
     * courseMembers without touching any SendBird query.
     */
    fun getCourseMembership() {
        courseId?.let { id ->
            viewModelScope.launch {
                courseRepository.getCourseMembers(id)
                    .collect { result ->
                        if (result is DataResult.InProgress) return@collect

                        when (result) {
                            is DataResult.Success -> {
                                _courseMembers.value =
                                    result.value.getCourseMemberWithKids()
                            }
                            is DataResult.Error -> {
                                _error.value = DataEvent(result.error)
                            }
                        }
                    }
            }
        }
    }
}
