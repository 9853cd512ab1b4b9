/*
 * Exposes global navigation actions from NavGraphMainDirections under this screen's name. Each
 * function forwards its arguments unchanged and returns the resulting NavDirections. The private
 * constructor leaves the companion functions as the only way in. Defaults such as setResult false,
 * currentPositionMilliseconds 0 and courseId -1 are applied here, so callers may omit those
 * arguments.
 */
package sport.mojo.android.ui.player.card

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

class PlayerCardRevealFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
            NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
            NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    /**
     * The return type is inferred from NavGraphMainDirections instead of being declared as
     * NavDirections like the two functions above.
     */
    fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L) =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
  ) = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L) =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * When a caller passes only course, event is forwarded as null and eventType as
     * EventType.unknown.
     */
    fun actionGlobalEditEventFragment(
        course: CourseDto,
        event: EventDto? = null,
        eventType: EventType = EventType.unknown
    ) = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String) =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
