/*
 * Builds the NavDirections objects the explore screen hands to a navigation controller to leave
 * it. The two actions local to this screen are private data classes that pack their arguments into
 * a Bundle, while every global action only forwards to NavGraphMainDirections. Callers can reach
 * the private classes only through the companion factories. The Bundle keys must match what the
 * destination reads back, as PostFragmentArgs does for "postId" and "courseId".
 */
package sport.mojo.android.ui.explore

import android.os.Bundle

import androidx.navigation.NavDirections

import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

class ExploreFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same postId and courseId compare equal.
   */
  private data class ActionExploreFragmentToPostFragment(
    val postId: String,
    val courseId: Long = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_exploreFragment_to_postFragment

    /**
     * A fresh Bundle is built on each read, and courseId is always written, even when it holds the
     * default -1, so the destination finds the key present rather than falling back.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("postId", this.postId)
      result.putLong("courseId", this.courseId)
      return result
    }
  }

  private data class ActionExploreFragmentToExploreSearchFragment(
    val courseId: Long = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_exploreFragment_to_exploreSearchFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("courseId", this.courseId)
      return result
    }
  }

  companion object {
    /**
     * A courseId of -1 marks the absence of a course, the same sentinel ExploreViewModel turns
     * into null for its own arguments.
     */
    fun actionExploreFragmentToPostFragment(postId: String, courseId: Long = -1): NavDirections =
        ActionExploreFragmentToPostFragment(postId, courseId)

    fun actionExploreFragmentToExploreSearchFragment(courseId: Long = -1): NavDirections =
        ActionExploreFragmentToExploreSearchFragment(courseId)

    /**
     * The global actions from here to the end add no logic and keep the defaults of the main
     * graph's versions.
     */
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    fun actionGlobalLiveStreamClipActivity(
      fanZoneMediaItem: FanZoneMediaItemDto,
      currentPositionMilliseconds: Long = 0
    ): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
