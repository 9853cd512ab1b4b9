/*
 * Builds the navigation directions for leaving the lesson template filter screen. A factory
 * creates the local action to the template list screen, and two global actions are passed straight
 * through to NavGraphMainDirections. The local action is a private data class. Its arguments
 * getter builds a new Bundle on every read. It stores course and lesson as Parcelable or
 * Serializable, depending on type checks at runtime, and stores filter as a nullable string.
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
 * The private constructor leaves the companion object as the only entry point.
 */
class LessonTemplateFilterFragmentDirections private constructor() {

    companion object {
        fun actionLessonTemplateFilterFragmentToLessonTemplateListFragment(
            course: CourseDto,
            lesson: LessonDto,
            filter: String?,
        ): NavDirections =
            ActionLessonTemplateFilterFragmentToLessonTemplateListFragment(course, lesson, filter)

        fun actionGlobalPostFragment(postId: String): NavDirections =
            NavGraphMainDirections.actionGlobalPostFragment(postId)

        /**
         * Called with no arguments, this forwards courseId -1 and isOnboarding false unchanged.
         */
        fun actionGlobalTeamInviteFragment(
            courseId: Long = -1L,
            isOnboarding: Boolean = false,
        ): NavDirections = NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId, isOnboarding)
    }

    private data class ActionLessonTemplateFilterFragmentToLessonTemplateListFragment(
        val course: CourseDto,
        val lesson: LessonDto,
        val filter: String?,
    ) : NavDirections {

        /**
         * Links these arguments to the graph action from the filter screen to the list screen.
         */
        override val actionId: Int = R.id.action_lessonTemplateFilterFragment_to_lessonTemplateListFragment

        @Suppress("CheckResult")
        override val arguments: Bundle
            get() = Bundle().apply {
                // The check is made on the declared class, not the instance, so every call takes
                // the same branch; a class that implements both interfaces goes through
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
                    putParcelable("course", this@ActionLessonTemplateFilterFragmentToLessonTemplateListFragment.course as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
                    putSerializable("course", this@ActionLessonTemplateFilterFragmentToLessonTemplateListFragment.course as Serializable)
                } else {
                    // This fails when the arguments are read, not when the directions object is
                    // created.
                    throw UnsupportedOperationException(
                        CourseDto::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Uses the same Parcelable-then-Serializable order as course, so the two keys may
                // end up stored in different ways.
                if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java)) {
                    putParcelable("lesson", this@ActionLessonTemplateFilterFragmentToLessonTemplateListFragment.lesson as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
                    putSerializable("lesson", this@ActionLessonTemplateFilterFragmentToLessonTemplateListFragment.lesson as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        LessonDto::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A null filter is still written under its key, as a null string value.
                putString("filter", this@ActionLessonTemplateFilterFragmentToLessonTemplateListFragment.filter)
            }
    }
}
