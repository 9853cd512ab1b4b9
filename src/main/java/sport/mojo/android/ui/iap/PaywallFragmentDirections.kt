/*
 * Builds the navigation actions available from the paywall screen: one local action to the
 * team-join welcome screen, and two global actions that pass their arguments straight to
 * NavGraphMainDirections. The private constructor leaves only the companion factories.
 */
package sport.mojo.android.ui.iap

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R

class PaywallFragmentDirections private constructor() {
  companion object {
    public fun actionPaywallFragmentToTeamJoinWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paywallFragment_to_teamJoinWelcomeFragment)

    public fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    public fun actionGlobalTeamInviteFragment(courseId: Long = -1, isOnboarding: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId, isOnboarding)
  }
}
