/*
 * Builds the three navigation actions that leave the course member profile screen, each as a
 * NavDirections holding an action id and an argument Bundle. The constructor is private, so
 * callers go through the companion functions. The edit-profile action takes no arguments. The chat
 * action puts its URL under KEY_CHANNEL_URL, and the my-teams action puts archivedCourseId, which
 * is -1 when the caller passes none.
 */
package sport.mojo.android.ui.team.roster.profile.user

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sport.mojo.android.R

public class UserCourseMemberProfileFragmentDirections private constructor() {
  private data class ActionUserCourseMemberProfileFragmentToCustomChannelFragment(
    public val KEYCHANNELURL: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_userCourseMemberProfileFragment_to_customChannelFragment

    /**
     * A new Bundle is built on each read, so changes made to a returned Bundle do not reach the
     * action.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("KEY_CHANNEL_URL", this.KEYCHANNELURL)
        return result
      }
  }

  private data class ActionUserCourseMemberProfileFragmentToMyTeamsFragment(
    public val archivedCourseId: Long = -1L
  ) : NavDirections {
    public override val actionId: Int = R.id.action_userCourseMemberProfileFragment_to_myTeamsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putLong("archivedCourseId", this.archivedCourseId)
        return result
      }
  }

  public companion object {
    public fun actionUserCourseMemberProfileFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_userCourseMemberProfileFragment_to_editProfileFragment)

    public fun actionUserCourseMemberProfileFragmentToCustomChannelFragment(KEYCHANNELURL: String):
        NavDirections = ActionUserCourseMemberProfileFragmentToCustomChannelFragment(KEYCHANNELURL)

    public fun actionUserCourseMemberProfileFragmentToMyTeamsFragment(archivedCourseId: Long = -1L):
        NavDirections = ActionUserCourseMemberProfileFragmentToMyTeamsFragment(archivedCourseId)
  }
}
