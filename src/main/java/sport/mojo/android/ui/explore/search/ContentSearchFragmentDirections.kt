/*
 * Builds the navigation actions the content search screen can take, each as a NavDirections value
 * that a NavController can follow. The one action local to this screen opens a post and packs its
 * postId and courseId into a Bundle. Every other function forwards its arguments unchanged to the
 * matching global action in NavGraphMainDirections, with the same defaults.
 */
package sport.mojo.android.ui.explore.search

import android.os.Bundle
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

/**
 * The private constructor means no instance is ever made, so callers reach every action through
 * the companion functions.
 */
class ContentSearchFragmentDirections private constructor() {
  /**
   * Being a data class gives equality by postId and courseId. The default of -1L is used when the
   * caller names no course.
   */
  private data class ActionContentSearchFragmentToPostFragment(
    val postId: String,
    val courseId: Long = -1L
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_contentSearchFragment_to_postFragment

    /**
     * The Bundle is built anew on each read. The receiving destination looks its arguments up by
     * these key strings, so renaming a key breaks that lookup.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("postId", this.postId)
        // courseId is always stored, even as -1L, so the destination always finds a Long under
        // this key.
        result.putLong("courseId", this.courseId)
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, which keeps the private class hidden from callers.
     */
    public fun actionContentSearchFragmentToPostFragment(postId: String,
        courseId: Long = -1L): NavDirections =
        ActionContentSearchFragmentToPostFragment(postId, courseId)

    /**
     * Passing setResult on leaves it to the destination to decide whether it reports a result
     * back.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean =
        false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String,
        setResult: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
            currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String,
        isLiveStream: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
            isLiveStream)

    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    public fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null, eventType:
        EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
