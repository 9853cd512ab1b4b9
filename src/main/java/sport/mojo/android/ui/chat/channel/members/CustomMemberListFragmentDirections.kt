/*
 * Builds the navigation actions that lead away from the member list screen. Two actions belong to
 * this screen, one to a user profile and one to an invite screen, and each pairs a fixed action id
 * with a Bundle of its arguments. The rest pass straight through to the app-wide actions in
 * NavGraphMainDirections. Callers receive only the NavDirections interface from the companion
 * factories, so the private data classes stay hidden. The arguments Bundle is built anew each time
 * the property is read.
 */
package sport.mojo.android.ui.chat.channel.members

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto
import sport.mojo.android.ui.chat.SendbirdViewModel

/**
 * The private constructor leaves the class as a namespace for its companion factories, so it is
 * never instantiated.
 */
class CustomMemberListFragmentDirections private constructor() {
  private data class ActionCustomMemberListFragmentToChatUserProfileFragment(
    val channelUrl: String,
    val userId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_customMemberListFragment_to_chatUserProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("channelUrl", this.channelUrl)
        result.putString("userId", this.userId)
        return result
      }
  }

  /**
   * memberUserIds is an Array, so the data class equals and hashCode compare it by reference: two
   * actions holding arrays with the same contents are not equal.
   */
  private data class ActionCustomMemberListFragmentToCustomInviteUserFragment(
    val KEYCHANNELURL: String,
    val courseId: Long,
    val queryType: SendbirdViewModel.QueryType,
    val memberUserIds: Array<String>
  ) : NavDirections {
    override val actionId: Int = R.id.action_customMemberListFragment_to_customInviteUserFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("KEY_CHANNEL_URL", this.KEYCHANNELURL)
        result.putLong("courseId", this.courseId)
        // The check runs on the declared class, so it picks the same branch on every call.
        // QueryType is stored as Parcelable if it implements that interface, otherwise as
        // Serializable. Kotlin enums are Serializable through java.lang.Enum, so an enum type
        // takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(SendbirdViewModel.QueryType::class.java)) {
          result.putParcelable("queryType", this.queryType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SendbirdViewModel.QueryType::class.java)) {
          result.putSerializable("queryType", this.queryType as Serializable)
        } else {
          // This runs only when the type implements neither interface, and the exception is thrown
          // when arguments is read, not when the action is created.
          throw UnsupportedOperationException(SendbirdViewModel.QueryType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putStringArray("memberUserIds", this.memberUserIds)
        return result
      }
  }

  companion object {
    fun actionCustomMemberListFragmentToChatUserProfileFragment(channelUrl: String, userId: String):
        NavDirections = ActionCustomMemberListFragmentToChatUserProfileFragment(channelUrl, userId)

    fun
        actionCustomMemberListFragmentToCustomInviteUserFragment(KEYCHANNELURL: String,
        courseId: Long, queryType: SendbirdViewModel.QueryType, memberUserIds: Array<String>):
        NavDirections = ActionCustomMemberListFragmentToCustomInviteUserFragment(KEYCHANNELURL,
        courseId, queryType, memberUserIds)

    /**
     * The global factories keep the same defaults as the calls they forward to. For example,
     * calling this with only an eventId sends setResult = false, and actionGlobalPostFragment
     * without a courseId sends -1L.
     */
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String,
        isLiveStream: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null, eventType:
        EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
