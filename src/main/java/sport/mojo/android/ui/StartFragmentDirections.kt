/*
 * Builds the NavDirections for each action leaving the start screen. Plain actions wrap an action
 * id in ActionOnlyNavDirections, the team-join action uses a private data class that also supplies
 * an invite code argument, and the two global actions delegate to NavGraphMainDirections. The
 * private constructor leaves the companion functions as the only entry point.
 */
package sport.mojo.android.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R

class StartFragmentDirections private constructor() {
  private data class ActionStartFragmentToTeamJoinConfirmFragment(
    val inviteCode: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_startFragment_to_teamJoinConfirmFragment

    /**
     * A new Bundle is built on every read, storing the code under the key inviteCode.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("inviteCode", this.inviteCode)
        return result
      }
  }

  companion object {
    fun actionStartFragmentToLandingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startFragment_to_landingFragment)

    fun actionStartFragmentToTeamJoinConfirmFragment(inviteCode: String): NavDirections =
        ActionStartFragmentToTeamJoinConfirmFragment(inviteCode)

    fun actionStartFragmentToOnboardValuePropsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startFragment_to_onboardValuePropsFragment)

    fun actionStartFragmentToPracticeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startFragment_to_practiceFragment)

    fun actionStartFragmentToAtHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startFragment_to_atHomeFragment)

    fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    /**
     * Omitted arguments are forwarded unchanged as -1L and false.
     */
    fun actionGlobalTeamInviteFragment(
      courseId: Long = -1L,
      isOnboarding: Boolean = false,
    ): NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId,
        isOnboarding)
  }
}
