/*
 * Loads one Sendbird message and groups each of its reactions with the channel members who made
 * it, published through reactions. Loading runs as a chain: init connects, the connect callback
 * fetches the channel, the channel callback fetches the message, and the message callback builds
 * the map. Each step starts only after the previous one succeeds, so groupChannel and baseMessage
 * are both set before processMessage runs. Errors at any step go into the inherited _error and end
 * the chain there.
 */
package sport.mojo.android.ui.chat.channel.reaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.Reaction
import com.sendbird.android.params.MessageRetrievalParams
import com.sendbird.android.params.common.MessagePayloadFilter
import com.sendbird.android.user.Member
import com.sendbird.uikit.SendbirdUIKit
import sport.mojo.android.data.repository.CourseInviteRepository
import sport.mojo.android.data.repository.CourseRepository
import sport.mojo.android.ui.chat.SendbirdViewModel
import sport.mojo.android.ui.livedata.DataEvent
import sport.mojo.android.ui.livedata.asImmutableLiveData
import sport.mojo.android.util.error.ErrorUtils
import timber.log.Timber
import javax.inject.Inject

class ChatReactionViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  courseRepository: CourseRepository,
  courseInviteRepository: CourseInviteRepository,
  private val errorUtils: ErrorUtils
) : SendbirdViewModel(courseRepository, courseInviteRepository, errorUtils) {

  /**
   * Reading the arguments here makes construction throw if any required navigation argument is
   * missing or null.
   */
  private val args = ChatReactionFragmentArgs.fromSavedStateHandle(savedStateHandle)

  private val _isLoadingChannel = MutableLiveData<Boolean>()
  val isLoadingChannel: LiveData<Boolean> = _isLoadingChannel.asImmutableLiveData()

  private val _isLoadingMessage = MutableLiveData<Boolean>()
  val isLoadingMessage: LiveData<Boolean> = _isLoadingMessage.asImmutableLiveData()

  private val _reactions = MutableLiveData<Map<Reaction, List<Member>>>()
  val reactions: LiveData<Map<Reaction, List<Member>>> = _reactions.asImmutableLiveData()

  private var groupChannel: GroupChannel? = null
  private var baseMessage: BaseMessage? = null

  init {
    // The course destinations load separately from the Sendbird chain and do not wait for it.
    if (args.courseId != -1L) getCourseChatDestinations(args.courseId)

    connectToSendbird()
  }

  private fun connectToSendbird() {
    SendbirdUIKit.connect { user, e ->
      if (e == null) {
        Timber.d("Successfully connected to Sendbird - User: $user")
        getChannel()
      } else {
        Timber.e(e, "Error connecting to Sendbird:")
        _error.value = DataEvent(errorUtils.createMojoError(e))
      }
    }
  }

  private fun getChannel() {
    _isLoadingChannel.value = true
    // The error and the channel are handled separately; if the callback gives neither, the loading
    // flag clears and the chain stops without an error.
    GroupChannel.getChannel(args.channelUrl) { groupChannel, e ->
      _isLoadingChannel.value = false
      e?.let {
        Timber.e(it, "Error getting Sendbird channel:")
        _error.value = DataEvent(errorUtils.createMojoError(it))
      }
      groupChannel?.let {
        this.groupChannel = it
        getMessage()
      }
    }
  }

  private fun getMessage() {
    val messageRetrievalParams = MessageRetrievalParams(
      args.channelUrl,
      args.channelType,
      args.messageId,
      MessagePayloadFilter(false, true, false, false)
    )

    _isLoadingMessage.value = true
    // As with the channel, getMessage runs only when a message is returned, whether or not an
    // error was also reported.
    BaseMessage.getMessage(messageRetrievalParams) { baseMessage, e ->
      _isLoadingMessage.value = false
      e?.let {
        Timber.e(it, "Error getting Sendbird message:")
        _error.value = DataEvent(errorUtils.createMojoError(it))
      }
      baseMessage?.let {
        this.baseMessage = it
        processMessage()
      }
    }
  }

  private fun processMessage() {
    // The non-null assertions rely on the call order: processMessage is called only from the
    // message callback, after both fields have been stored.
    val groupChannel = groupChannel!!
    // Members are keyed by userId, so each reaction's user ids can be resolved by a map lookup.
    val members = groupChannel.members.associateBy { it.userId }

    val baseMessage = baseMessage!!
    val reactions = mutableMapOf<Reaction, List<Member>>()
    baseMessage.reactions.forEach { reaction ->
      val reactedMembers = mutableListOf<Member>()
      // User ids that do not belong to a channel member are dropped, so a reaction with userIds
      // [a, b], where only a is a member, maps to [member a], and a reaction can map to an empty
      // list.
      reaction.userIds.forEach { userId ->
        members[userId]?.let { reactedMembers.add(it) }
      }
      reactions[reaction] = reactedMembers
    }

    _reactions.value = reactions
  }
}
