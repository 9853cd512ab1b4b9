/*
 * Builds the navigation actions that leave the at-home material list screen. Only one action is
 * local: it opens the material details screen and carries a subject, a material and a course id in
 * a Bundle. The other functions pass their arguments unchanged to NavGraphMainDirections, so they
 * behave the same as when called from there. The private constructor means callers reach
 * everything through the companion object.
 */
package sport.mojo.android.ui.athome.browse

import android.os.Bundle
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

class AtHomeMaterialListFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with the same three ids are equal. It is private,
   * so callers see it only as NavDirections.
   */
  private data class ActionAtHomeMaterialListFragmentToAtHomeMaterialDetailsFragment(
    public val subjectId: Int,
    public val materialId: Long,
    public val courseId: Long = -1L
  ) : NavDirections {
    override val actionId: Int = R.id.action_atHomeMaterialListFragment_to_atHomeMaterialDetailsFragment

    /**
     * The getter builds a new Bundle on every access. The key strings must match the argument
     * names the details destination reads, or its arguments will be missing.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("subjectId", this.subjectId)
      result.putLong("materialId", this.materialId)
      result.putLong("courseId", this.courseId)
      return result
    }
  }

  companion object {
    /**
     * The default of -1L here must stay in step with the data class default, because this function
     * passes courseId on explicitly.
     */
    public fun actionAtHomeMaterialListFragmentToAtHomeMaterialDetailsFragment(
      subjectId: Int,
      materialId: Long,
      courseId: Long = -1L
    ): NavDirections =
        ActionAtHomeMaterialListFragmentToAtHomeMaterialDetailsFragment(subjectId, materialId,
        courseId)

    /**
     * These global actions are forwarded as they are. Each default here, such as setResult false
     * or position 0L, is applied before the call reaches NavGraphMainDirections.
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

    public fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String,
        isLiveStream: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto?,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event,
        eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
