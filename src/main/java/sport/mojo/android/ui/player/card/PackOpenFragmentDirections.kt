package sport.mojo.android.ui.player.card

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

/**
 * The private constructor means no instances are made; only the companion functions are used.
 */
class PackOpenFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLiveStreamBroadcastActivity(
        eventId: Long,
        setResult: Boolean = false
    ): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(
      eventId, setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    /**
     * When omitted, currentPositionMilliseconds is 0.
     */
    fun actionGlobalLiveStreamClipActivity(
        fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0
    ): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(
        courseId: Long,
        kidId: Long,
        kidName: String,
        isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    /**
     * When omitted, courseId is -1L and is passed on as given.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * When omitted, event is null and eventType is EventType.unknown.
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
