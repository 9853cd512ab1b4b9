/*
 * Builds the navigation directions that lead away from the kid-goals onboarding screen. Each
 * factory in the companion wraps its arguments in a private data class: the class's actionId names
 * a navigation action, and its arguments getter packs the values into a Bundle under fixed keys.
 * Three actions belong to this screen. The global ones are forwarded to NavGraphMainDirections.
 * The receiving destination must read the same key strings, and because these are data classes,
 * two directions built with equal arguments compare equal.
 */
package sport.mojo.android.ui.registration.goals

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
import sport.mojo.android.ui.registration.OnboardNavigationParameters

/**
 * The private constructor means no instances exist, so callers only ever go through the companion
 * factories.
 */
class OnboardKidGoalsFragmentDirections private constructor() {
  /**
   * Carries the onboarding parameters on to the notifications screen.
   */
  private data class ActionOnboardKidGoalsFragmentOnboardNotificationsFragment(
    val onboardNavigationParameters: OnboardNavigationParameters
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_onboardKidGoalsFragment_onboardNotificationsFragment

    /**
     * The getter builds a new Bundle on every read rather than caching one, so each navigation
     * call gets its own copy of the keys.
     */
    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The type check runs when the arguments are read, not when the direction is created.
        // Parcelable wins if the type implements both interfaces, and a type implementing neither
        // only fails at navigation time with the exception below.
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
        return result
      }
  }

  /**
   * Opens the paywall graph with a configuration and a flag that defaults to false when the caller
   * omits it.
   */
  private data class ActionOnboardKidGoalsFragmentToNavGraphPaywall(
    val paywallConfiguration: PaywallConfiguration,
    val setResult: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_onboardKidGoalsFragment_to_nav_graph_paywall

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
          result.putParcelable("paywallConfiguration", this.paywallConfiguration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
          result.putSerializable("paywallConfiguration", this.paywallConfiguration as Serializable)
        } else {
            throw UnsupportedOperationException(PaywallConfiguration::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is written on every read, so the destination always finds the key, even when it
        // is false.
        result.putBoolean("setResult", this.setResult)
        return result
      }
  }

  /**
   * Passes the onboarding parameters plus a course id to the invite screen.
   */
  private data class ActionOnboardKidGoalsFragmentToOnboardInviteFragment(
    val onboardNavigationParameters: OnboardNavigationParameters,
    val courseId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_onboardKidGoalsFragment_to_onboardInviteFragment

    override val arguments: Bundle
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
        // The course id is stored as given, with no range check, so values such as 0 or -1 reach
        // the destination unchanged.
        result.putLong("courseId", this.courseId)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, which keeps the private data classes hidden
   * from callers.
   */
  companion object {
    fun actionOnboardKidGoalsFragmentToOnboardInviteFragment(
      onboardNavigationParameters: OnboardNavigationParameters,
      courseId: Long
    ): NavDirections = ActionOnboardKidGoalsFragmentToOnboardInviteFragment(onboardNavigationParameters,
        courseId)

    fun actionOnboardKidGoalsFragmentToNavGraphPaywall(
      paywallConfiguration: PaywallConfiguration,
      setResult: Boolean = false
    ): NavDirections = ActionOnboardKidGoalsFragmentToNavGraphPaywall(paywallConfiguration, setResult)

    fun actionOnboardKidGoalsFragmentOnboardNotificationsFragment(
      onboardNavigationParameters: OnboardNavigationParameters
    ): NavDirections =
        ActionOnboardKidGoalsFragmentOnboardNotificationsFragment(onboardNavigationParameters)

    /**
     * The global actions repeat the defaults of NavGraphMainDirections and delegate to it, so
     * these calls behave the same from this screen as from anywhere else.
     */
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

    fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    /**
     * Omitting courseId sends -1L.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * Omitting the optional arguments passes a null event and EventType.unknown.
     */
    fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
