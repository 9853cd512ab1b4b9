/*
 * Builds the NavDirections objects for navigating away from the sign-in screen. Each private data
 * class pairs a fixed action id from R with an arguments getter that fills a new Bundle on every
 * read. The companion's functions are the only way to create these objects, and they return just
 * the NavDirections interface. The global actions build nothing here and forward their arguments
 * unchanged to NavGraphMainDirections. The private constructor means the class is used only
 * through its companion.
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

class SignInFragmentDirections private constructor() {
    /**
     * Every argument has a default, so this action can be built with no arguments at all.
     */
    private data class ActionSignInFragmentToClaimAccountFragment(
        val email: String? = null,
        val firstName: String? = null,
        val organizationId: Long = -1L,
        val claimCode: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_signInFragment_to_claimAccountFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each access, so changing one result does not affect
                // later reads. The keys must match the argument names that the destination reads.
                val result = Bundle()
                // putString stores the key even when the value is null, so on the receiving side
                // the key counts as present and holds null.
                result.putString("email", this.email)
                result.putString("firstName", this.firstName)
                // The default -1L is written like any other value. For example, calling the
                // factory with only email = "x" gives email "x", firstName null, organizationId -1
                // and claimCode null.
                result.putLong("organizationId", this.organizationId)
                result.putString("claimCode", this.claimCode)
                return result
            }
    }

    /**
     * This action and the verify-account action have the same shape. They differ only in actionId,
     * so the destination depends on which factory is called.
     */
    private data class ActionSignInFragmentToForgotPasswordFragment(
        val email: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_signInFragment_to_forgotPasswordFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }

    private data class ActionSignInFragmentToVerifyAccountFragment(
        val email: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_signInFragment_to_verifyAccountFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }

    companion object {
        /**
         * Returning NavDirections keeps the private data class out of callers' types, while still
         * giving data-class equality between two directions with equal email.
         */
        fun actionSignInFragmentToForgotPasswordFragment(email: String): NavDirections =
                ActionSignInFragmentToForgotPasswordFragment(email)

        fun actionSignInFragmentToVerifyAccountFragment(email: String): NavDirections =
                ActionSignInFragmentToVerifyAccountFragment(email)

        fun actionSignInFragmentToClaimAccountFragment(
            email: String? = null,
            firstName: String? = null,
            organizationId: Long = -1L,
            claimCode: String? = null
        ): NavDirections = ActionSignInFragmentToClaimAccountFragment(email, firstName, organizationId,
                claimCode)

        /**
         * The default setResult = false applies only when callers use this companion. Whatever
         * value is chosen is passed straight through.
         */
        fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
                NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(
                eventId, setResult)

        fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
                NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(
                liveStreamId, setResult)

        fun actionGlobalLiveStreamClipActivity(
            fanZoneMediaItem: FanZoneMediaItemDto,
            currentPositionMilliseconds: Long = 0L
        ): NavDirections = NavGraphMainDirections
                .actionGlobalLiveStreamClipActivity(fanZoneMediaItem, currentPositionMilliseconds)

        fun actionGlobalShareProfileActivity(
            courseId: Long,
            kidId: Long,
            kidName: String,
            isLiveStream: Boolean
        ): NavDirections = NavGraphMainDirections
                .actionGlobalShareProfileActivity(courseId, kidId, kidName, isLiveStream)

        fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
                NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

        /**
         * When event and eventType are omitted, null and EventType.unknown are forwarded to
         * NavGraphMainDirections.
         */
        fun actionGlobalEditEventFragment(
            course: CourseDto,
            event: EventDto? = null,
            eventType: EventType = EventType.unknown
        ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event,
                eventType)

        /**
         * The permission string is passed through unchecked, and no default is declared, so
         * callers must supply it.
         */
        fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
            NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
    }
}
