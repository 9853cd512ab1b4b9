/*
 * Builds the NavDirections the category screen can navigate by. One action leads to material
 * details and carries a subject id, a material id and a name. Two global actions are handed on to
 * NavGraphMainDirections. The outer constructor and the action class are private, so callers
 * obtain directions only through the companion functions.
 */
package sport.mojo.android.ui.athome

import android.os.Bundle
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R

class AtHomeCategoryFragmentDirections private constructor() {
  private data class ActionAtHomeCategoryFragmentToAtHomeMaterialDetailsFragment(
    public val subjectId: Int,
    public val atHomeMaterialId: Long,
    public val atHomeMaterialName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_atHomeCategoryFragment_to_atHomeMaterialDetailsFragment

    /**
     * Each read builds a new Bundle. The key strings must match the ones the destination reads its
     * arguments from.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("subjectId", this.subjectId)
        result.putLong("atHomeMaterialId", this.atHomeMaterialId)
        result.putString("atHomeMaterialName", this.atHomeMaterialName)
        return result
      }
  }

  public companion object {
    public fun actionAtHomeCategoryFragmentToAtHomeMaterialDetailsFragment(subjectId: Int,
        atHomeMaterialId: Long, atHomeMaterialName: String): NavDirections =
        ActionAtHomeCategoryFragmentToAtHomeMaterialDetailsFragment(subjectId, atHomeMaterialId,
        atHomeMaterialName)

    public fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    /**
     * The defaults, -1L for courseId and false for isOnboarding, are passed on unchanged when
     * callers omit them.
     */
    public fun actionGlobalTeamInviteFragment(courseId: Long = -1L, isOnboarding: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId,
        isOnboarding)
  }
}
