/*
 * Builds the NavDirections used to leave the invite-user screen. One local action goes to the
 * channel screen and carries the channel URL, with an optional starting point and input text. The
 * global actions pass their arguments unchanged to NavGraphMainDirections. The private constructor
 * leaves the companion functions as the only entry points.
 */
package sport.mojo.android.ui.chat.channel.invite

import android.os.Bundle
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

class CustomInviteUserFragmentDirections private constructor() {
  /**
   * Kept private so that callers see only the NavDirections interface returned by the companion
   * factory.
   */
  private data class ActionCustomInviteUserFragmentToCustomChannelFragment(
    val KEYCHANNELURL: String,
    val KEYSTARTINGPOINT: Long = -1L,
    val KEYINPUTTEXT: String? = null
  ) : NavDirections {
    /**
     * This id must name an action in the navigation graph. Navigating with an id the current
     * destination does not know fails at runtime.
     */
    override val actionId: Int = R.id.action_customInviteUserFragment_to_customChannelFragment

    /**
     * A new Bundle is built on every read. All three keys are always written: the default -1
     * starting point is stored as well, and a null input text is stored as a null entry rather
     * than left out.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("KEY_CHANNEL_URL", this.KEYCHANNELURL)
        result.putLong("KEY_STARTING_POINT", this.KEYSTARTINGPOINT)
        result.putString("KEY_INPUT_TEXT", this.KEYINPUTTEXT)
        return result
      }
  }

  companion object {
    /**
     * For example, calling this with just "url" gives a bundle holding KEY_CHANNEL_URL="url",
     * KEY_STARTING_POINT=-1 and KEY_INPUT_TEXT=null.
     */
    fun actionCustomInviteUserFragmentToCustomChannelFragment(
      KEYCHANNELURL: String,
      KEYSTARTINGPOINT: Long = -1L,
      KEYINPUTTEXT: String? = null
    ): NavDirections = ActionCustomInviteUserFragmentToCustomChannelFragment(KEYCHANNELURL,
        KEYSTARTINGPOINT, KEYINPUTTEXT)

    /**
     * setResult defaults to false, and both values pass straight through to the global action.
     */
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    fun actionGlobalLiveStreamClipActivity(
      fanZoneMediaItem: FanZoneMediaItemDto,
      currentPositionMilliseconds: Long = 0L
    ): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    /**
     * courseId defaults to -1 when the caller has no course.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * With only a course given, event is null and eventType is EventType.unknown.
     */
    fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
