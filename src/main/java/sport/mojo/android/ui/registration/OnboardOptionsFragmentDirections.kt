/*
 * Builds the navigation requests that leave the onboarding options screen. Three private data
 * classes each pair one fixed action id with an OnboardNavigationParameters value and pack it into
 * a Bundle under the key "onboardNavigationParameters" whenever their arguments are read.
 * Companion functions create these objects and return them only as NavDirections. The remaining
 * companion functions forward unchanged to NavGraphMainDirections, so global actions can be
 * reached from this screen with the same defaults.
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

/**
 * The private constructor means this class is never instantiated; callers use only the companion
 * functions.
 */
public class OnboardOptionsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances holding equal parameters are equal and share a hash code.
   */
  private data class ActionOnboardOptionsFragmentToTeamJoinCodeFragment(
    public val onboardNavigationParameters: OnboardNavigationParameters
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_onboardOptionsFragment_to_teamJoinCodeFragment

    /**
     * The getter runs on every read, so each read builds a new Bundle from the current parameters.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is made on the declared class, not the runtime object. Parcelable is checked
        // first, so a type implementing both interfaces is stored with putParcelable. Once a
        // branch is chosen, its cast cannot fail.
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putParcelable("onboardNavigationParameters",
              this.onboardNavigationParameters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          result.putSerializable("onboardNavigationParameters",
              this.onboardNavigationParameters as Serializable)
        } else {
          // This is thrown only when the arguments are read, typically as navigation starts.
          // Building the directions object never throws it.
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Bundles its parameters the same way as the join-code action; only the action id differs.
   */
  private data class ActionOnboardOptionsFragmentToTeamCreateFragment(
    public val onboardNavigationParameters: OnboardNavigationParameters
  ) : NavDirections {
    public override val actionId: Int = R.id.action_onboardOptionsFragment_to_teamCreateFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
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

  /**
   * Same key and bundling as the other two actions, so the destination reads its parameters under
   * the same name.
   */
  private data class ActionOnboardOptionsFragmentToOnboardKidAddFragment(
    public val onboardNavigationParameters: OnboardNavigationParameters
  ) : NavDirections {
    public override val actionId: Int = R.id.action_onboardOptionsFragment_to_onboardKidAddFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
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

  /**
   * Each function is declared to return NavDirections, which keeps the private classes hidden from
   * callers.
   */
  public companion object {
    public fun actionOnboardOptionsFragmentToTeamJoinCodeFragment(onboardNavigationParameters:
        OnboardNavigationParameters): NavDirections =
        ActionOnboardOptionsFragmentToTeamJoinCodeFragment(onboardNavigationParameters)

    public fun actionOnboardOptionsFragmentToTeamCreateFragment(onboardNavigationParameters:
        OnboardNavigationParameters): NavDirections =
        ActionOnboardOptionsFragmentToTeamCreateFragment(onboardNavigationParameters)

    public fun
        actionOnboardOptionsFragmentToOnboardKidAddFragment(onboardNavigationParameters:
        OnboardNavigationParameters): NavDirections =
        ActionOnboardOptionsFragmentToOnboardKidAddFragment(onboardNavigationParameters)

    /**
     * setResult defaults to false when omitted; both values go straight to the global action.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    /**
     * Omitting currentPositionMilliseconds passes 0 to the global action.
     */
    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String,
        isLiveStream: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    /**
     * When courseId is left out, -1 is passed through as is; this function never checks it.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * With no event and no eventType given, the global action receives null and EventType.unknown.
     */
    public fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null, eventType:
        EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    /**
     * The permission string is forwarded unchanged to the global dialog action.
     */
    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
