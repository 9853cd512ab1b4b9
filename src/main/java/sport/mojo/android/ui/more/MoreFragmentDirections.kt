/*
 * Builds the NavDirections objects the More screen passes to navigation, each pairing an action id
 * with the arguments the destination needs. Global actions are forwarded unchanged to
 * NavGraphMainDirections. Destinations that take no arguments get a bare ActionOnlyNavDirections.
 * The My Teams action uses its own private data class that packs two values into a Bundle. The
 * private constructor leaves the companion functions as the only way to obtain directions.
 */
package sport.mojo.android.ui.more

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

public class MoreFragmentDirections private constructor() {
  /**
   * Holds the My Teams arguments; archivedCourseId defaults to -1L and memberCourseIds to null
   * when the caller gives neither.
   */
  private data class ActionMoreFragmentToMyTeamsFragment(
    public val archivedCourseId: Long = -1L,
    public val memberCourseIds: LongArray? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_moreFragment_to_myTeamsFragment

    /**
     * A new Bundle is built on every read, and both keys are always written, defaults included, so
     * the destination receives -1L and a null array rather than missing keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("archivedCourseId", this.archivedCourseId)
        result.putLongArray("memberCourseIds", this.memberCourseIds)
        return result
      }
  }

  public companion object {
    /**
     * The global actions repeat the default parameter values of NavGraphMainDirections and return
     * its result directly, so they behave the same as calling it from any other screen.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean,
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown,
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)

    /**
     * This action carries no arguments, so only the action id is wrapped.
     */
    public fun actionMoreFragmentToMySubscriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_mySubscriptionFragment)

    /**
     * For example, calling this with no arguments yields a Bundle holding archivedCourseId = -1
     * and memberCourseIds = null.
     */
    public fun actionMoreFragmentToMyTeamsFragment(archivedCourseId: Long = -1L, memberCourseIds:
        LongArray? = null): NavDirections = ActionMoreFragmentToMyTeamsFragment(archivedCourseId,
        memberCourseIds)

    public fun actionMoreFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_editProfileFragment)
  }
}
