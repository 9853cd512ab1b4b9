/*
 * Lists the global navigation actions available from this screen. Each function passes its
 * arguments unchanged to the matching NavGraphMainDirections function and returns that
 * NavDirections. The private constructor leaves the companion functions as the only entry point.
 * Callers that omit an argument get the default declared here.
 */
package sport.mojo.android.ui.player.sharedprofile.activity

import androidx.navigation.NavDirections

import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

class ShareProfileActivityDirections private constructor() {
    companion object {
        /**
         * setResult defaults to false when omitted.
         */
        public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean =
                false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

        public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
                false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

        /**
         * When no position is given, playback position defaults to 0 milliseconds.
         */
        public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
                currentPositionMilliseconds: Long = 0L): NavDirections =
                NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
                currentPositionMilliseconds)

        /**
         * Takes the same four values that ShareProfileActivityArgs requires, and none of them has
         * a default.
         */
        public fun actionGlobalShareProfileActivity(
            courseId: Long,
            kidId: Long,
            kidName: String,
            isLiveStream: Boolean
        ): NavDirections =
            NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
            isLiveStream)

        /**
         * courseId falls back to -1L when the caller omits it.
         */
        public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
                NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

        /**
         * event defaults to null and eventType to EventType.unknown, so course is the only
         * required argument.
         */
        public fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null,
                eventType: EventType = EventType.unknown): NavDirections =
                NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

        /**
         * The permission string is forwarded as given, with no default.
         */
        public fun actionGlobalPermissionSettingsDialogFragment(permission: String):
                NavDirections =
                NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
    }
}
