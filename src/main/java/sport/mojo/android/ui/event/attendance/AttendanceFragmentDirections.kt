/*
 * Supplies the navigation actions that start from the attendance screen. The only local action
 * puts a NotifyTeamFragment.Action under the "action" key for the notify-team destination. Every
 * other factory passes its arguments unchanged to NavGraphMainDirections. The private constructor
 * leaves the companion object as the only way to get directions.
 */
package sport.mojo.android.ui.event.attendance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto
import sport.mojo.android.ui.event.edit.NotifyTeamFragment

class AttendanceFragmentDirections private constructor() {
    /**
     * This class is private, so callers get it only through the companion factory, which returns
     * it typed as NavDirections.
     */
    private data class ActionAttendanceFragmentToNotifyTeamFragment(
        val action: NotifyTeamFragment.Action
    ) : NavDirections {
        override val actionId: Int = R.id.action_attendanceFragment_to_notifyTeamFragment

        /**
         * A new Bundle is built on every access, so changes made to a returned Bundle are not
         * kept.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the optional event in the arguments class, action is required: if its
                // type is neither Parcelable nor Serializable, reading arguments throws instead of
                // leaving it out.
                if (Parcelable::class.java.isAssignableFrom(NotifyTeamFragment.Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NotifyTeamFragment.Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(NotifyTeamFragment.Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionAttendanceFragmentToNotifyTeamFragment(action: NotifyTeamFragment.Action):
                NavDirections = ActionAttendanceFragmentToNotifyTeamFragment(action)

        /**
         * Defaults are applied here before forwarding, so omitting setResult passes false to the
         * global action.
         */
        fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
                NavDirections = NavGraphMainDirections.
                        actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

        fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
                NavDirections = NavGraphMainDirections.
                        actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

        fun actionGlobalLiveStreamClipActivity(
            fanZoneMediaItem: FanZoneMediaItemDto,
            currentPositionMilliseconds: Long = 0
        ): NavDirections =
                NavGraphMainDirections.actionGlobalLiveStreamClipActivity(
                        fanZoneMediaItem, currentPositionMilliseconds)

        fun actionGlobalShareProfileActivity(
            courseId: Long,
            kidId: Long,
            kidName: String,
            isLiveStream: Boolean
        ): NavDirections =
                NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
                        isLiveStream)

        /**
         * When courseId is omitted, -1 is forwarded, the same marker this package uses for an
         * absent event id.
         */
        fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
                NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

        /**
         * Omitting event and eventType forwards null and EventType.unknown.
         */
        fun actionGlobalEditEventFragment(
            course: CourseDto,
            event: EventDto? = null,
            eventType: EventType = EventType.unknown
        ): NavDirections =
                NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

        fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
                NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
    }
}
