/*
 * Exposes the global navigation actions reachable from this screen by forwarding to
 * NavGraphMainDirections. The private constructor leaves only the companion functions usable.
 */
package sport.mojo.android.ui.practice.activity

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections

class ActivityCreateFragmentDirections private constructor() {
  companion object {
	  fun actionGlobalPostFragment(postId: String): NavDirections =
      NavGraphMainDirections.actionGlobalPostFragment(postId)

	  fun actionGlobalTeamInviteFragment(courseId: Long = -1L, isOnboarding: Boolean = false): NavDirections =
			  NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId, isOnboarding)
  }
}
