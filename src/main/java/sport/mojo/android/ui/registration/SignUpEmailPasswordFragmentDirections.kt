/*
 * Builds navigation directions out of the email/password sign-up screen. A private data class
 * pairs the action id for the verify-account screen with a Bundle that carries the email. The
 * companion object hands that class out as NavDirections, alongside global actions that only
 * forward to NavGraphMainDirections.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R

class SignUpEmailPasswordFragmentDirections private constructor() {
  private data class ActionSignUpEmailPasswordFragmentToVerifyAccountFragment(
    public val email: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_signUpEmailPasswordFragment_to_verifyAccountFragment

    /**
     * A new Bundle is built on every read, and the receiving destination must read its "email" key
     * under the same name.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionSignUpEmailPasswordFragmentToVerifyAccountFragment(email: String):
        NavDirections = ActionSignUpEmailPasswordFragmentToVerifyAccountFragment(email)

    public fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    public fun actionGlobalTeamInviteFragment(courseId: Long = -1L,
        isOnboarding: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId, isOnboarding)
  }
}
