/*
 * Builds the navigation actions offered from the lesson template details screen. The one local
 * action packs seven optional arguments into a Bundle under fixed keys and pairs them with the
 * action's resource id. The two global actions are forwarded unchanged to NavGraphMainDirections.
 * The private constructor blocks instantiation, so callers use only the companion factories and
 * receive the NavDirections interface.
 */
package sport.mojo.android.ui.practice.template

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.ActivityDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.LessonDto
import sport.mojo.android.api.model.LessonTemplateDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.ui.practice.activity.ActivityDetailsFragment.DisplayType

class LessonTemplateDetailsFragmentDirections private constructor() {
  /**
   * Kept private so that its concrete type stays hidden behind NavDirections; as a data class, two
   * actions with equal arguments compare equal.
   */
  private data class ActionLessonTemplateDetailsFragmentToActivityDetailsFragment(
    val displayType: DisplayType = DisplayType.ChatViewActivity,
    val course: CourseDto? = null,
    val lesson: LessonDto? = null,
    val materialId: Long = -1,
    val material: MaterialDto? = null,
    val activity: ActivityDto? = null,
    val lessonTemplate: LessonTemplateDto? = null
  ) : NavDirections {
    /**
     * The navigation controller uses this id to find the action, and through it the destination,
     * in the graph.
     */
    override fun getActionId(): Int = R.id.action_lessonTemplateDetailsFragment_to_activityDetailsFragment

    /**
     * Each key is written on every call, null values included, so the receiving screen finds the
     * key present with a null value rather than missing. Each DTO is stored as Parcelable when its
     * class implements it, and otherwise as Serializable.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DisplayType::class.java)) {
        result.putParcelable("displayType", this.displayType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DisplayType::class.java)) {
        result.putSerializable("displayType", this.displayType as Serializable)
      }
      if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
        result.putParcelable("course", this.course as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
        result.putSerializable("course", this.course as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java)) {
        result.putParcelable("lesson", this.lesson as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
        result.putSerializable("lesson", this.lesson as Serializable?)
      }
      // When the caller omits it, the value stored here is the default of -1.
      result.putLong("materialId", this.materialId)
      if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
        result.putParcelable("material", this.material as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
        result.putSerializable("material", this.material as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(ActivityDto::class.java)) {
        result.putParcelable("activity", this.activity as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ActivityDto::class.java)) {
        result.putSerializable("activity", this.activity as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(LessonTemplateDto::class.java)) {
        result.putParcelable("lessonTemplate", this.lessonTemplate as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(LessonTemplateDto::class.java)) {
        result.putSerializable("lessonTemplate", this.lessonTemplate as Serializable?)
      }
      return result
    }
  }

  companion object {
    /**
     * Every parameter has a default, so a call with no arguments yields the ChatViewActivity
     * display type, all DTOs null and a materialId of -1.
     */
    fun actionLessonTemplateDetailsFragmentToActivityDetailsFragment(
      displayType: DisplayType = DisplayType.ChatViewActivity,
      course: CourseDto? = null,
      lesson: LessonDto? = null,
      materialId: Long = -1,
      material: MaterialDto? = null,
      activity: ActivityDto? = null,
      lessonTemplate: LessonTemplateDto? = null
    ): NavDirections =
        ActionLessonTemplateDetailsFragmentToActivityDetailsFragment(displayType, course, lesson,
        materialId, material, activity, lessonTemplate)

    /**
     * Forwards to the graph-wide action, so this screen offers it with the same postId argument.
     */
    fun actionGlobalPostFragment(postId: String): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId)

    /**
     * Both arguments are passed through unchanged; when omitted, they become courseId -1 and
     * isOnboarding false.
     */
    fun actionGlobalTeamInviteFragment(courseId: Long = -1, isOnboarding: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId, isOnboarding)
  }
}
