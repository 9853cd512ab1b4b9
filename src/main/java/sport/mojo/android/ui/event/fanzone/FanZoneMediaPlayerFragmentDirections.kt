/*
 * Lists the main graph's global navigation actions for the media player screen. Each function
 * forwards its arguments unchanged to the matching NavGraphMainDirections function and returns the
 * NavDirections it builds. The private constructor means the companion functions are the only way
 * to use the class.
 */
package sport.mojo.android.ui.event.fanzone

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

class FanZoneMediaPlayerFragmentDirections private constructor() {
  companion object {
    /**
     * Every argument is passed explicitly, so the defaults declared in this class decide the
     * values used, whatever defaults the target functions declare.
     */
    fun actionGlobalLiveStreamBroadcastActivity(
      eventId: Long,
      setResult: Boolean = false
    ): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId
        , setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    /**
     * If no position is given, currentPositionMilliseconds is 0.
     */
    fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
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
     * If no course is given, -1L is forwarded unchanged.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * If no values are given, event is null and eventType is EventType.unknown; both are forwarded
     * as they are.
     */
    fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType =
          EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
