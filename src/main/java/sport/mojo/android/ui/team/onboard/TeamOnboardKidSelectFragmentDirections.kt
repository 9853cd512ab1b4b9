/*
 * Builds the navigation directions used to leave the kid-select step of team onboarding. Two local
 * actions carry an OnboardNavigationParameters and a course id, which are packed into a Bundle
 * each time their arguments are read. A third local action carries no arguments, and the global
 * actions just forward to NavGraphMainDirections. Callers only get instances through the companion
 * factories, because both the class constructor and the argument-carrying action classes are
 * private.
 */
package sport.mojo.android.ui.team.onboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto
import sport.mojo.android.ui.registration.OnboardNavigationParameters

class TeamOnboardKidSelectFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal parameters and course id compare equal and share
   * a hash code.
   */
  private data class ActionTeamOnboardKidSelectFragmentToOnboardInviteFragment(
    val onboardNavigationParameters: OnboardNavigationParameters,
    val courseId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_teamOnboardKidSelectFragment_to_onboardInviteFragment

    /**
     * A new Bundle is built on every read, so changing a returned bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime object, so the same branch
        // is taken on every call. Parcelable wins when the type implements both interfaces. If it
        // implements neither, the exception is thrown only when the arguments are read, not when
        // the direction is created.
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putParcelable("onboardNavigationParameters", this.onboardNavigationParameters as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java))
            {
          result.putSerializable("onboardNavigationParameters", this.onboardNavigationParameters as
              Serializable)
        } else {
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The keys "onboardNavigationParameters" and "courseId" are how the destination looks up
        // these values, so renaming either here breaks the receiving side.
        result.putLong("courseId", this.courseId)
        return result
      }
  }

  /**
   * Builds its arguments the same way as the invite action; only the action id differs.
   */
  private data class ActionTeamOnboardKidSelectFragmentToOnboardKidGoalsFragment(
    val onboardNavigationParameters: OnboardNavigationParameters,
    val courseId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_teamOnboardKidSelectFragment_to_onboardKidGoalsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putParcelable("onboardNavigationParameters", this.onboardNavigationParameters as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java))
            {
          result.putSerializable("onboardNavigationParameters", this.onboardNavigationParameters as
              Serializable)
        } else {
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("courseId", this.courseId)
        return result
      }
  }

  companion object {
    /**
     * This destination needs no arguments, so ActionOnlyNavDirections supplies just the action id.
     */
    public fun actionTeamOnboardKidSelectFragmentToOnboardKidDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_teamOnboardKidSelectFragment_to_onboardKidDetailsFragment)

    public fun actionTeamOnboardKidSelectFragmentToOnboardInviteFragment(onboardNavigationParameters: OnboardNavigationParameters,
        courseId: Long): NavDirections =
        ActionTeamOnboardKidSelectFragmentToOnboardInviteFragment(onboardNavigationParameters,
        courseId)

    public fun actionTeamOnboardKidSelectFragmentToOnboardKidGoalsFragment(onboardNavigationParameters: OnboardNavigationParameters,
        courseId: Long): NavDirections =
        ActionTeamOnboardKidSelectFragmentToOnboardKidGoalsFragment(onboardNavigationParameters,
        courseId)

    /**
     * Defaults are applied here before forwarding, so a call with only eventId passes setResult =
     * false on to NavGraphMainDirections.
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

    /**
     * When the caller leaves out courseId, -1L is forwarded unchanged.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * Calling with only a course forwards a null event and EventType.unknown.
     */
    public fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null, eventType:
        EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
