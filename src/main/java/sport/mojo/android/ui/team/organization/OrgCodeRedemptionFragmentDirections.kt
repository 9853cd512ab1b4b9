/*
 * Gives this fragment access to two global navigation actions by forwarding to
 * NavGraphMainDirections. The private constructor leaves only the companion functions usable.
 */
package sport.mojo.android.ui.team.organization

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections

class OrgCodeRedemptionFragmentDirections private constructor() {
  companion object {
    fun actionGlobalTeamInviteFragment(
      courseId: Long = -1L,
      isOnboarding: Boolean = false
    ): NavDirections =
      NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId, isOnboarding)

    fun actionGlobalPostFragment(
      postId: String
    ): NavDirections =
      NavGraphMainDirections.actionGlobalPostFragment(postId)
  }
}
