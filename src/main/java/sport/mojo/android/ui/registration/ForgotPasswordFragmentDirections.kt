/*
 * Lists the global navigation actions that can be taken from the forgot-password screen. Each
 * function forwards its arguments unchanged to the function of the same name on
 * NavGraphMainDirections and returns the resulting NavDirections. The default values are repeated
 * here, so a caller that omits an argument gets the same result as calling NavGraphMainDirections
 * directly.
 */
package sport.mojo.android.ui.registration

import androidx.navigation.NavDirections

import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

/**
 * The private constructor means the class has no instances; callers use only the companion
 * functions.
 */
class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(
      eventId = eventId, setResult = setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(
      liveStreamId = liveStreamId, setResult = setResult)

    /**
     * When no position is given, currentPositionMilliseconds is 0L.
     */
    fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(
      fanZoneMediaItem = fanZoneMediaItem, currentPositionMilliseconds =
      currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean,
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(
      courseId = courseId,
      kidId = kidId,
      kidName = kidName,
      isLiveStream = isLiveStream
    )

    /**
     * When no course is given, courseId is -1L.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId = postId, courseId = courseId)

    /**
     * This is the only function here that forwards its arguments by position rather than by name,
     * so its parameter order must stay course, event, eventType to match the target.
     */
    fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission = permission)
  }
}
