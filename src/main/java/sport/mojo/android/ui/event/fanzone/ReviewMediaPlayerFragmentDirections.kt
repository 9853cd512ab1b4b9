/*
 * Lists the global navigation actions reachable from the review media player. Each method only
 * forwards its arguments, defaults included, to the matching NavGraphMainDirections action and
 * returns the resulting NavDirections.
 */
package sport.mojo.android.ui.event.fanzone

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class ReviewMediaPlayerFragmentDirections private constructor() {
    companion object {
        /**
         * setResult defaults to false here and in actionGlobalLiveStreamPlayerActivity, and the
         * value is passed through unchanged.
         */
        fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
                NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

        fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
                NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

        /**
         * currentPositionMilliseconds defaults to 0L when the caller gives none.
         */
        fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
                currentPositionMilliseconds: Long = 0L): NavDirections =
                NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem, currentPositionMilliseconds)

        fun actionGlobalShareProfileActivity(
            courseId: Long,
            kidId: Long,
            kidName: String,
            isLiveStream: Boolean,
        ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName, isLiveStream)

        /**
         * courseId is -1L unless the caller supplies one.
         */
        fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
            NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

        /**
         * Only course is required, and with no other arguments the action gets a null event and
         * EventType.unknown.
         */
        fun actionGlobalEditEventFragment(
            course: CourseDto,
            event: EventDto? = null,
            eventType: EventType = EventType.unknown,
        ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

        fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
            NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
    }
}
