/*
 * Builds the NavDirections for each navigation action that leaves the chat screen. An action with
 * arguments becomes a private data class whose arguments getter packs its fields into a Bundle
 * under fixed keys. An action without arguments is an ActionOnlyNavDirections carrying only its
 * action ID. Global actions are handed to NavGraphMainDirections. The private constructor leaves
 * the companion factories as the only entry point.
 */
package sport.mojo.android.ui.chat

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R

class ChatFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same three values are equal.
     */
    private data class ActionChatFragmentToMyTeamsFragment(
        val setFragmentResult: Boolean = false,
        val dismissOnEmpty: Boolean = false,
        val archivedCourseId: Long = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_chatFragment_to_myTeamsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing one returned Bundle does not
                // affect later reads.
                val result = Bundle()
                result.putBoolean("setFragmentResult", this.setFragmentResult)
                result.putBoolean("dismissOnEmpty", this.dismissOnEmpty)
                // archivedCourseId is written even at its default of -1, so all three keys are
                // always present in the Bundle.
                result.putLong("archivedCourseId", this.archivedCourseId)
                return result
            }
    }

    companion object {
        fun actionChatFragmentToMyTeamsFragment(
            setFragmentResult: Boolean = false,
            dismissOnEmpty: Boolean = false,
            archivedCourseId: Long = -1
        ): NavDirections = ActionChatFragmentToMyTeamsFragment(setFragmentResult, dismissOnEmpty,
                archivedCourseId)

        fun actionChatFragmentToTeamCreateFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_chatFragment_to_teamCreateFragment)

        fun actionChatFragmentToTeamJoinCodeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_chatFragment_to_teamJoinCodeFragment)

        fun actionGlobalPostFragment(postId: String): NavDirections =
                NavGraphMainDirections.actionGlobalPostFragment(postId)

        /**
         * -1.toLong() gives the same -1L default used for archivedCourseId, and both arguments are
         * passed through unchanged.
         */
        fun actionGlobalTeamInviteFragment(courseId: Long = -1.toLong(),
                isOnboarding: Boolean = false): NavDirections =
                NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId, isOnboarding)
    }
}
