/*
 * Builds the navigation actions that leave the lesson template list screen. The companion's
 * factory wraps a course, a lesson and a template id in a private NavDirections whose arguments
 * getter packs them into a Bundle under the keys "course", "lesson" and "lessonTemplateId". The
 * two global actions only delegate to NavGraphMainDirections.
 */
package sport.mojo.android.ui.practice.template

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.LessonDto

/**
 * The private constructor leaves the companion functions as the only way to get actions.
 */
class LessonTemplateListFragmentDirections private constructor() {
  private data class ActionLessonTemplateListFragmentToLessonTemplateDetailsFragment(
    val course: CourseDto,
    val lesson: LessonDto,
    val lessonTemplateId: Long
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_lessonTemplateListFragment_to_lessonTemplateDetailsFragment

    /**
     * A new Bundle is built on every read, so later reads never share state with earlier ones.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the class, not the instance, so every call takes the same branch; if
        // CourseDto is neither Parcelable nor Serializable, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable)
        } else {
          throw UnsupportedOperationException(CourseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java)) {
          result.putParcelable("lesson", this.lesson as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
          result.putSerializable("lesson", this.lesson as Serializable)
        } else {
          throw UnsupportedOperationException(LessonDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A primitive long needs no type check.
        result.putLong("lessonTemplateId", this.lessonTemplateId)
        return result
      }
  }

  companion object {
    fun actionLessonTemplateListFragmentToLessonTemplateDetailsFragment(
      course: CourseDto,
      lesson: LessonDto,
      lessonTemplateId: Long
    ): NavDirections = ActionLessonTemplateListFragmentToLessonTemplateDetailsFragment(course,
        lesson, lessonTemplateId)

    fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    /**
     * When omitted, courseId defaults to -1L and isOnboarding to false.
     */
    fun actionGlobalTeamInviteFragment(courseId: Long = -1L, isOnboarding: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId,
        isOnboarding)
  }
}
