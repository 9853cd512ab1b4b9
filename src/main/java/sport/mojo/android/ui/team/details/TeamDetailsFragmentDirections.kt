/*
 * Builds the NavDirections used to leave the team details screen. Each private data class pairs
 * one navigation action id with the arguments it writes into a new Bundle every time arguments is
 * read. Callers reach these classes only through the companion factories, because the constructors
 * are private. The two global actions are passed through to NavGraphMainDirections. Bundle keys
 * are the literal argument names, so the destination must read them back under the same names.
 */
package sport.mojo.android.ui.team.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.KidCourseMemberDto

class TeamDetailsFragmentDirections private constructor() {
  /**
   * With every default left in place, the Bundle holds setFragmentResult=false,
   * dismissOnEmpty=false and archivedCourseId=-1L.
   */
  private data class ActionTeamDetailsFragmentToMyTeamsFragment(
    val setFragmentResult: Boolean = false,
    val dismissOnEmpty: Boolean = false,
    val archivedCourseId: Long = -1L
  ) : NavDirections {
    override val actionId: Int = R.id.action_teamDetailsFragment_to_myTeamsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("setFragmentResult", this.setFragmentResult)
        result.putBoolean("dismissOnEmpty", this.dismissOnEmpty)
        result.putLong("archivedCourseId", this.archivedCourseId)
        return result
      }
  }

  /**
   * Takes the same three arguments as the plain myTeams action and writes an identical Bundle;
   * only actionId differs.
   */
  private data class ActionTeamDetailsFragmentToMyTeamsFragmentPopUpToPracticeFragment(
    val setFragmentResult: Boolean = false,
    val dismissOnEmpty: Boolean = false,
    val archivedCourseId: Long = -1L
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_teamDetailsFragment_to_myTeamsFragment_pop_up_to_practiceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("setFragmentResult", this.setFragmentResult)
        result.putBoolean("dismissOnEmpty", this.dismissOnEmpty)
        result.putLong("archivedCourseId", this.archivedCourseId)
        return result
      }
  }

  private data class ActionTeamDetailsFragmentToTeamSettingsFragment(
    val setFragmentResult: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_teamDetailsFragment_to_teamSettingsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("setFragmentResult", this.setFragmentResult)
        return result
      }
  }

  private data class ActionTeamDetailsFragmentToKidDetailsFragment(
    val kidCourseMembership: KidCourseMemberDto?
  ) : NavDirections {
    override val actionId: Int = R.id.action_teamDetailsFragment_to_kidDetailsFragment

    override val arguments: Bundle
      /**
       * The cast warning is suppressed because the compiler cannot tell that the isAssignableFrom
       * checks guard the casts below.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The checks test the declared class KidCourseMemberDto, not the runtime value, so a null
        // membership still takes a branch and is stored as a null entry. Parcelable is tried
        // first, so a type that implements both interfaces is written as a parcel.
        if (Parcelable::class.java.isAssignableFrom(KidCourseMemberDto::class.java)) {
          result.putParcelable("kidCourseMembership", this.kidCourseMembership as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KidCourseMemberDto::class.java)) {
          result.putSerializable("kidCourseMembership", this.kidCourseMembership as Serializable?)
        } else {
          // Thrown each time arguments is read, not when the directions object is created.
          throw UnsupportedOperationException(KidCourseMemberDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The factory defaults match the data class defaults, so calling it with no arguments gives
     * the same Bundle as the class defaults.
     */
    fun actionTeamDetailsFragmentToMyTeamsFragment(
      setFragmentResult: Boolean = false,
      dismissOnEmpty: Boolean = false,
      archivedCourseId: Long = -1L
    ): NavDirections = ActionTeamDetailsFragmentToMyTeamsFragment(
      setFragmentResult,
      dismissOnEmpty,
      archivedCourseId
      )

    fun actionTeamDetailsFragmentToMyTeamsFragmentPopUpToPracticeFragment(
      setFragmentResult: Boolean = false,
      dismissOnEmpty: Boolean = false,
      archivedCourseId: Long = -1L
    ): NavDirections =
        ActionTeamDetailsFragmentToMyTeamsFragmentPopUpToPracticeFragment(
      setFragmentResult,
      dismissOnEmpty,
      archivedCourseId
      )

    fun actionTeamDetailsFragmentToTeamSettingsFragment(setFragmentResult: Boolean = false):
        NavDirections = ActionTeamDetailsFragmentToTeamSettingsFragment(setFragmentResult)

    fun actionTeamDetailsFragmentToKidDetailsFragment(kidCourseMembership: KidCourseMemberDto?):
        NavDirections = ActionTeamDetailsFragmentToKidDetailsFragment(kidCourseMembership)

    /**
     * The action ids and Bundles for these global actions come entirely from
     * NavGraphMainDirections.
     */
    fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    fun actionGlobalTeamInviteFragment(courseId: Long = -1L, isOnboarding: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId,
        isOnboarding)
  }
}
