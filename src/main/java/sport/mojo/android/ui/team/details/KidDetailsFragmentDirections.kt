/*
 * Exposes the main graph's global actions from this screen by forwarding each call to
 * NavGraphMainDirections.
 */
package sport.mojo.android.ui.team.details

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections

class KidDetailsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    /**
     * Callers that omit arguments pass courseId -1L and isOnboarding false.
     */
    fun actionGlobalTeamInviteFragment(courseId: Long = -1L, isOnboarding: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId, isOnboarding)
  }
}
