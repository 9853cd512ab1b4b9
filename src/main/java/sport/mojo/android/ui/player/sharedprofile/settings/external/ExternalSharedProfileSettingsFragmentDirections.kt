/*
 * Lists the global navigation actions usable from this screen, each forwarding its arguments
 * unchanged to the NavGraphMainDirections function of the same name and returning the
 * NavDirections it builds. The object keeps no state and its calls need no order.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.external

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

/**
 * The private constructor blocks instances, so these actions are reached only through the
 * companion.
 */
class ExternalSharedProfileSettingsFragmentDirections private constructor() {
    companion object {
        /**
         * Omitting setResult sends false, because the default is applied here before forwarding,
         * and the same holds for every default in this class.
         */
        fun actionGlobalLiveStreamBroadcastActivity(
            eventId: Long,
            setResult: Boolean = false
        ): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
                setResult)

        fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
                NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(
                liveStreamId, setResult)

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
        ): NavDirections =
                NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
                isLiveStream)

        /**
         * An omitted courseId is passed on as -1, so the target receives -1 rather than any
         * default of its own.
         */
        fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
                NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

        /**
         * Only course is required; an omitted event arrives as null and an omitted eventType as
         * EventType.unknown.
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
