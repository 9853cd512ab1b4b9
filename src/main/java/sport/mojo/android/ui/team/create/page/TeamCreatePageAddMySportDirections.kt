/*
 * Lists the global actions this screen can trigger, each passed straight on to
 * NavGraphMainDirections; the private constructor allows only the companion functions to be used.
 */
package sport.mojo.android.ui.team.create.page

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections

class TeamCreatePageAddMySportDirections private constructor() {
  companion object {
    public fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    /**
     * Defaults match those used when the caller passes nothing: courseId -1L and isOnboarding
     * false.
     */
    public fun actionGlobalTeamInviteFragment(courseId: Long = -1L, isOnboarding: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(
        courseId, isOnboarding
    )
  }
}
