/*
 * Builds the navigation actions that can be taken from the sign-up screen: one local action to
 * account verification that carries the email, plus global actions that forward their arguments
 * and defaults unchanged to NavGraphMainDirections. The private constructor means callers use only
 * the companion functions, and each returns a NavDirections that a NavController consumes as an
 * action id plus an argument Bundle.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import androidx.navigation.NavDirections
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto

class SignUpFragmentDirections private constructor() {
  /**
   * Being a data class, two instances compare equal when their emails match.
   */
  private data class ActionSignUpFragmentToVerifyAccountFragment(
      public val email: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_signUpFragment_to_verifyAccountFragment

    /**
     * A fresh Bundle is built on every read. The key "email" must match the argument name the
     * destination reads, or the value is lost.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface type, so the private implementing class never leaks to
     * callers.
     */
    public fun actionSignUpFragmentToVerifyAccountFragment(email: String): NavDirections =
        ActionSignUpFragmentToVerifyAccountFragment(email)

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
        isLiveStream: Boolean
    ): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    /**
     * The default courseId of -1 is passed through as is; this class gives it no special handling.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * Omitting the event and type forwards null and EventType.unknown to the shared graph action.
     */
    public fun actionGlobalEditEventFragment(
        course: CourseDto,
        event: EventDto? = null,
        eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
