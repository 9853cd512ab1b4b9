/*
 * Gives the broadcast screen typed shortcuts to the main graph's global actions. Each function
 * passes its arguments unchanged to the matching NavGraphMainDirections function and returns the
 * NavDirections it builds. The private constructor leaves only the companion functions.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

public class LiveStreamBroadcastActivityDirections private constructor() {
  public companion object {
    /**
     * setResult defaults to false when omitted, both here and for the player action.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    /**
     * currentPositionMilliseconds defaults to 0 when the caller gives no position.
     */
    public fun
        actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean,
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    /**
     * courseId defaults to -1 when the caller does not give one.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * Only course is required; event defaults to null and eventType to EventType.unknown.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown,
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event,
        eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
