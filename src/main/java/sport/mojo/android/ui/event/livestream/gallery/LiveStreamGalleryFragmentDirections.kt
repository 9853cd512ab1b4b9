/*
 * Exposes the main graph's global actions under this fragment's name. Each function forwards its
 * arguments unchanged to the matching NavGraphMainDirections function and returns that
 * NavDirections. The private constructor leaves the companion as the only entry point.
 */
package sport.mojo.android.ui.event.livestream.gallery

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

public class LiveStreamGalleryFragmentDirections private constructor() {
  public companion object {
    /**
     * The defaults are applied here, so a caller that omits setResult,
     * currentPositionMilliseconds, courseId, event or eventType forwards false, 0L, -1L, null or
     * EventType.unknown respectively.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean
        = false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    /**
     * All four arguments are required here, and none has a default.
     */
    public fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String,
        isLiveStream: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    /**
     * For example, actionGlobalPostFragment("abc") forwards postId "abc" with courseId -1L.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    public fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null,
        eventType: EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
