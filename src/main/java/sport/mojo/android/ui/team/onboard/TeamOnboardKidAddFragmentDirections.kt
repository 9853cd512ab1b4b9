/*
 * Supplies navigation directions from the add-kid screen by forwarding to the main graph's global
 * actions; the private constructor leaves only the companion functions. The team invite action
 * defaults to courseId -1 and isOnboarding false.
 */
package sport.mojo.android.ui.team.onboard

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections

class TeamOnboardKidAddFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPostFragment(postId: String): NavDirections =
            NavGraphMainDirections.actionGlobalPostFragment(postId)

        fun actionGlobalTeamInviteFragment(
            courseId: Long = -1L,
            isOnboarding: Boolean = false
        ): NavDirections =
            NavGraphMainDirections.actionGlobalTeamInviteFragment(
                courseId = courseId,
                isOnboarding = isOnboarding
            )
    }
}
