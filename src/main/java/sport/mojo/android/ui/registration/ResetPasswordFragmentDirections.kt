/*
 * Builds the navigation actions that leave the password-reset screen. One action is local: it goes
 * to the account verification screen and carries the email in a Bundle. The other helpers are
 * global actions that pass their parameters and defaults straight to NavGraphMainDirections.
 * Callers get a NavDirections from the companion object and hand it to a NavController. The
 * private constructor means the class itself is never created.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

class ResetPasswordFragmentDirections private constructor() {
    /**
     * Being a data class, two instances built with the same email compare equal. A fresh Bundle is
     * built each time arguments is read.
     */
    private data class ActionResetPasswordFragmentToVerifyAccountFragment(
        val email: String
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_resetPasswordFragment_to_verifyAccountFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The "email" key must match the argument name the verification destination reads;
            // under any other key that argument would be absent there.
            result.putString("email", this.email)
            return result
        }
    }

    companion object {
        fun actionResetPasswordFragmentToVerifyAccountFragment(email: String): NavDirections =
            ActionResetPasswordFragmentToVerifyAccountFragment(email)

        /**
         * Each global helper forwards its parameters unchanged, so this screen can reach shared
         * destinations without action ids of its own.
         */
        fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false): NavDirections =
            NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

        fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false): NavDirections =
            NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

        fun actionGlobalLiveStreamClipActivity(
            fanZoneMediaItem: FanZoneMediaItemDto,
            currentPositionMilliseconds: Long = 0L
        ): NavDirections =
            NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem, currentPositionMilliseconds)

        fun actionGlobalShareProfileActivity(
            courseId: Long,
            kidId: Long,
            kidName: String,
            isLiveStream: Boolean
        ): NavDirections =
            NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName, isLiveStream)

        /**
         * When no course is given, courseId falls back to -1L and is passed on as that value.
         */
        fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
            NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

        /**
         * A call with only a course forwards a null event and EventType.unknown.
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
