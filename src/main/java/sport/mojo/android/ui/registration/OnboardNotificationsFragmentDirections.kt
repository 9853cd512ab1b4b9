/*
 * Builds the navigation directions used when leaving the onboarding notifications screen. There is
 * one private direction to the paywall graph, plus global actions that are handed straight to
 * NavGraphMainDirections. The outer constructor is private, so the companion's factory functions
 * are the only way to get a direction. The paywall direction turns its fields into a Bundle only
 * when its arguments are read.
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
import sport.mojo.android.ui.iap.paywall.PaywallFragment

/**
 * The private constructor leaves this class as a namespace for the companion factories.
 */
class OnboardNotificationsFragmentDirections private constructor() {
  private data class ActionOnboardNotificationsFragmentToNavGraphPaywall(
    public val paywallConfiguration: PaywallFragment.PaywallConfiguration,
    public val setResult: Boolean = false,
  ) : NavDirections {
    /**
     * Ties the direction to the nav graph action that opens the paywall graph.
     */
    public override val actionId: Int =
        R.id.action_onboardNotificationsFragment_to_nav_graph_paywall

    /**
     * Each read builds a new Bundle, so changes to a returned Bundle do not affect later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs on the configuration type at runtime, and Parcelable is tried first, so a
        // type that implements both interfaces is stored as a parcelable. If the type implements
        // neither, the exception is thrown when the arguments are read, not when the direction is
        // built.
        if (Parcelable::class.java.isAssignableFrom(PaywallFragment.PaywallConfiguration::class.java)) {
          result.putParcelable("paywallConfiguration", this.paywallConfiguration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaywallFragment.PaywallConfiguration::class.java)) {
          result.putSerializable("paywallConfiguration", this.paywallConfiguration as Serializable)
        } else {
          throw UnsupportedOperationException(PaywallFragment.PaywallConfiguration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // setResult is always written, so the destination sees false when the caller left the
        // default.
        result.putBoolean("setResult", this.setResult)
        return result
      }
  }

  public companion object {
    /**
     * This is the only way to build the private paywall direction; setResult defaults to false.
     */
    public fun actionOnboardNotificationsFragmentToNavGraphPaywall(paywallConfiguration:
        PaywallFragment.PaywallConfiguration, setResult: Boolean = false): NavDirections =
        ActionOnboardNotificationsFragmentToNavGraphPaywall(paywallConfiguration, setResult)

    /**
     * Global actions pass their arguments on unchanged, and the defaults here are always passed
     * along explicitly.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String,
        isLiveStream: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    /**
     * A courseId of -1 is passed through when the caller gives none.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * When omitted, event is passed as null and eventType as EventType.unknown.
     */
    public fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null, eventType:
        EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
