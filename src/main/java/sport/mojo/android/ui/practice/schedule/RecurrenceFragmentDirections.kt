/*
 * Exposes two global navigation actions for the recurrence screen by forwarding each call and its
 * arguments (defaults -1 and false) to NavGraphMainDirections.
 */
package sport.mojo.android.ui.practice.schedule

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections

public class RecurrenceFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalTeamInviteFragment(courseId: Long = -1,
        isOnboarding: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId, isOnboarding)

    public fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)
  }
}
