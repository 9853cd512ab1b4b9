/*
 * Backs the chat screens: it loads a course, its invite code and its chat destinations from
 * repositories and exposes chat users, loading state and errors as LiveData. Each repository call
 * returns a flow of DataResult, collected in viewModelScope. Success updates state, Error posts a
 * one-shot DataEvent, and InProgress toggles loading. A paged query handler for the Sendbird UI
 * kit builds a user-id filter from the course's chat destinations, then pages application users
 * through the Sendbird SDK. loadInitial must create the query before loadMore or hasMore are
 * called, since both read a lateinit property.
 */
package sport.mojo.android.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.params.ApplicationUserListQueryParams
import com.sendbird.android.user.query.ApplicationUserListQuery
import com.sendbird.uikit.interfaces.OnListResultHandler
import com.sendbird.uikit.interfaces.PagedQueryHandler
import com.sendbird.uikit.interfaces.UserInfo
import com.sendbird.uikit.utils.UserUtils

import kotlinx.coroutines.launch

import timber.log.Timber

import javax.inject.Inject

import sport.mojo.android.api.model.ChatUserCapability
import sport.mojo.android.api.model.ChatUserDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.extensions.model.getChatUsersSorted
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.error.ErrorUtils
import sport.mojo.android.util.error.MojoError

