/*
 * Builds the navigation actions that leave the schedule screen. The edit-schedule action is a
 * private NavDirections whose arguments getter builds a new Bundle each time it is read. The
 * global post and team-invite actions are passed on to NavGraphMainDirections. The constructor is
 * private, so instances come only from the companion functions.
 */
package sport.mojo.android.ui.practice.schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.LiteLessonDto

class ScheduleFragmentDirections private constructor() {
  private data class ActionScheduleFragmentToEditScheduleFragment(
    val scheduledLiteLessons: Array<LiteLessonDto>,
    val liteLesson: LiteLessonDto? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_scheduleFragment_to_editScheduleFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("scheduledLiteLessons", this.scheduledLiteLessons)
        // liteLesson is stored as Parcelable if LiteLessonDto implements Parcelable, otherwise as
        // Serializable, and it is left out of the Bundle if LiteLessonDto is neither. A null
        // liteLesson is still written under the key in either branch.
        if (Parcelable::class.java.isAssignableFrom(LiteLessonDto::class.java)) {
          result.putParcelable("liteLesson", this.liteLesson as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LiteLessonDto::class.java)) {
          result.putSerializable("liteLesson", this.liteLesson as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    fun actionScheduleFragmentToEditScheduleFragment(
      scheduledLiteLessons: Array<LiteLessonDto>,
      liteLesson: LiteLessonDto? = null
    ): NavDirections =
        ActionScheduleFragmentToEditScheduleFragment(scheduledLiteLessons, liteLesson)

    /**
     * If the caller omits them, the defaults -1L and false are passed on unchanged.
     */
    fun actionGlobalTeamInviteFragment(courseId: Long = -1L, isOnboarding: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId,
        isOnboarding)
  }
}
