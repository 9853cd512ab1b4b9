/*
 * Provides NavDirections for navigation actions leaving the subscription screen. The one local
 * action leads to the paywall graph. It is a private data class whose arguments getter packs the
 * paywall configuration and setResult flag into a new Bundle under fixed keys each time it is
 * read. Callers get directions only through the companion functions. The paywall function builds
 * that class, while the global ones pass their arguments unchanged to NavGraphMainDirections.
 */
package sport.mojo.android.ui.iap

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

class MySubscriptionFragmentDirections private constructor() {
  /**
   * Private, so callers receive it only as NavDirections from the companion factory; being a data
   * class, two instances with equal configuration and flag compare equal.
   */
  private data class ActionMySubscriptionFragmentToNavGraphPaywall(
    public val paywallConfiguration: PaywallFragment.PaywallConfiguration,
    public val setResult: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mySubscriptionFragment_to_nav_graph_paywall

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check picks the storage form: Parcelable is tested first, so a configuration
        // type implementing both interfaces is written as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaywallFragment.PaywallConfiguration::class.java)) {
          result.putParcelable("paywallConfiguration",
              this.paywallConfiguration as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaywallFragment.PaywallConfiguration::class.java)) {
          result.putSerializable("paywallConfiguration",
              this.paywallConfiguration as Serializable?)
        } else {
          // If the type implements neither interface, the failure surfaces when arguments is read,
          // not when the directions object is created.
          throw UnsupportedOperationException(PaywallFragment.PaywallConfiguration::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Always written, so the destination sees false when the caller kept the default.
        result.putBoolean("setResult", this.setResult)
        return result
      }
  }

  public companion object {
    public fun actionMySubscriptionFragmentToNavGraphPaywall(paywallConfiguration:
        PaywallFragment.PaywallConfiguration, setResult: Boolean = false): NavDirections =
        ActionMySubscriptionFragmentToNavGraphPaywall(paywallConfiguration, setResult)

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

    public fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String,
        isLiveStream: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * The event argument defaults to null and eventType to EventType.unknown; both are forwarded
     * as given.
     */
    public fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null, eventType:
        EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
