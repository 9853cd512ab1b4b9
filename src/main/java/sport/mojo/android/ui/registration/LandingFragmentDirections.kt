/*
 * Builds the NavDirections for each navigation action that leaves the landing screen. Each
 * direction pairs an action id with a Bundle of arguments, which the navigation controller hands
 * to the destination. Actions that take arguments are private data classes whose arguments getter
 * writes each field under a string key. The sign-up action carries no arguments, so it uses
 * ActionOnlyNavDirections. The global actions forward to NavGraphMainDirections. Callers get every
 * instance through the companion factories, because the outer constructor and both data classes
 * are private.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

public class LandingFragmentDirections private constructor() {
  /**
   * As a data class, two directions built with equal arguments compare equal.
   * isFromAccountVerificationDeepLink is true unless a caller passes false.
   */
  private data class ActionLandingFragmentToSignInFragment(
    public val errorMessage: String? = null,
    public val isFromAccountVerificationDeepLink: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_landingFragment_to_signInFragment

    /**
     * A fresh Bundle is built on every read, so changing a returned Bundle never alters this
     * direction.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These key strings must match the argument names the sign-in destination reads. A null
        // errorMessage is stored as a null string entry, not left out.
        result.putString("errorMessage", this.errorMessage)
        result.putBoolean("isFromAccountVerificationDeepLink",
            this.isFromAccountVerificationDeepLink)
        return result
      }
  }

  private data class ActionLandingFragmentToClaimAccountFragment(
    public val email: String? = null,
    public val firstName: String? = null,
    public val organizationId: Long = -1L,
    public val claimCode: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_landingFragment_to_claimAccountFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("firstName", this.firstName)
        // putLong always writes a value, so the destination gets -1 when no organization id is
        // given. The String fields, by contrast, can arrive as null.
        result.putLong("organizationId", this.organizationId)
        result.putString("claimCode", this.claimCode)
        return result
      }
  }

  public companion object {
    /**
     * No arguments are attached, so the sign-up destination sees only its own declared defaults.
     */
    public fun actionLandingFragmentToSignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_landingFragment_to_signUpFragment)

    public fun actionLandingFragmentToSignInFragment(
      errorMessage: String? = null,
      isFromAccountVerificationDeepLink: Boolean = true,
    ): NavDirections =
        ActionLandingFragmentToSignInFragment(errorMessage, isFromAccountVerificationDeepLink)

    public fun actionLandingFragmentToClaimAccountFragment(
      email: String? = null,
      firstName: String? = null,
      organizationId: Long = -1L,
      claimCode: String? = null,
    ): NavDirections =
        ActionLandingFragmentToClaimAccountFragment(email, firstName, organizationId, claimCode)

    /**
     * The defaults declared here are applied before forwarding. Calls through this type therefore
     * never fall back on defaults declared in NavGraphMainDirections.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean,
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * When no event is passed, null is forwarded and eventType falls back to EventType.unknown.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown,
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
