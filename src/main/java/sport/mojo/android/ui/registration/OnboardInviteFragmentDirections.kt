/*
 * Builds the navigation actions that can start from the onboarding invite screen. The companion's
 * factory functions return NavDirections. Two of them wrap private data classes that pair a
 * resource action ID with a Bundle of arguments, and the rest pass their parameters straight to
 * NavGraphMainDirections for actions shared across the graph. The private constructor leaves the
 * companion as the only way in.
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
import sport.mojo.android.ui.iap.paywall.PaywallFragment.PaywallConfiguration

class OnboardInviteFragmentDirections private constructor() {
  companion object {
    /**
     * setResult defaults to false but is still written to the Bundle, so the arguments always
     * contain that key.
     */
    fun actionOnboardInviteFragmentToNavGraphPaywall(paywallConfiguration: PaywallConfiguration,
        setResult: Boolean = false): NavDirections =
        ActionOnboardInviteFragmentToNavGraphPaywall(paywallConfiguration, setResult)

    fun actionOnboardInviteFragmentToOnboardNotificationsFragment(onboardNavigationParameters:
        OnboardNavigationParameters): NavDirections =
        ActionOnboardInviteFragmentToOnboardNotificationsFragment(onboardNavigationParameters)

    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String,
        isLiveStream: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    /**
     * courseId defaults to -1L when the caller gives none, and the value is passed on unchanged.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * event and eventType are optional and default to null and EventType.unknown.
     */
    fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null, eventType:
        EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }

  /**
   * This is a data class, so two actions with equal configuration and flag compare equal.
   */
  private data class ActionOnboardInviteFragmentToNavGraphPaywall(
    val paywallConfiguration: PaywallConfiguration,
    val setResult: Boolean = false
  ) : NavDirections {
    /**
     * Identifies which navigation graph action the NavController follows when these directions are
     * used.
     */
    override val actionId: Int = R.id.action_onboardInviteFragment_to_nav_graph_paywall

    /**
     * This is a getter, so every read builds a fresh Bundle from the current fields.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The declared-class check uses the same order as the argument classes, so Parcelable is
        // chosen over Serializable when the type implements both.
        if (Parcelable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
          result.putParcelable("paywallConfiguration", this.paywallConfiguration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
          result.putSerializable("paywallConfiguration", this.paywallConfiguration as Serializable)
        } else {
          throw UnsupportedOperationException(PaywallConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("setResult", this.setResult)
        return result
      }
  }

  private data class ActionOnboardInviteFragmentToOnboardNotificationsFragment(
    val onboardNavigationParameters: OnboardNavigationParameters
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_onboardInviteFragment_to_onboardNotificationsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          // Uses the same key that OnboardInviteFragmentArgs uses for this type, so the parameters
          // object keeps one name across screens.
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
        // Only the parameters are forwarded, and the invite screen's courseId is not part of this
        // action's arguments.
        return result
      }
  }
}
