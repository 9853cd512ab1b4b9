/*
 * Collects the global navigation actions available from the player activity. Each function
 * forwards its arguments unchanged to the same-named function of NavGraphMainDirections and
 * returns the NavDirections that function gives. The defaults declared here apply only when a
 * caller omits that argument.
 */
package sport.mojo.android.ui.event.livestream.player

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class LiveStreamPlayerActivityDirections private constructor() {
  companion object {
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    /**
     * When the position is omitted, 0L is forwarded.
     */
    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(
        courseId: Long,
        kidId: Long,
        kidName: String,
        isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName, isLiveStream)

    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * Only course is required; leaving out the others forwards a null event and EventType.unknown.
     */
    public fun actionGlobalEditEventFragment(
        course: CourseDto,
        event: EventDto? = null,
        eventType: EventType = EventType.unknown
    ): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    /**
     * The permission string is forwarded as given, with no check here.
     */
    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
