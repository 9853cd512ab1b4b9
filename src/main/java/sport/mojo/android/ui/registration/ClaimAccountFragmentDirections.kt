/*
 * Builds the navigation actions that can be taken from the claim-account screen. The action to the
 * concierge information screen is a private NavDirections that packs an optional organization and
 * course into its argument Bundle. Every other factory passes its parameters unchanged to
 * NavGraphMainDirections, so the global actions can be started from here with the same signatures
 * and defaults. Callers receive only the NavDirections interface.
 */
package sport.mojo.android.ui.registration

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

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class ClaimAccountFragmentDirections private constructor() {
  private data class ActionClaimAccountFragmentToConciergeInformationFragment(
    val organization: OrganizationDto? = null,
    val course: CourseDto? = null
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_claimAccountFragment_to_conciergeInformationFragment

    /**
     * Each DTO is checked at runtime. If it is Parcelable, putParcelable is used; otherwise, if it
     * is Serializable, putSerializable is used. If it is neither, its key is left out of the
     * Bundle. A null value is still written under the key by whichever branch applies.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(OrganizationDto::class.java)) {
        result.putParcelable("organization", this.organization as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(OrganizationDto::class.java)) {
        result.putSerializable("organization", this.organization as Serializable?)
      }
      // Same rule as organization, applied to the course key.
      if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
        result.putParcelable("course", this.course as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
        result.putSerializable("course", this.course as Serializable?)
      }
      return result
    }
  }

  companion object {
    /**
     * With no arguments, the action carries null for both organization and course.
     */
    fun actionClaimAccountFragmentToConciergeInformationFragment(
      organization: OrganizationDto? = null,
      course: CourseDto? = null
    ): NavDirections =
        ActionClaimAccountFragmentToConciergeInformationFragment(organization, course)

    /**
     * setResult defaults to false.
     */
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    /**
     * The clip starts at position 0 unless a millisecond offset is given.
     */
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

    /**
     * courseId defaults to -1 when only a postId is supplied.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * Only course is required; event defaults to null and eventType to EventType.unknown.
     */
    fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event,
        eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
