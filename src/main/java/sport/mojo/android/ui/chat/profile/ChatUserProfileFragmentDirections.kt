/*
 * Builds the navigation targets reachable from the chat user profile screen, each returned as a
 * NavDirections that pairs an action id with an argument Bundle. Only the route to the custom
 * channel screen is built here, through a private data class that packs three fields into a
 * Bundle. Every other factory passes its parameters unchanged to NavGraphMainDirections, where
 * those global actions are built. The private constructor leaves the companion's functions as the
 * only way in.
 */
package sport.mojo.android.ui.chat.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

class ChatUserProfileFragmentDirections private constructor() {
  /**
   * Because it is a data class, two instances with equal fields compare equal. The Bundle is
   * rebuilt each time arguments is read.
   */
  private data class ActionChatUserProfileFragmentToCustomChannelFragment(
    val KEYCHANNELURL: String,
    val KEYSTARTINGPOINT: Long = -1,
    val KEYINPUTTEXT: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_chatUserProfileFragment_to_customChannelFragment


    /**
     * The Bundle keys have underscores that the property names lack, so a receiver must read
     * KEY_CHANNEL_URL and not KEYCHANNELURL. The starting point is always written, so it arrives
     * as -1 when the caller gave none. The input text is written even when null, so its key is
     * present with a null value.
     */
    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
          val result = Bundle()
            result.putString("KEY_CHANNEL_URL", this.KEYCHANNELURL)
            result.putLong("KEY_STARTING_POINT", this.KEYSTARTINGPOINT)
          result.putString("KEY_INPUT_TEXT", this.KEYINPUTTEXT)
          return result
         }}

  companion object {
    /**
     * This is the only way to create the private class. For example, passing just a URL yields a
     * Bundle holding that URL, a starting point of -1 and a null input text.
     */
    fun actionChatUserProfileFragmentToCustomChannelFragment(
      KEYCHANNELURL: String,
      KEYSTARTINGPOINT: Long = -1,
      KEYINPUTTEXT: String? = null
    ): NavDirections = ActionChatUserProfileFragmentToCustomChannelFragment(KEYCHANNELURL,
        KEYSTARTINGPOINT, KEYINPUTTEXT)

    /**
     * The defaults declared in this companion (false, 0, -1, null, EventType.unknown) are passed
     * on explicitly. An omitted argument therefore takes this file's default, whatever
     * NavGraphMainDirections declares.
     */
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event,
        eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