open class SendbirdViewModel @Inject constructor(
	private val courseRepository: CourseRepository,
	private val courseInviteRepository: CourseInviteRepository,
	private val errorUtils: ErrorUtils
) : ViewModel() {

	/**
	 * Protected so subclasses of this open class can post errors too; observers read only the
	 * immutable view below.
	 */
	protected val _error: MutableLiveData<DataEvent<MojoError>> = MutableLiveData()
	val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

	private val _isLoadingCourseChatDestinations = MutableLiveData<Boolean>()
	val isLoadingCourseChatDestinations: LiveData<Boolean> = _isLoadingCourseChatDestinations.asImmutableLiveData()

	private val _chatUsers = MutableLiveData<List<ChatUserDto>>()
	val chatUsers: LiveData<List<ChatUserDto>> = _chatUsers.asImmutableLiveData()

	/**
	 * Overwritten by each successful chat-destinations result, whether it comes from
	 * getCourseChatDestinations or the paged handler's loadInitial; null until one succeeds.
	 */
	var customTypeForCreationPriority: List<String>? = null

	var restoreStartingPoint: Long? = null

	/**
	 * Runs asynchronously; if no course id can be read from the channel, the active course is left
	 * as it was.
	 */
	fun setActiveCourseFromChannel(groupChannel: GroupChannel) {
		viewModelScope.launch {
			ChatUtils.getCourseIdFromChannel(groupChannel)?.let { courseId ->
				courseRepository.setActiveCourseId(courseId)
			}
		}
	}

	/**
	 * Both fields are filled asynchronously by loadCourseInviteCode and stay null until their
	 * request succeeds; an invite-code error leaves the code null with no error posted.
	 */
	var course: CourseDto? = null
	var courseInviteCode: String? = null

	/**
	 * Starts two independent coroutines with no ordering between them, so either field may be set
	 * first.
	 */
	fun loadCourseInviteCode(courseId: Long) {
		getCourse(courseId)
		getCourseInviteCode(courseId)
	}

	private fun getCourse(courseId: Long) {

		viewModelScope.launch {

			// Collection continues for every emission of the flow, and each Success overwrites
			// course.
			courseRepository.getCourse(courseId).collect { dataResultCourse ->

				when (dataResultCourse) {
					is DataResult.Success -> {
						course = dataResultCourse.value
					}
					is DataResult.Error -> {
						_error.value = DataEvent(dataResultCourse.error)
					}
					is DataResult.InProgress -> {
					}
				}
			}
		}
	}

	private fun getCourseInviteCode(courseId: Long) {

		viewModelScope.launch {

			courseInviteRepository.getCourseInviteCode(courseId).collect { dataResultCourseInviteCode ->

				when (dataResultCourseInviteCode) {

					is DataResult.Success -> {

						val courseInviteCode = dataResultCourseInviteCode.value
						// Qualified with this@ because the local val above shadows the property.
						this@SendbirdViewModel.courseInviteCode = courseInviteCode.code
					}

					is DataResult.Error -> {
						// Errors are not reported here
					}

					is DataResult.InProgress -> {
					}
				}
			}
		}
	}

	/**
	 * The loading flag is set on InProgress and cleared on both Success and Error.
	 */
	fun getCourseChatDestinations(courseId: Long) {

		viewModelScope.launch {

			courseRepository.getCourseChatDestinations(courseId).collect { dataResultCourseChatDestinations ->

				when (dataResultCourseChatDestinations) {
					is DataResult.Success -> {

						_isLoadingCourseChatDestinations.value = false

						val courseChannels = dataResultCourseChatDestinations.value

						val chatUsersSorted = courseChannels.getChatUsersSorted()
						_chatUsers.value = chatUsersSorted

						customTypeForCreationPriority = courseChannels.customTypeForCreationPriority
					}
					is DataResult.Error -> {
						_isLoadingCourseChatDestinations.value = false
						_error.value = DataEvent(dataResultCourseChatDestinations.error)
					}
					is DataResult.InProgress -> {
						_isLoadingCourseChatDestinations.value = true
					}
				}
			}
		}
	}

	fun getUserInfoPagedQueryHandler(
		courseId: Long,
		type: QueryType,
		memberUserIds: Array<String>? = null,
	): PagedQueryHandler<UserInfo> {
		// Each call returns a new handler with its own query. It shares _chatUsers and
		// customTypeForCreationPriority with the view model and overwrites both on load.
		return object : PagedQueryHandler<UserInfo> {

			/**
			 * Assigned only in loadInitial's Success branch; calling hasMore or loadMore before
			 * that throws UninitializedPropertyAccessException.
			 */
			lateinit var applicationUserListQuery: ApplicationUserListQuery

			override fun loadInitial(handler: OnListResultHandler<UserInfo>) {

				viewModelScope.launch {

					courseRepository.getCourseChatDestinations(courseId).collect { dataResultCourseChatDestinations ->

						when (dataResultCourseChatDestinations) {

							is DataResult.Success -> {

								val courseChannels = dataResultCourseChatDestinations.value

								val chatUsersSorted = courseChannels.getChatUsersSorted()
								_chatUsers.value = chatUsersSorted

								customTypeForCreationPriority = courseChannels.customTypeForCreationPriority

								// Filter out the users already part of the group channel (if we are in one)
								val chatUsersFiltered =
									chatUsersSorted
										.filter {
											// The query type selects which capability a user needs
											// to stay in the list; Unknown drops every user, so
											// the filter falls back to the dummy id.
											when (type) {
												QueryType.NewChat -> { it.capabilities.contains(ChatUserCapability.canAddToNewChat) }
												QueryType.AddToGroupChat -> { it.capabilities.contains(ChatUserCapability.canAddToGroupChat) }
												QueryType.AddToOrgGroupChat -> { it.capabilities.contains(ChatUserCapability.canAddToOrgGroupChat) }
												QueryType.Unknown -> { false }
											}
										}
										.map { it.id }
										.filterNot { memberUserIds?.contains(it) ?: false } // Filter out the user members if available (null if we are not in a group channel)
										.ifEmpty { listOf(DUMMY_USER_ID) } // Never send an empty user id filter; use a dummy user id instead

								// Example: user A has canAddToGroupChat and user B has
								// canAddToNewChat, the type is AddToGroupChat and members are [A].
								// The capability filter keeps A, the member filter removes it, and
								// the filter becomes the dummy id alone.
								val params = ApplicationUserListQueryParams()
								params.userIdsFilter = chatUsersFiltered

								applicationUserListQuery =
									SendbirdChat.createApplicationUserListQuery(params)

								// Fetches the first page right away through the same handler.
								next(handler)
							}

							is DataResult.Error -> {

								// The repository error is wrapped in a SendbirdException so the UI
								// kit handler receives its own error type, with a null result
								// list.
								val exception = Exception("Display Message: ${dataResultCourseChatDestinations.error.displayMessage} - Detail: ${dataResultCourseChatDestinations.error.detail}")
								val sendBirdException = SendbirdException(exception)
								handler.onResult(null, sendBirdException)
							}
							is DataResult.InProgress -> {
							}
						}
					}
				}
			}

			override fun loadMore(handler: OnListResultHandler<UserInfo>) {
				next(handler)
			}

			override fun hasMore(): Boolean {
				return applicationUserListQuery.hasNext
			}

			private fun next(handler: OnListResultHandler<UserInfo>) {

				// Each call to next fetches the following page from the same query object, so
				// pages advance in order.
				applicationUserListQuery.next { users, e ->

					if (e != null) {
						Timber.e(e, "Error while querying application user list:")
						errorUtils.createMojoError(e)
					}
					// On error or null users, an empty list is passed along with the exception.
					val userInfoList: MutableList<UserInfo> = mutableListOf()
					users?.let { applicationUsers ->
						applicationUsers.forEach { applicationUser ->
							val createUserInfo = UserUtils.toUserInfo(applicationUser)
							userInfoList.add(createUserInfo)
						}
					}
					handler.onResult(userInfoList, e)
				}
			}
		}
	}

	enum class QueryType {
		Unknown,
		NewChat,
		AddToGroupChat,
		AddToOrgGroupChat
	}

	companion object {
		/**
		 * Used only as a placeholder id, so the user-id filter is never sent empty.
		 */
		private const val DUMMY_USER_ID = "-1"
	}

}
