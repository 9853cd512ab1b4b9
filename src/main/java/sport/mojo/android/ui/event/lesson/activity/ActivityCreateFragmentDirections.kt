/*
 * Exposes the app-wide navigation actions for the activity-create screen by passing each call
 * straight to NavGraphMainDirections with the same arguments. Callers here get a NavDirections to
 * hand to a NavController without referring to the main graph themselves. The private constructor
 * means only the companion functions are used.
 */
package sport.mojo.android.ui.event.lesson.activity

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

class ActivityCreateFragmentDirections private constructor() {
  companion object {
    /**
     * When setResult is omitted it is false, both here and in the player action.
     */
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    /**
     * currentPositionMilliseconds is 0 when omitted, and that value is passed on unchanged.
     */
    fun actionGlobalLiveStreamClipActivity(
      fanZoneMediaItem: FanZoneMediaItemDto,
      currentPositionMilliseconds: Long = 0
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
     * courseId defaults to -1L here before the call is forwarded.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * event defaults to null and eventType to EventType.unknown, so a caller can pass only the
     * course.
     */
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
