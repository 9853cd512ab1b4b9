/*
 * Offers the navigation actions available from the activity duration screen. Each action passes
 * its arguments unchanged to the global action of the same name in NavGraphMainDirections and
 * returns the resulting NavDirections. Default values are supplied here, so callers may omit
 * setResult, the clip position, the post's course id, and the event and event type for editing.
 */
package sport.mojo.android.ui.event.lesson.activity

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

/**
 * The private constructor means the class is never instantiated, and callers use only the
 * companion functions.
 */
class ActivityDurationFragmentDirections private constructor() {
  companion object {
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

    fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    /**
     * When no course id is given, -1L is passed through.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * When omitted, event defaults to null and eventType to EventType.unknown.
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
