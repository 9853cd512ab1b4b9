/*
 * Provides the navigation directions out of the set-active-course screen. There is one local
 * action to the concierge information screen, which carries an optional organization and an
 * optional course. The remaining global actions pass their arguments unchanged to
 * NavGraphMainDirections. Callers take a NavDirections from the companion object and hand it to a
 * navigation controller, which reads the action id and the argument bundle from it.
 */
package sport.mojo.android.ui.team.active

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto
import sport.mojo.android.api.model.OrganizationDto

public class SetActiveCourseFragmentDirections private constructor() {
  /**
   * Private, so the companion factory is the only way to create it; both arguments may be null.
   */
  private data class ActionSetActiveCourseFragmentToConciergeInformationFragment(
    public val organization: OrganizationDto? = null,
    public val course: CourseDto? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_setActiveCourseFragment_to_conciergeInformationFragment

    /**
     * The bundle is rebuilt on every read. A null argument is still stored under its key, and an
     * argument whose type is neither Parcelable nor Serializable is left out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OrganizationDto::class.java)) {
          result.putParcelable("organization", this.organization as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrganizationDto::class.java)) {
          result.putSerializable("organization", this.organization as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          result.putSerializable("course", this.course as Serializable?)
        }
        return result
      }
  }

  /**
   * Each factory keeps the same defaults as its target, so callers can leave out the same
   * arguments.
   */
  public companion object {
    public fun actionSetActiveCourseFragmentToConciergeInformationFragment(
      organization: OrganizationDto? = null,
      course: CourseDto? = null,
    ): NavDirections =
        ActionSetActiveCourseFragmentToConciergeInformationFragment(organization, course)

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

    /**
     * A courseId of -1L is used when the caller gives none.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    public fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null, eventType:
        EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
