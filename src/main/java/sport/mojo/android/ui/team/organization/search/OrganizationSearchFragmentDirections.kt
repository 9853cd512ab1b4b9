package sport.mojo.android.ui.team.organization.search

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections

class OrganizationSearchFragmentDirections private constructor() {
    companion object {
        /**
         * These only forward to the main graph's global actions. Default values are passed through
         * unchanged.
         */
        fun actionGlobalTeamInviteFragment(courseId: Long = -1L, isOnboarding: Boolean = false):
                NavDirections {
            return NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId, isOnboarding)
        }

        fun actionGlobalPostFragment(postId: String): NavDirections {
            return NavGraphMainDirections.actionGlobalPostFragment(postId)
        }
    }
}
