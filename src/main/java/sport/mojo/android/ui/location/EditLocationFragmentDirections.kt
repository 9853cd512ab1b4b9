/*
 * Exposes navigation actions under this screen's name. Each one forwards to the same-named action
 * on NavGraphMainDirections with its arguments unchanged. The defaults are repeated here:
 * setResult false, currentPositionMilliseconds 0, courseId -1, event null and eventType unknown.
 * Omitting an argument therefore gives the same result as omitting it on the main graph's action.
 */
package sport.mojo.android.ui.location

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

/**
 * The private constructor prevents instances, so only the companion's functions can be used.
 */
class EditLocationFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
                NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

        fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
                NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

        fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto, currentPositionMilliseconds:
        Long = 0L): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
                currentPositionMilliseconds)

        fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String, isLiveStream: Boolean):
                NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName, isLiveStream)

        /**
         * A courseId of -1 is passed on when the caller gives none, so the receiving screen sees
         * -1 rather than a missing value.
         */
        fun actionGlobalPostFragment(postId: String, courseId: Long = -1L):
                NavDirections = NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

        fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null, eventType: EventType =
                EventType.unknown): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event,
                eventType)

        fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
                NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
    }
}
