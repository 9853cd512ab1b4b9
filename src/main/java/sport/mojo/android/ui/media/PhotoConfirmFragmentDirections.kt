/*
 * Exposes the graph's global navigation actions from the photo confirmation screen by forwarding
 * each call unchanged to the matching NavGraphMainDirections factory and returning that factory's
 * NavDirections. The defaults declared here are applied before forwarding, so a caller that omits
 * them passes false, 0, -1, null or EventType.unknown explicitly to the callee.
 */
package sport.mojo.android.ui.media

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class PhotoConfirmFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
                NavDirections =
            NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

        fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
                NavDirections =
            NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

        /**
         * When no position is given, the clip action receives an explicit 0 for
         * currentPositionMilliseconds.
         */
        fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
         currentPositionMilliseconds: Long = 0): NavDirections = NavGraphMainDirections
            .actionGlobalLiveStreamClipActivity(fanZoneMediaItem, currentPositionMilliseconds)

        fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String,
         isLiveStream: Boolean): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId,
            kidId, kidName, isLiveStream)

        fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
            NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

        /**
         * With only a course given, the callee still receives all three values: the course, a null
         * event and EventType.unknown.
         */
        fun actionGlobalEditEventFragment(
         course: CourseDto, event: EventDto? = null, eventType: EventType = EventType.unknown): NavDirections =
            NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

        fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
            NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
    }
}
