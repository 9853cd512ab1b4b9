/*
 * Builds the navigation actions that are reachable from the prompt dialog: a local action to the
 * feedback screen and two pass-throughs to NavGraphMainDirections global actions. The private
 * constructor leaves the companion functions as the only entry point. The feedback action class is
 * private, so callers see it only as NavDirections.
 */
package sport.mojo.android.ui.practice.first

import android.os.Bundle
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R

class FirstPracticePromptFragmentDirections private constructor() {
    private data class ActionFirstPracticePromptFragmentToFeedbackFragment(
        val courseId: Long,
        val lessonId: Long,
    ) : NavDirections {
        override val actionId: Int = R.id.action_firstPracticePromptFragment_to_feedbackFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A fresh Bundle is built on every read of arguments, so changing one returned
                // bundle does not affect later reads.
                result.putLong("courseId", this.courseId)
                result.putLong("lessonId", this.lessonId)
                return result
            }
    }

    companion object {
        fun actionGlobalTeamInviteFragment(
            courseId: Long = -1,
            isOnboarding: Boolean = false,
        ) = NavGraphMainDirections.actionGlobalTeamInviteFragment(
            courseId = courseId,
            isOnboarding = isOnboarding,
        )

        fun actionGlobalPostFragment(postId: String) = NavGraphMainDirections.actionGlobalPostFragment(
            postId = postId,
        )

        fun actionFirstPracticePromptFragmentToFeedbackFragment(
            courseId: Long,
            lessonId: Long,
        ): NavDirections = ActionFirstPracticePromptFragmentToFeedbackFragment(courseId, lessonId)
    }
}
