/*
 * Builds the NavDirections used to leave the schedule editor. A private action targets the
 * recurrence screen and carries a RecurrenceBehavior. Two global actions are delegated to
 * NavGraphMainDirections. The private constructor makes the companion functions the only way to
 * obtain these directions.
 */
package sport.mojo.android.ui.practice.schedule

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R

class EditScheduleFragmentDirections private constructor() {
  private data class ActionEditScheduleFragmentToRecurrenceFragment(
    public val recurrenceBehavior: EditScheduleViewModel.RecurrenceBehavior
  ) : NavDirections {
    public override val actionId: Int = R.id.action_editScheduleFragment_to_recurrenceFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(EditScheduleViewModel.RecurrenceBehavior::class.java)) {
          result.putParcelable("recurrenceBehavior", this.recurrenceBehavior as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditScheduleViewModel.RecurrenceBehavior::class.java)) {
          result.putSerializable("recurrenceBehavior", this.recurrenceBehavior as Serializable)
        } else {
          throw UnsupportedOperationException(EditScheduleViewModel.RecurrenceBehavior::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionEditScheduleFragmentToRecurrenceFragment(recurrenceBehavior:
        EditScheduleViewModel.RecurrenceBehavior): NavDirections =
        ActionEditScheduleFragmentToRecurrenceFragment(recurrenceBehavior)

    public fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    /**
     * If the caller omits them, the defaults of -1 and false are passed on to the global action
     * unchanged.
     */
    public fun actionGlobalTeamInviteFragment(courseId: Long = -1, isOnboarding: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId, isOnboarding)
  }
}
