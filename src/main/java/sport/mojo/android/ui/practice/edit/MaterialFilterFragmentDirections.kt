/*
 * Builds the navigation requests that leave the material filter screen, each pairing a destination
 * action id with a Bundle of arguments stored under fixed keys. The companion factories are the
 * only way to create the two private request classes, and the two global actions are handed
 * straight to NavGraphMainDirections. Each call to getArguments builds a new Bundle from the
 * fields the request holds.
 */
package sport.mojo.android.ui.practice.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.ui.practice.edit.MaterialFilterViewModel.Action

class MaterialFilterFragmentDirections private constructor() {
  /**
   * Carries the Add or Replace mode, the course, the lesson and an optional text filter to the
   * material list screen; as a data class, two requests with equal fields compare equal.
   */
  private data class ActionMaterialFilterFragmentToMaterialListFragment(
    val action: Action,
    val course: CourseDto,
    val lesson: LessonDto,
    val filter: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_materialFilterFragment_to_materialListFragment

    @Suppress("CHECKRESULT")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Action is a Kotlin enum, and every enum extends java.lang.Enum, which is Serializable, so
      // this check fails and the value is stored with putSerializable under the key action.
      if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
        result.putParcelable("action", this.action as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
        result.putSerializable("action", this.action as Serializable)
      } else {
        throw UnsupportedOperationException(Action::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Each argument type goes through the same choice, Parcelable first and then Serializable; a
      // type that is neither throws UnsupportedOperationException, so no Bundle is returned at
      // all.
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
      // A null filter is still written, so the key is present with a null value.
      result.putString("filter", this.filter)
      return result
    }
  }

  /**
   * The defaults let the create screen open with only a course: addToPractice is false and no
   * material is passed.
   */
  private data class ActionMaterialFilterFragmentToActivityCreateFragment(
    val course: CourseDto,
    val addToPractice: Boolean = false,
    val material: MaterialDto? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_materialFilterFragment_to_activityCreateFragment

    @Suppress("CHECKRESULT")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
        result.putParcelable("course", this.course as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
        result.putSerializable("course", this.course as Serializable)
      } else {
        throw UnsupportedOperationException(CourseDto::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("addToPractice", this.addToPractice)
      // The nullable cast stores a missing material as a null entry; unlike the required
      // arguments, this choice has no else branch and throws nothing.
      if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
        result.putParcelable("material", this.material as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
        result.putSerializable("material", this.material as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionMaterialFilterFragmentToMaterialListFragment(
      action: Action,
      course: CourseDto,
      lesson: LessonDto,
      filter: String?
    ): NavDirections = ActionMaterialFilterFragmentToMaterialListFragment(action, course, lesson,
        filter)

    fun actionMaterialFilterFragmentToActivityCreateFragment(
      course: CourseDto,
      addToPractice: Boolean = false,
      material: MaterialDto? = null
    ): NavDirections = ActionMaterialFilterFragmentToActivityCreateFragment(course, addToPractice,
        material)

    fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    /**
     * courseId defaults to -1L and isOnboarding to false, and both are forwarded unchanged.
     */
    fun actionGlobalTeamInviteFragment(courseId: Long = -1L, isOnboarding: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId,
        isOnboarding)
  }
}
