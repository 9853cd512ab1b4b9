/*
 * Exposes this screen's navigation actions by forwarding to the main graph's global actions. The
 * private constructor leaves only the companion factories, and the defaults courseId -1 and
 * isOnboarding false are passed along unchanged.
 */
package sport.mojo.android.ui.practice.feedback

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections

class FeedbackFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    fun actionGlobalTeamInviteFragment(courseId: Long = -1, isOnboarding: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId,
        isOnboarding)
  }
}
