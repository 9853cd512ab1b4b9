/*
 * Gives the media gallery screen its navigation actions. Each function passes its arguments
 * unchanged to the function of the same name on NavGraphMainDirections and returns the
 * NavDirections that call produces. The class only forwards calls, so both the argument defaults
 * and the destinations come from the main graph's actions. A caller picks one of these functions
 * and hands the result to a NavController.
 */
package sport.mojo.android.ui.event.media

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

/**
 * The private constructor stops the class from being instantiated, so callers use only the
 * companion functions, as in EventMediaGalleryFragmentDirections.actionGlobalPostFragment(id).
 */
class EventMediaGalleryFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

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

    /**
     * A call with only a course forwards event = null and eventType = EventType.unknown. Callers
     * pass an existing EventDto only when they have one.
     */
    public fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null,
        eventType: EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
