/*
 * Loads the chat destinations for one course, lets the user tick channels and individual users,
 * and sends one chat message carrying the shared item to every ticked destination. Loading starts
 * from init and fills shareDestinationsInternal, which onCheckedChanged edits in place and
 * publishes through shareDestinations. sendMessages reads the ticked entries, starts one
 * concurrent send per entry, records a single analytics event, then waits for all sends to finish.
 * Users first get a new group channel and then follow the same message path as existing channels.
 * Every failure is also reported through error.
 */
package sport.mojo.android.ui.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelCallbackHandler
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.uikit.SendbirdUIKit
import com.squareup.moshi.Moshi

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

import sport.mojo.android.analytics.MojoAnalytics
import sport.mojo.android.api.model.ChatUserCapability
import sport.mojo.android.chat.model.AtHomeActivityMessage
import sport.mojo.android.chat.model.ContentPostMessage
import sport.mojo.android.chat.model.PracticeActivityMessage
import sport.mojo.android.data.DataResult
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.extensions.model.getChatUsersSorted
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.ChatUtils
import sport.mojo.android.util.NameUtils
import sport.mojo.android.util.error.ErrorUtils
import sport.mojo.android.util.error.MojoError

import timber.log.Timber

class ShareViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val courseRepository: CourseRepository,
  private val errorUtils: ErrorUtils,
  private val moshi: Moshi,
  private val mojoAnalytics: MojoAnalytics,
) : ViewModel() {

  /**
   * Arguments are read from the saved state handle: the course id, the admin/owner filter flag,
   * and whichever of post, material or atHomeMaterial is being shared.
   */
  private val args: ShareFragmentArgs = ShareFragmentArgs.fromSavedStateHandle(savedStateHandle)

  /**
   * Receives errors from loading and from every channel lookup, channel creation and message send
   * callback, so several sends can each post one.
   */
  private val _error = MutableLiveData<DataEvent<MojoError>>()
  val error: LiveData<DataEvent<MojoError>> = _error.asImmutableLiveData()

  private val _isLoading = MutableLiveData<Boolean>()
  val isLoading: LiveData<Boolean> = _isLoading.asImmutableLiveData()

  /**
   * Set true when sending starts and set false again only when no send succeeds.
   */
  private val _isSendingMessages = MutableLiveData<Boolean>()
  val isSendingMessages: LiveData<Boolean> = _isSendingMessages.asImmutableLiveData()

  /**
   * Emitted once per sendMessages call when at least one destination received the message.
   */
  private val _successfullySentMessages = MutableLiveData<DataEvent<Unit>>()
  val successfullySentMessages: LiveData<DataEvent<Unit>> = _successfullySentMessages.asImmutableLiveData()

  private val _shareDestinations = MutableLiveData<List<ShareDestination>>()
  val shareDestinations: LiveData<List<ShareDestination>> = _shareDestinations.asImmutableLiveData()
  /**
   * Working list behind every check change and every send. The LiveData is given this list by
   * publishShareDestinations after each change.
   */
  private val shareDestinationsInternal = mutableListOf<ShareDestination>()

  /**
   * Placed after every field because Kotlin runs initializers in declaration order, and loading
   * writes to those fields.
   */
  init {
    getCourseChatDestinations()
  }

  private fun getCourseChatDestinations() {
    viewModelScope.launch {
      courseRepository
        .getCourseChatDestinations(args.courseId)
        .collect { result ->
          if (result == DataResult.InProgress) {
            _isLoading.value = true
          } else if (result is DataResult.Success) {
            _isLoading.value = false
            val getCourseChatDestinationsResponseDto = result.value

            if (!args.filterToAdminsAndOwners) {
              // Channels are left out entirely when sharing is limited to admins and owners.
              // Avatar labels exclude the current user: a channel with members A, B and the
              // current user yields the initials of A and B only.
              getCourseChatDestinationsResponseDto.channels.forEach { channelDto ->
                val memberInitials = channelDto
                  .members
                  .filter { it.userId != SendbirdChat.getCurrentUser()?.userId }
                  .map { NameUtils.getInitials(it.nickname) }

                val shareDestination = ShareDestination(
                  id = channelDto.channelUrl,
                  title = channelDto.name,
                  subtitle = null,
                  role = null,
                  avatarLabels = memberInitials,
                  imageUrl = channelDto.thumbnailUrl,
                  type = ShareDestination.Type.Channel,
                  customType = null,
                  isChecked = false
                )

                shareDestinationsInternal.add(shareDestination)
              }
            }

            // The filter flag is passed on, so the sorted users already respect the admin/owner
            // restriction. Channels come first in the list, followed by users in this sorted
            // order.
            val chatUserDtos = getCourseChatDestinationsResponseDto.getChatUsersSorted(args.filterToAdminsAndOwners)

            // Users without canAddToNewChat are dropped, because sharing to a user creates a new
            // channel with them.
            chatUserDtos
              .filter { it.capabilities.contains(ChatUserCapability.canAddToNewChat) }
              .forEach {
                val shareDestination = ShareDestination(
                  id = it.id,
                  title = it.displayTitle,
                  subtitle = it.displaySubtitle,
                  role = it.displayRole,
                  avatarLabels = listOf(it.displayShortname),
                  imageUrl = null,
                  type = ShareDestination.Type.ChatUser,
                  customType = it.customTypeForCreation,
                  // Users are preselected when sharing is limited to admins and owners
                  isChecked = args.filterToAdminsAndOwners
                )

                shareDestinationsInternal.add(shareDestination)
              }

              // Called once, after both channels and users have been added, so observers receive
              // the complete list in a single update.
              publishShareDestinations()

          } else if (result is DataResult.Error) {
            // Loading is cleared before the error is posted, so the progress state ends even on
            // failure.
            _isLoading.value = false
            _error.value = DataEvent(result.error)
          }
        }
    }
  }

  private fun publishShareDestinations() {
    _shareDestinations.value = shareDestinationsInternal
  }

  /**
   * The entry is replaced with a copy because ShareDestination is immutable. Removing and
   * re-inserting at the same index keeps the list order unchanged. The id is expected to be one
   * already in the list.
   */
  fun onCheckedChanged(shareDestinationId: String, isChecked: Boolean) {
    val indexToUpdate = shareDestinationsInternal.indexOfFirst { it.id == shareDestinationId }
    val shareDestinationToUpdate = shareDestinationsInternal[indexToUpdate]
    val updatedShareDestination = shareDestinationToUpdate.copy(isChecked = isChecked)

    shareDestinationsInternal.removeAt(indexToUpdate)
    shareDestinationsInternal.add(indexToUpdate, updatedShareDestination)

    publishShareDestinations()
  }

  /**
   * Each ticked destination becomes one async send returning Boolean. The analytics event is
   * recorded right away, and the outcome is decided after all sends complete.
   */
  fun sendMessages(message: String?) {
    viewModelScope.launch {
      _isSendingMessages.value = true

      var chatUserShareCount = 0
      var channelShareCount = 0
      var shareCount = 0
      // Counters are incremented while mapping. For example, two ticked users and one ticked
      // channel give shareCount 3, chatUserShareCount 2 and channelShareCount 1.
      shareDestinationsInternal
        .filter { it.isChecked }
        .map {
          shareCount++
          when (it.type) {
            // User entries pass their creation custom type so the new channel gets it. Channel
            // entries pass their id, which is the channel URL.
            ShareDestination.Type.ChatUser -> {
              chatUserShareCount++
              async { sendMessageToUser(it.id, it.customType!!, message) }
            }
            ShareDestination.Type.Channel -> {
              channelShareCount++
              async { sendMessageToChannel(message, it.id) }
            }
          }
        }
        .also { asyncResults ->
          val analyticsContentType: MojoAnalytics.Event.ContentShared.Type
          val contentId: String
          val contentName: String

          // Uses the same precedence as getMessageData (post, then material, then atHomeMaterial),
          // so analytics describe the same item the message carries.
          when {
            args.post != null -> {
              analyticsContentType = MojoAnalytics.Event.ContentShared.Type.ContentPost
              contentId = args.post!!.id
              contentName = args.post!!.title
            }

            args.material != null -> {
              analyticsContentType = MojoAnalytics.Event.ContentShared.Type.PracticeActivity
              contentId = args.material!!.id.toString()
              contentName = args.material!!.name
            }

            args.atHomeMaterial != null -> {
              analyticsContentType = MojoAnalytics.Event.ContentShared.Type.AtHomeActivity
              contentId = args.atHomeMaterial!!.id.toString()
              contentName = args.atHomeMaterial!!.name
            }

            else -> {
              // With no shared item the event is still recorded, under the ContentPost type.
              analyticsContentType = MojoAnalytics.Event.ContentShared.Type.ContentPost
              contentId = ""
              contentName = ""
            }
          }

          // Recorded before awaiting, so the count and flags reflect attempted destinations rather
          // than successful ones.
          mojoAnalytics.recordEvent(
            MojoAnalytics.Event.ContentShared(
              type = analyticsContentType,
              courseId = args.courseId,
              contentId = contentId,
              contentTitle = contentName,
              count = shareCount,
              includesGroup = channelShareCount > 0,
              includesIndividual = chatUserShareCount > 0,
              includesMessage = !message.isNullOrBlank()
            )
          )

          // awaitAll waits for every send. One true is enough: results false, true, false emit the
          // success event, while all false only clear the sending flag.
          if (asyncResults.awaitAll().firstOrNull { it } != null) {
            _successfullySentMessages.value = DataEvent(Unit)
          } else {
            _isSendingMessages.value = false
          }
        }
    }
  }

  /**
   * Creates a group channel with this user and the given custom type, then sends the message into
   * it. Returns true only if the message was sent.
   */
  private suspend fun sendMessageToUser(userId: String, customType: String, message: String?): Boolean {
    val params = GroupChannelCreateParams()
      .apply {
        userIds = listOf(userId)
        this.customType = customType
      }

    // Lets a registered UIKit params handler adjust the creation params before the request is
    // made.
    SendbirdUIKit.getCustomParamsHandler()?.onBeforeCreateGroupChannel(params)

    return suspendCoroutine { continuation ->
      GroupChannel.createChannel(params, object : GroupChannelCallbackHandler {
        override fun onResult(channel: GroupChannel?, e: SendbirdException?) {
          // The error is only reported here. Whether this returns false depends solely on channel
          // being null.
          if (e != null) {
            Timber.e(e, "Error creating Sendbird channel:")
            val mojoError = errorUtils.createMojoError(e)
            _error.value = DataEvent(mojoError)
          }

          if (channel == null) {
            continuation.resume(false)
          } else {
            // A channel with no last message is treated as newly created, so ChatCreated is
            // recorded only then. participantCount excludes one member: memberCount 2 gives 1.
            if (channel.lastMessage == null) {
              mojoAnalytics.recordEvent(
                MojoAnalytics.Event.ChatCreated(
                  courseId = ChatUtils.getCourseIdFromChannel(channel),
                  channelUrl = channel.url,
                  participantCount = channel.memberCount - 1
                )
              )
            }

            // The callback cannot suspend, so a coroutine runs the suspending send and resumes the
            // outer continuation with its result.
            viewModelScope.launch {
              continuation.resume(sendMessageToChannel(message, channel))
            }
          }
        }
      })
    }
  }

  /**
   * Looks up an existing channel by URL and hands it to the overload that actually sends.
   */
  private suspend fun sendMessageToChannel(message: String?, channelUrl: String): Boolean {
    return suspendCoroutine { continuation ->
      GroupChannel.getChannel(channelUrl, object : GroupChannelCallbackHandler {
        override fun onResult(channel: GroupChannel?, e: SendbirdException?) {
          if (e != null) {
            Timber.e(e, "Error getting Sendbird channel:")
            val mojoError = errorUtils.createMojoError(e)
            _error.value = DataEvent(mojoError)
          }

          if (channel == null) {
            continuation.resume(false)
          } else {
            viewModelScope.launch {
              continuation.resume(sendMessageToChannel(message, channel))
            }
          }
        }
      })
    }
  }

  /**
   * Builds the message from the arguments: null text becomes an empty string, the shared item goes
   * into data as JSON, and the custom type marks which kind of item it is.
   */
  private suspend fun sendMessageToChannel(message: String?, channel: GroupChannel): Boolean {
    val params = UserMessageCreateParams()
      .apply {
        this.message = message.orEmpty()
        data = getMessageData()
        customType = getMessageCustomType()
      }

    // Lets a registered UIKit params handler adjust the message params before sending.
    SendbirdUIKit.getCustomParamsHandler()?.onBeforeSendUserMessage(params)

    return suspendCoroutine { continuation ->
      channel.sendUserMessage(params, object : UserMessageHandler {
        override fun onResult(userMessage: UserMessage?, e: SendbirdException?) {
          if (e != null) {
            Timber.e(e, "Error sending message to Sendbird channel:")
            val mojoError = errorUtils.createMojoError(e)
            _error.value = DataEvent(mojoError)
          }

          // The result is true only when a message object comes back. An error with no message
          // yields false.
          if (userMessage == null) {
            continuation.resume(false)
          } else {
            Timber.d("Successfully sent message to Sendbird channel.")
            continuation.resume(true)
          }
        }
      })
    }
  }

  /**
   * Must keep the same precedence as getMessageData so the custom type matches the payload.
   * Returns null when nothing is being shared.
   */
  private fun getMessageCustomType(): String? {
    return when {
      args.post != null -> ChatUtils.MessageCustomType.ContentPost.value
      args.material != null -> ChatUtils.MessageCustomType.PracticeActivity.value
      args.atHomeMaterial != null -> ChatUtils.MessageCustomType.AtHomeActivity.value
      else -> null
    }
  }

  /**
   * Serializes the first non-null item, checked in the order post, material, atHomeMaterial, with
   * the matching Moshi adapter. Returns null when none is set.
   */
  private fun getMessageData(): String? {
    return when {
      args.post != null -> {
        val contentPostMessage = ContentPostMessage(
          content = ContentPostMessage.Content(
            id = args.post!!.id,
            title = args.post!!.title,
            shortDescription = args.post!!.shortDescription,
            thumbnailUrl = args.post!!.image.url,
            contributors = args.post!!.contributors.map {
              // Each contributor is reduced to a name and thumbnail for the message payload.
              ContentPostMessage.Content.Contributor(
                name = it.person.name,
                thumbnailUrl = it.person.thumbnail
              )
            }
          )
        )

        moshi.adapter(ContentPostMessage::class.java).toJson(contentPostMessage)
      }

      args.material != null -> {
        val practiceActivityMessage = PracticeActivityMessage(
          content = PracticeActivityMessage.Content(
            id = args.material!!.id,
            title = args.material!!.name,
            shortDescription = args.material!!.description,
            thumbnailUrl = args.material!!.summaryImageUrl
          )
        )

        moshi.adapter(PracticeActivityMessage::class.java).toJson(practiceActivityMessage)
      }

      args.atHomeMaterial != null -> {
        val atHomeActivityMessage = AtHomeActivityMessage(
          content = AtHomeActivityMessage.Content(
            id = args.atHomeMaterial!!.id,
            title = args.atHomeMaterial!!.name,
            shortDescription = args.atHomeMaterial!!.description,
            thumbnailUrl = args.atHomeMaterial!!.imageUrl,
            subjectId = args.atHomeMaterial!!.subjectId
          )
        )

        moshi.adapter(AtHomeActivityMessage::class.java).toJson(atHomeActivityMessage)
      }

      else -> null
    }
  }

  /**
   * One selectable row. For Channel the id is the channel URL and customType is null; for ChatUser
   * the id is the user id and customType is the one used to create the channel. isChecked holds
   * the selection that sendMessages reads.
   */
  data class ShareDestination(
    val id: String,
    val title: String,
    val subtitle: String?,
    val role: String?,
    val avatarLabels: List<String>,
    val imageUrl: String?,
    val type: Type,
    val customType: String?,
    val isChecked: Boolean
  ) {
    enum class Type {
      Channel,
      ChatUser
    }
  }
}
