/*
 * Forwards each of its two navigation actions, with arguments unchanged, to the matching global
 * action in NavGraphMainDirections.
 */
package sport.mojo.android.ui.practice.first

import androidx.navigation.NavDirections

import sport.mojo.android.NavGraphMainDirections

class FirstPracticeReadyFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPostFragment(
            postId: String,
        ): NavDirections = NavGraphMainDirections.actionGlobalPostFragment(
            postId,
        )

        /**
         * If the caller omits them, -1L and false are passed through as they stand.
         */
        fun actionGlobalTeamInviteFragment(
            courseId: Long = -1L,
            isOnboarding: Boolean = false,
        ): NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(
            courseId,
            isOnboarding,
        )
    }
}
