/*
 * Exposes the global navigation actions available from the duration screen, each forwarding its
 * arguments unchanged to NavGraphMainDirections. The private constructor means these are reached
 * only through the companion functions.
 */
package sport.mojo.android.ui.practice.activity

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections

class ActivityDurationFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    /**
     * Calling with no arguments forwards courseId -1L and isOnboarding false.
     */
    fun actionGlobalTeamInviteFragment(courseId: Long = -1L, isOnboarding: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId, isOnboarding)
  }
}
