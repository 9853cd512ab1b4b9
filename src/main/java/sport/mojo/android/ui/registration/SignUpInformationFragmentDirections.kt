/*
 * Builds navigation directions out of the name-entry screen. A private data class carries the
 * first and last name as Bundle strings under the action id for the email/password screen. The
 * companion object exposes it as NavDirections, together with global actions forwarded to
 * NavGraphMainDirections.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R

class SignUpInformationFragmentDirections private constructor() {
  private data class ActionSignUpInformationFragmentToSignUpEmailPasswordFragment(
    public val firstName: String,
    public val lastName: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_signUpInformationFragment_to_signUpEmailPasswordFragment

    /**
     * A new Bundle is built on each read, and the receiving destination must look up "firstName"
     * and "lastName" under exactly these keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        return result
      }
  }

  public companion object {
    public fun actionSignUpInformationFragmentToSignUpEmailPasswordFragment(firstName: String,
        lastName: String): NavDirections =
        ActionSignUpInformationFragmentToSignUpEmailPasswordFragment(firstName, lastName)

    public fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    public fun actionGlobalTeamInviteFragment(courseId: Long = -1L,
        isOnboarding: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId, isOnboarding)
  }
}
