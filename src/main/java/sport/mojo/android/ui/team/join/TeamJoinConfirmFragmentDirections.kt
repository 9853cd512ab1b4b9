/*
 * Builds navigation requests that pair a destination action id with a Bundle of arguments for
 * moves out of the team join confirmation screen. Each private data class holds the argument
 * values, and its arguments getter copies them into a new Bundle under fixed string keys that the
 * destination reads back. Callers can obtain these only through the companion factories, which
 * return them typed as NavDirections. Actions shared across the main graph are passed straight to
 * NavGraphMainDirections, and the sign-up information action carries no arguments at all.
 */
package sport.mojo.android.ui.team.join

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
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.ui.registration.OnboardNavigationParameters

/**
 * The private constructor means this class is never instantiated, so callers use the companion
 * functions alone.
 */
class TeamJoinConfirmFragmentDirections private constructor() {
  /**
   * Holds the sign-in arguments; when no values are given, the defaults are a null message and a
   * true deep-link flag.
   */
  private data class ActionTeamJoinConfirmFragmentToSignInFragment(
    public val errorMessage: String? = null,
    public val isFromAccountVerificationDeepLink: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_teamJoinConfirmFragment_to_signInFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read, so changing one returned Bundle never affects a
        // later read.
        val result = Bundle()
        // putString accepts null, so with the default the key is still written, holding null.
        result.putString("errorMessage", this.errorMessage)
        result.putBoolean("isFromAccountVerificationDeepLink",
            this.isFromAccountVerificationDeepLink)
        return result
      }
  }

  private data class
      /**
       * Every argument here is required, so the Bundle always has all four keys.
       */
      ActionTeamJoinConfirmFragmentToTeamJoinCoachPromptFragment(
    public val onboardNavigationParameters: OnboardNavigationParameters,
    public val courseId: Long,
    public val inviteCode: String,
    public val kids: Array<LiteKidDto>
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_teamJoinConfirmFragment_to_teamJoinCoachPromptFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The type check runs only when arguments is read, not when the direction is created.
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putParcelable("onboardNavigationParameters", this.onboardNavigationParameters as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putSerializable("onboardNavigationParameters", this.onboardNavigationParameters as
              Serializable)
        } else {
          // This is thrown only if OnboardNavigationParameters implements neither interface, and
          // it surfaces at navigation time.
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("courseId", this.courseId)
        result.putString("inviteCode", this.inviteCode)
        // The kids array is stored whole under one key, and each LiteKidDto is written as a
        // Parcelable.
        result.putParcelableArray("kids", this.kids)
        return result
      }
  }

  private data class
      /**
       * Only the parameters and the flag are required; the other three fall back to -1, null and
       * null.
       */
      ActionTeamJoinConfirmFragmentToOnboardValuePropsFragment(
    public val onboardNavigationParameters: OnboardNavigationParameters,
    public val isInviteAcceptAfterSignUp: Boolean,
    public val courseId: Long = -1,
    public val inviteCode: String? = null,
    public val kids: Array<LiteKidDto>? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_teamJoinConfirmFragment_to_onboardValuePropsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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
        result.putBoolean("isInviteAcceptAfterSignUp", this.isInviteAcceptAfterSignUp)
        // The -1 default is still written as a real long, so the receiver always finds a courseId
        // key.
        result.putLong("courseId", this.courseId)
        result.putString("inviteCode", this.inviteCode)
        // A null kids value is stored as a null array under the key, not left out.
        result.putParcelableArray("kids", this.kids)
        return result
      }
  }

  /**
   * These factories are the only public way to build the directions above, and they hide the
   * concrete classes behind NavDirections.
   */
  public companion object {
    /**
     * ActionOnlyNavDirections carries the action id with no arguments.
     */
    public fun actionTeamJoinConfirmFragmentToSignUpInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_teamJoinConfirmFragment_to_signUpInformationFragment)

    public
        /**
         * Its defaults match the data class, so calling it with no arguments gives a null message
         * and a true flag.
         */
        fun actionTeamJoinConfirmFragmentToSignInFragment(errorMessage: String? = null,
        isFromAccountVerificationDeepLink: Boolean = true): NavDirections =
        ActionTeamJoinConfirmFragmentToSignInFragment(errorMessage,
        isFromAccountVerificationDeepLink)

    public
        /**
         * All four values must be given, since the coach prompt class has no defaults.
         */
        fun actionTeamJoinConfirmFragmentToTeamJoinCoachPromptFragment(onboardNavigationParameters:
        OnboardNavigationParameters, courseId: Long, inviteCode: String, kids: Array<LiteKidDto>):
        NavDirections = ActionTeamJoinConfirmFragmentToTeamJoinCoachPromptFragment(onboardNavigationParameters, courseId, inviteCode, kids)

    public
        /**
         * Leaving out the last three gives courseId -1, inviteCode null and kids null in the
         * Bundle.
         */
        fun actionTeamJoinConfirmFragmentToOnboardValuePropsFragment(onboardNavigationParameters:
        OnboardNavigationParameters, isInviteAcceptAfterSignUp: Boolean, courseId: Long = -1,
        inviteCode: String? = null, kids: Array<LiteKidDto>? = null): NavDirections =
        ActionTeamJoinConfirmFragmentToOnboardValuePropsFragment(onboardNavigationParameters,
        isInviteAcceptAfterSignUp, courseId, inviteCode, kids)

    public
        /**
         * This and the global actions below build nothing here; each returns whatever
         * NavGraphMainDirections returns for the same arguments.
         */
        fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public
        fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    public
        fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    public
        fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String,
        isLiveStream: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    public
        /**
         * A courseId of -1L is passed on when none is given.
         */
        fun actionGlobalPostFragment(postId: String, courseId: Long = -1L):
        NavDirections = NavGraphMainDirections.actionGlobalPostFragment(postId,
        courseId)

    public
        /**
         * When no event is given it passes a null event and EventType.unknown.
         */
        fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null,
        eventType: EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course,
        event, eventType)

    /**
     * The permission string is passed on unchanged.
     */
    public fun actionGlobalPermissionSettingsDialogFragment(permission: String):
        NavDirections = NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
