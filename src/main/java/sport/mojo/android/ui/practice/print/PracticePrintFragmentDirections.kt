/*
 * Builds navigation actions from this fragment by forwarding to NavGraphMainDirections. The
 * private constructor leaves only the companion functions usable.
 */
package sport.mojo.android.ui.practice.print

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections

class PracticePrintFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    /**
     * Default values are passed through unchanged to the global action.
     */
    fun actionGlobalTeamInviteFragment(courseId: Long = -1L, isOnboarding: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId,
        isOnboarding)
  }
}
