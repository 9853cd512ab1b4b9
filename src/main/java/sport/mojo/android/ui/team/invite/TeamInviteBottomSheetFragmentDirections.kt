/*
 * Builds NavDirections for leaving the team invite bottom sheet. The private constructor leaves
 * the companion factories as the only entry points. The local action packs courseId and
 * isOnboarding into a Bundle, and the two global actions pass their arguments straight to
 * NavGraphMainDirections.
 */
package sport.mojo.android.ui.team.invite

import android.os.Bundle
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R

public class TeamInviteBottomSheetFragmentDirections private constructor() {
  private
      /**
       * As a data class, two instances with the same courseId and isOnboarding compare equal.
       */
      data class ActionTeamInviteBottomSheetFragmentToTeamInviteFragment(
    public val courseId: Long = -1L,
    public val isOnboarding: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_teamInviteBottomSheetFragment_to_teamInviteFragment

    /**
     * Each read builds a new Bundle, stored under the keys courseId and isOnboarding. With no
     * arguments, it holds -1 and false.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putBoolean("isOnboarding", this.isOnboarding)
        return result
      }
  }

  public companion object {
    public fun actionTeamInviteBottomSheetFragmentToTeamInviteFragment(
      courseId: Long = -1L,
      isOnboarding: Boolean = false,
    ): NavDirections =
        ActionTeamInviteBottomSheetFragmentToTeamInviteFragment(courseId, isOnboarding)

    public fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    public fun actionGlobalTeamInviteFragment(
      courseId: Long = -1L,
      isOnboarding: Boolean = false,
    ): NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId,
        isOnboarding)
  }
}
