/*
 * Navigation helpers for the announcement screen that pass straight through to the main graph's
 * global actions, keeping those actions' default arguments of courseId -1 and isOnboarding false.
 */
package sport.mojo.android.ui.announcement

import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections

/**
 * With a private constructor, only the companion functions are used.
 */
class AnnouncementFragmentDirections private constructor() {
  companion object {
    fun actionGlobalTeamInviteFragment(courseId: Long = -1L, isOnboarding: Boolean = false): NavDirections =
      NavGraphMainDirections.actionGlobalTeamInviteFragment(courseId, isOnboarding)

    fun actionGlobalPostFragment(postId: String): NavDirections =
      NavGraphMainDirections.actionGlobalPostFragment(postId)
  }
}
