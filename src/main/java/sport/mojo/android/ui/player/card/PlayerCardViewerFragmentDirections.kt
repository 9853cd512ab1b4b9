/*
 * Builds the NavDirections objects used to navigate away from the player card viewer. One action
 * carries a paywall configuration and a setResult flag into the paywall graph. Its argument Bundle
 * is rebuilt on every read, and the configuration is stored as Parcelable or Serializable
 * according to the interfaces its class implements. Every other factory passes its arguments
 * unchanged to the matching global action in NavGraphMainDirections, keeping the same default
 * values. Callers reach all of this through the companion object, because the constructor is
 * private.
 */
package sport.mojo.android.ui.player.card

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

/**
 * The private constructor blocks instances, so only the companion functions are usable.
 */
class PlayerCardViewerFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with an equal configuration and flag compare equal.
   */
  private data class ActionPlayerCardViewerFragmentToNavGraphPaywall(
    val paywallConfiguration: PaywallConfiguration,
    val setResult: Boolean = false
  ) : NavDirections {
    /**
     * This resource ID has to match an action declared for this destination in the navigation
     * graph.
     */
    override val actionId: Int = R.id.action_playerCardViewerFragment_to_nav_graph_paywall

    /**
     * The keys "paywallConfiguration" and "setResult" must match the argument names the paywall
     * destination reads back.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs against the declared class, so every call takes the same branch.
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
          result.putParcelable("paywallConfiguration", this.paywallConfiguration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
          result.putSerializable("paywallConfiguration", this.paywallConfiguration as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the directions object is built.
          throw UnsupportedOperationException(PaywallConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("setResult", this.setResult)
        return result
      }
  }

  companion object {
    fun actionPlayerCardViewerFragmentToNavGraphPaywall(paywallConfiguration: PaywallConfiguration,
        setResult: Boolean = false): NavDirections =
        ActionPlayerCardViewerFragmentToNavGraphPaywall(paywallConfiguration, setResult)

    fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId,
        setResult)

    fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName: String,
        isLiveStream: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName,
        isLiveStream)

    /**
     * A courseId of -1 is passed through when the caller gives none.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * When omitted, the event is null and the event type is EventType.unknown.
     */
    fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null,
        eventType: EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
