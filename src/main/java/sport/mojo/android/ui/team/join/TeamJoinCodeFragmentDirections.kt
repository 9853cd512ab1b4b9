/*
 * Builds the navigation actions that leave the team join-code screen. One private NavDirections
 * class carries the invite code, optional onboarding parameters and an after-sign-up flag to the
 * confirm screen by packing them into a Bundle under fixed keys. The other companion functions
 * forward to NavGraphMainDirections, so global actions can be started from this screen with the
 * same parameters and defaults.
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
import sport.mojo.android.ui.registration.OnboardNavigationParameters

public class TeamJoinCodeFragmentDirections private constructor() {
  private data class ActionTeamJoinCodeFragmentToTeamJoinConfirmFragment(
    public val inviteCode: String,
    public val onboardNavigationParameters: OnboardNavigationParameters? = null,
    public val isInviteAcceptAfterSignUp: Boolean = false
  ) : NavDirections {
    /**
     * The destination is chosen through this action id in the navigation graph, not by naming a
     * class directly.
     */
    public override val actionId: Int = R.id.action_teamJoinCodeFragment_to_teamJoinConfirmFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The cast is nullable, so a null onboardNavigationParameters is still written under its
        // key as null. If neither interface matches there is no exception here, unlike in the Args
        // class, and the key is simply left out.
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putParcelable("onboardNavigationParameters",
              this.onboardNavigationParameters as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putSerializable("onboardNavigationParameters",
              this.onboardNavigationParameters as Serializable?)
        }
        // The flag and the invite code are written on every access, defaults included, so the
        // receiving screen always finds both keys.
        result.putBoolean("isInviteAcceptAfterSignUp", this.isInviteAcceptAfterSignUp)
        result.putString("inviteCode", this.inviteCode)
        return result
      }
  }

  public companion object {
    /**
     * With the defaults of null and false, callers only need to pass the invite code. The return
     * type is the NavDirections interface, which keeps the private class hidden.
     */
    public fun actionTeamJoinCodeFragmentToTeamJoinConfirmFragment(
      inviteCode: String,
      onboardNavigationParameters: OnboardNavigationParameters? = null,
      isInviteAcceptAfterSignUp: Boolean = false
    ): NavDirections =
        ActionTeamJoinCodeFragmentToTeamJoinConfirmFragment(inviteCode, onboardNavigationParameters,
        isInviteAcceptAfterSignUp)

    /**
     * Passes the arguments straight to the global action; setResult defaults to false here as
     * well.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long,
        setResult: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String,
        setResult: Boolean = false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    public fun actionGlobalLiveStreamClipActivity(
      fanZoneMediaItem: FanZoneMediaItemDto,
      currentPositionMilliseconds: Long = 0
    ): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
    ): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    /**
     * The default courseId of -1L is passed through unchanged when no course is given.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * When only a course is passed, event is null and eventType is EventType.unknown.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
