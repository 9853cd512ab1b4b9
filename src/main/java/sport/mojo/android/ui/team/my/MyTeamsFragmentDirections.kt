/*
 * Builds the NavDirections that the my-teams screen uses to navigate away. Three screen-specific
 * actions are private data classes, each pairing a fixed action ID with an arguments Bundle. The
 * companion's factory functions are the only way to create them. The remaining functions forward
 * to NavGraphMainDirections with the same parameters and defaults, so shared actions are reachable
 * from here too. Callers pass the returned NavDirections to a NavController, which reads actionId
 * and arguments.
 */
package sport.mojo.android.ui.team.my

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
import sport.mojo.android.ui.registration.OnboardNavigationParameters

/**
 * The private constructor prevents instances, so everything is reached through the companion.
 */
public class MyTeamsFragmentDirections private constructor() {
  /**
   * Being a data class gives equality over all four arguments. Null strings are still written to
   * the Bundle under their keys.
   */
  private data class ActionMyTeamsFragmentToTeamInviteFragment(
    public val courseId: Long = -1L,
    public val analyticsRole: String? = null,
    public val subjectName: String? = null,
    public val inviteCode: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_myTeamsFragment_to_teamInviteFragment

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle does not affect
     * the action.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putString("analyticsRole", this.analyticsRole)
        result.putString("subjectName", this.subjectName)
        result.putString("inviteCode", this.inviteCode)
        return result
      }
  }

  private data class ActionMyTeamsFragmentToTeamCreateFragment(
    public val onboardNavigationParameters: OnboardNavigationParameters
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_myTeamsFragment_to_teamCreateFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check tests the declared class, not the instance, so every call takes the same
        // branch. Parcelable wins when the class implements both interfaces, and Serializable is
        // used only otherwise.
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putParcelable("onboardNavigationParameters",
              this.onboardNavigationParameters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putSerializable("onboardNavigationParameters",
              this.onboardNavigationParameters as Serializable)
        } else {
          // This is thrown when arguments is read, during navigation, not when the action is
          // created.
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionMyTeamsFragmentToTeamJoinCodeFragment(
    public val onboardNavigationParameters: OnboardNavigationParameters
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_myTeamsFragment_to_teamJoinCodeFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Chooses the storage type the same way as the team-create action, so both destinations
        // receive the parameters under the same key.
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putParcelable("onboardNavigationParameters",
              this.onboardNavigationParameters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putSerializable("onboardNavigationParameters",
              this.onboardNavigationParameters as Serializable)
        } else {
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Every parameter has a default, so a call with no arguments stores -1L and three null
     * strings.
     */
    public fun actionMyTeamsFragmentToTeamInviteFragment(
      courseId: Long = -1L,
      analyticsRole: String? = null,
      subjectName: String? = null,
      inviteCode: String? = null
    ): NavDirections = ActionMyTeamsFragmentToTeamInviteFragment(courseId, analyticsRole,
        subjectName, inviteCode)

    /**
     * There is no default and the type is non-null, so callers must always supply the parameters.
     */
    public fun actionMyTeamsFragmentToTeamCreateFragment(
      onboardNavigationParameters: OnboardNavigationParameters
    ): NavDirections = ActionMyTeamsFragmentToTeamCreateFragment(onboardNavigationParameters)

    public fun actionMyTeamsFragmentToTeamJoinCodeFragment(
      onboardNavigationParameters: OnboardNavigationParameters
    ): NavDirections = ActionMyTeamsFragmentToTeamJoinCodeFragment(onboardNavigationParameters)

    /**
     * Forwards both values unchanged, and setResult stays false unless given.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    /**
     * The position defaults to 0L when the caller gives none.
     */
    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * The null event and EventType.unknown defaults are passed through unchanged to the shared
     * action.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event,
        eventType)

    /**
     * Forwards the permission string unchanged to the shared action.
     */
    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
