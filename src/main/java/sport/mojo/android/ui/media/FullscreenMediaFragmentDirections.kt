/*
 * Exposes the global navigation actions for use from the fullscreen media screen, each forwarding
 * its arguments to NavGraphMainDirections.
 */
package sport.mojo.android.ui.media

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections

class FullscreenMediaFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    /**
     * Defaults of -1L and false are passed through unchanged.
     */
    fun actionGlobalTeamInviteFragment(courseId: Long = -1L, isOnboarding: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId, isOnboarding)
  }
}
