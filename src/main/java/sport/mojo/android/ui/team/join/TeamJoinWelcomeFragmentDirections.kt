/*
 * Exposes global actions for this screen by forwarding to NavGraphMainDirections. The defaults are
 * passed through unchanged when callers omit arguments.
 */
package sport.mojo.android.ui.team.join

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections

class TeamJoinWelcomeFragmentDirections private constructor() {
  companion object {
    fun actionGlobalTeamInviteFragment(courseId: Long = -1L, isOnboarding: Boolean = false): NavDirections =
      NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId, isOnboarding)

    fun actionGlobalPostFragment(postId: String): NavDirections =
      NavGraphMainDirections.actionGlobalPostFragment(postId)
  }
}
