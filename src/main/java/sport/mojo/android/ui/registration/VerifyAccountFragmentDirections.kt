/*
 * Exposes the main navigation graph's global actions through this screen's directions class, so
 * code holding only VerifyAccountFragmentDirections can still reach them. Each function forwards
 * its arguments unchanged to the matching NavGraphMainDirections factory and returns that
 * NavDirections. The private constructor means callers can only use the companion object.
 */
package sport.mojo.android.ui.registration

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

class VerifyAccountFragmentDirections private constructor() {
    companion object {
        /**
         * Callers that omit setResult pass false through to the shared action.
         */
        fun actionGlobalLiveStreamBroadcastActivity(
                eventId: Long,
                setResult: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)
        fun actionGlobalLiveStreamPlayerActivity(
                liveStreamId: String,
                setResult: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)
        /**
         * When the position is omitted, 0L is forwarded as currentPositionMilliseconds.
         */
        fun actionGlobalLiveStreamClipActivity(
                fanZoneMediaItem: FanZoneMediaItemDto,
                currentPositionMilliseconds: Long = 0L
        ): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
                currentPositionMilliseconds)
        fun actionGlobalShareProfileActivity(
                courseId: Long,
                kidId: Long,
                kidName: String,
                isLiveStream: Boolean
        ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
                isLiveStream)
        /**
         * When no course is given, courseId -1L is passed through unchanged, and this class gives
         * that value no meaning of its own.
         */
        fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
                NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)
        /**
         * When only a course is given, the action gets a null event and EventType.unknown.
         */
        fun actionGlobalEditEventFragment(
                course: CourseDto,
                event: EventDto? = null,
                eventType: EventType = EventType.unknown
        ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)
        fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
                NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
    }
}
