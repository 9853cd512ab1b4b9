/*
 * Builds the navigation directions that lead out of the material list screen. Each companion
 * function returns a NavDirections that pairs an action id with the arguments for the target
 * screen. Two private data classes hold those argument values. When getArguments is called, they
 * pack each value under a fixed string key, checking which interface the declared class implements
 * to choose between putParcelable and putSerializable. The last two functions hand off to
 * NavGraphMainDirections for global actions, and callers reach everything through the companion
 * object.
 */
package sport.mojo.android.ui.practice.edit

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
import sport.mojo.android.ui.practice.activity.ActivityDetailsFragment

/**
 * The private constructor blocks instances, so the companion functions are the only entry points.
 */
class MaterialListFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same seven argument values compare equal. Every
     * argument has a default, so the details screen can be opened with none given.
     */
    private data class ActionMaterialListFragmentToActivityDetailsFragment(
        val displayType: ActivityDetailsFragment.DisplayType =
                ActivityDetailsFragment.DisplayType.ChatViewActivity,
        val course: CourseDto? = null,
        val lesson: LessonDto? = null,
        val materialId: Long = -1,
        val material: MaterialDto? = null,
        val activity: ActivityDto? = null,
        val lessonTemplate: LessonTemplateDto? = null
    ) : NavDirections {
        /**
         * Selects which navigation action this direction triggers, which in turn decides the
         * destination screen.
         */
        override fun getActionId(): Int =
                R.id.action_materialListFragment_to_activityDetailsFragment

        /**
         * Builds a fresh Bundle on each call, so changes made to a returned Bundle do not carry
         * into later calls.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check runs on the declared class, not on the runtime value. Parcelable is tested
            // first, so a type implementing both interfaces is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java)) {
                // The cast is non-nullable because displayType can never be null.
                result.putParcelable("displayType", this.displayType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java)) {
                result.putSerializable("displayType", this.displayType as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
                // The nullable cast lets a null course be stored under its key. If CourseDto
                // implemented neither interface, the key would simply be left out.
                result.putParcelable("course", this.course as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
                result.putSerializable("course", this.course as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java)) {
                result.putParcelable("lesson", this.lesson as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
                result.putSerializable("lesson", this.lesson as Serializable?)
            }
            // Always written, so a receiver sees -1 when no material id was passed.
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

    /**
     * Unlike the details action, a course is required here, while addToPractice and material are
     * optional.
     */
    private data class ActionMaterialListFragmentToActivityCreateFragment(
        val course: CourseDto,
        val addToPractice: Boolean = false,
        val material: MaterialDto? = null
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_materialListFragment_to_activityCreateFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
                // The non-null cast matches the non-nullable course field.
                result.putParcelable("course", this.course as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
                result.putSerializable("course", this.course as Serializable)
            } else {
                // A required argument that cannot be packed fails loudly. By contrast, an optional
                // argument of such a type is silently left out of the Bundle.
                throw UnsupportedOperationException(CourseDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Booleans go straight into the Bundle, with no interface check.
            result.putBoolean("addToPractice", this.addToPractice)
            if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
                result.putParcelable("material", this.material as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
                result.putSerializable("material", this.material as Serializable?)
            }
            return result
        }
    }

    companion object {
        /**
         * The defaults match those of the data class, so omitting an argument here gives the same
         * Bundle as building the class directly.
         */
        public fun actionMaterialListFragmentToActivityDetailsFragment(
            displayType: ActivityDetailsFragment.DisplayType =
                    ActivityDetailsFragment.DisplayType.ChatViewActivity,
            course: CourseDto? = null,
            lesson: LessonDto? = null,
            materialId: Long = -1,
            material: MaterialDto? = null,
            activity: ActivityDto? = null,
            lessonTemplate: LessonTemplateDto? = null
        ): NavDirections =
                ActionMaterialListFragmentToActivityDetailsFragment(displayType, course, lesson, materialId, material, activity, lessonTemplate)

        /**
         * Only course must be supplied; for example, passing just a course yields addToPractice
         * false and a null material.
         */
        public fun actionMaterialListFragmentToActivityCreateFragment(
            course: CourseDto,
            addToPractice: Boolean = false,
            material: MaterialDto? = null
        ): NavDirections = ActionMaterialListFragmentToActivityCreateFragment(course, addToPractice, material)

        /**
         * Forwards postId unchanged to the shared global action.
         */
        public fun actionGlobalPostFragment(postId: String): NavDirections =
                NavGraphMainDirections.actionGlobalPostFragment(postId)

        /**
         * Defaults of -1 and false pass through unchanged to the global action when the caller
         * omits them.
         */
        public fun actionGlobalTeamInviteFragment(
            courseId: Long = -1,
            isOnboarding: Boolean = false
        ): NavDirections =
                NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId, isOnboarding)
    }
}
