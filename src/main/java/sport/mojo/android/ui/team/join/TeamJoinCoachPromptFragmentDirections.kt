/*
 * Builds the navigation directions that leave the coach join prompt screen. Two private action
 * classes pack the onboarding parameters, a course id and an optional kid array into a Bundle, and
 * companion factories return them as NavDirections. The other factories pass their arguments
 * unchanged to NavGraphMainDirections, so global actions can be reached through this screen's
 * directions class too.
 */
package sport.mojo.android.ui.team.join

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
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.ui.registration.OnboardNavigationParameters

/**
 * The private constructor means the class is never instantiated, and it is used only through its
 * companion object.
 */
class TeamJoinCoachPromptFragmentDirections private constructor() {
  /**
   * Direction to the kid prompt screen, holding the three values that its arguments getter writes
   * into the Bundle.
   */
  private data class ActionTeamJoinCoachPromptFragmentToTeamOnboardKidPromptFragment(
    val onboardNavigationParameters: OnboardNavigationParameters,
    val courseId: Long,
    val kids: Array<LiteKidDto>?
  ) : NavDirections {
    override val actionId: Int = R.id.action_teamJoinCoachPromptFragment_to_teamOnboardKidPromptFragment

    /**
     * A fresh Bundle is built on every read, so changing a returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checks the declared parameter type at runtime, and Parcelable wins when the type
        // implements both interfaces. If it implements neither, every read of arguments throws
        // instead of passing a value the Bundle cannot hold.
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putParcelable("onboardNavigationParameters", this.onboardNavigationParameters as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putSerializable("onboardNavigationParameters", this.onboardNavigationParameters as
              Serializable)
        } else {
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key strings must match the argument names the destination reads, or the value is not
        // found there.
        result.putLong("courseId", this.courseId)
        // A null kids array is still written under its key, so the destination receives null
        // rather than a missing entry.
        result.putParcelableArray("kids", this.kids)
        return result
      }
  }

  /**
   * Packs the same three arguments under the same keys as the prompt action, and differs only in
   * its actionId, which points to the kid select screen.
   */
  private data class ActionTeamJoinCoachPromptFragmentToTeamOnboardKidSelectFragment(
    val onboardNavigationParameters: OnboardNavigationParameters,
    val courseId: Long,
    val kids: Array<LiteKidDto>?
  ) : NavDirections {
    override val actionId: Int = R.id.action_teamJoinCoachPromptFragment_to_teamOnboardKidSelectFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putParcelable("onboardNavigationParameters", this.onboardNavigationParameters as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putSerializable("onboardNavigationParameters", this.onboardNavigationParameters as
              Serializable)
        } else {
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("courseId", this.courseId)
        result.putParcelableArray("kids", this.kids)
        return result
      }
  }

  companion object {
    /**
     * Callers get the private class typed as NavDirections.
     */
    fun actionTeamJoinCoachPromptFragmentToTeamOnboardKidPromptFragment(
      onboardNavigationParameters: OnboardNavigationParameters,
      courseId: Long,
      kids: Array<LiteKidDto>?
    ): NavDirections =
        ActionTeamJoinCoachPromptFragmentToTeamOnboardKidPromptFragment(onboardNavigationParameters, courseId, kids)

    fun actionTeamJoinCoachPromptFragmentToTeamOnboardKidSelectFragment(
      onboardNavigationParameters: OnboardNavigationParameters,
      courseId: Long,
      kids: Array<LiteKidDto>?
    ): NavDirections =
        ActionTeamJoinCoachPromptFragmentToTeamOnboardKidSelectFragment(onboardNavigationParameters, courseId, kids)

    /**
     * setResult defaults to false and is forwarded along with the event id.
     */
    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    /**
     * Playback position defaults to 0 milliseconds when the caller gives none.
     */
    fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0): NavDirections =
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
     * courseId defaults to -1 and is forwarded as given.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * event defaults to null and eventType to EventType.unknown, and both are forwarded as given.
     */
    fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    /**
     * The permission string is forwarded unchanged to the shared graph action.
     */
    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
