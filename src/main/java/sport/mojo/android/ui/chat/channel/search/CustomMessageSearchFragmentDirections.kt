/*
 * Builds the navigation actions that leave the custom message search screen, each as a
 * NavDirections with an action id and an argument Bundle. The private data class packs the channel
 * URL, starting point and input text under fixed string keys whenever its arguments are read. The
 * companion's first factory creates that class, and every other factory passes its parameters
 * unchanged to NavGraphMainDirections.
 */
package sport.mojo.android.ui.chat.channel.search

import android.os.Bundle
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

class CustomMessageSearchFragmentDirections private constructor() {
  private data class ActionCustomMessageSearchFragmentToCustomChannelFragment(
    public val KEYCHANNELURL: String,
    public val KEYSTARTINGPOINT: Long = -1L,
    public val KEYINPUTTEXT: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_customMessageSearchFragment_to_customChannelFragment

    /**
     * A new Bundle is built on each read, and its key strings must match the argument names the
     * destination looks up.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("KEY_CHANNEL_URL", this.KEYCHANNELURL)
        // The starting point is always stored, so when the caller omits it the destination gets
        // -1L rather than a missing key.
        result.putLong("KEY_STARTING_POINT", this.KEYSTARTINGPOINT)
        // A null input text is still put under its key, as a null string value.
        result.putString("KEY_INPUT_TEXT", this.KEYINPUTTEXT)
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface type, so callers never see the private data class behind
     * it.
     */
    public fun actionCustomMessageSearchFragmentToCustomChannelFragment(KEYCHANNELURL: String,
        KEYSTARTINGPOINT: Long = -1L, KEYINPUTTEXT: String? = null): NavDirections =
        ActionCustomMessageSearchFragmentToCustomChannelFragment(KEYCHANNELURL,
        KEYSTARTINGPOINT, KEYINPUTTEXT)

    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String,
        isLiveStream: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    public fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null,
        eventType: EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
