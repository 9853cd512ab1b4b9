/*
 * Builds the navigation actions that leave the at-home screen, each as a NavDirections object that
 * carries an action id and a Bundle of arguments. Because the constructor is private, the
 * companion functions are the only way to get these actions. The two global actions pass straight
 * through to NavGraphMainDirections. The two local actions wrap their values in private data
 * classes whose arguments getter builds the Bundle.
 */
package sport.mojo.android.ui.athome

import android.os.Bundle
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R

class AtHomeFragmentDirections private constructor() {
  /**
   * As a data class, it compares the atHomeItems array by reference, not by its contents, in
   * equals and hashCode.
   */
  private data class ActionAtHomeFragmentToAtHomeCategoryFragment(
    val subjectId: Int,
    val subjectName: String?,
    val category: String,
    val atHomeItems: Array<AtHomeViewModel.AtHomeItem>
  ) : NavDirections {
    override val actionId: Int = R.id.action_atHomeFragment_to_atHomeCategoryFragment

    override val arguments: Bundle
      get() {
        // Each read builds a new Bundle, with each value stored under the key named after its
        // property.
        val result = Bundle()
        result.putInt("subjectId", this.subjectId)
        // A null subjectName is stored under its key as a null string.
        result.putString("subjectName", this.subjectName)
        result.putString("category", this.category)
        // For this call to compile, AtHomeItem must be Parcelable.
        result.putParcelableArray("atHomeItems", this.atHomeItems)
        return result
      }
  }

  private data class ActionAtHomeFragmentToAtHomeMaterialDetailsFragment(
    val subjectId: Int,
    val atHomeMaterialId: Long,
    val atHomeMaterialName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_atHomeFragment_to_atHomeMaterialDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("subjectId", this.subjectId)
        result.putLong("atHomeMaterialId", this.atHomeMaterialId)
        result.putString("atHomeMaterialName", this.atHomeMaterialName)
        return result
      }
  }

  companion object {
    public fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    /**
     * When the caller leaves out courseId and isOnboarding, the defaults -1 and false are passed
     * on to the global action.
     */
    public fun actionGlobalTeamInviteFragment(courseId: Long = -1L, isOnboarding: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId,
        isOnboarding)

    public fun actionAtHomeFragmentToAtHomeMaterialDetailsFragment(
      subjectId: Int,
      atHomeMaterialId: Long,
      atHomeMaterialName: String
    ): NavDirections = ActionAtHomeFragmentToAtHomeMaterialDetailsFragment(subjectId,
        atHomeMaterialId, atHomeMaterialName)

    public fun actionAtHomeFragmentToAtHomeCategoryFragment(
      subjectId: Int,
      subjectName: String?,
      category: String,
      atHomeItems: Array<AtHomeViewModel.AtHomeItem>
    ): NavDirections = ActionAtHomeFragmentToAtHomeCategoryFragment(subjectId, subjectName, category,
        atHomeItems)
  }
}
