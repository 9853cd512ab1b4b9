/*
 * Builds the NavDirections used to leave the shared-profile settings screen. The paywall action is
 * defined here as a private data class whose arguments Bundle is rebuilt from its two fields on
 * each read. The companion's other functions pass their parameters unchanged to the matching
 * global actions in NavGraphMainDirections. The constructor is private, so callers reach every
 * action through the companion.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.internal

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

public class SharedProfileSettingsFragmentDirections private constructor() {
  private data class ActionSharedProfileSettingsFragmentToNavGraphPaywall(
    public val paywallConfiguration: PaywallConfiguration,
    public val setResult: Boolean = false,
  ) : NavDirections {
    /**
     * Fixed destination id; the navigation graph resolves it to the paywall graph.
     */
    public override val actionId: Int = R.id.action_sharedProfileSettingsFragment_to_nav_graph_paywall

    /**
     * A custom getter, so every read of arguments creates a new Bundle from the current field
     * values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a configuration type implementing both is
        // stored with putParcelable. A type implementing neither fails with
        // UnsupportedOperationException only when arguments is read, not when the action is
        // created.
        if (Parcelable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
          result.putParcelable("paywallConfiguration",
              this.paywallConfiguration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaywallConfiguration::class.java)) {
          result.putSerializable("paywallConfiguration", this.paywallConfiguration as
              Serializable)
        } else {
          throw UnsupportedOperationException(PaywallConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written every time, so a reader finds false when the caller left the default.
        result.putBoolean("setResult", this.setResult)
        return result
      }
  }

  public companion object {
    /**
     * The declared return type is NavDirections, which keeps the private data class out of
     * callers' view.
     */
    public fun actionSharedProfileSettingsFragmentToNavGraphPaywall(
      paywallConfiguration: PaywallConfiguration,
      setResult: Boolean = false,
    ): NavDirections = ActionSharedProfileSettingsFragmentToNavGraphPaywall(paywallConfiguration,
        setResult)

    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    /**
     * The start position defaults to 0 milliseconds and is passed along unchanged.
     */
    public fun actionGlobalLiveStreamClipActivity(
      fanZoneMediaItem: FanZoneMediaItemDto,
      currentPositionMilliseconds: Long = 0L,
    ): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean,
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    /**
     * A courseId of -1 is the default when none is given and is forwarded as is.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * Omitted arguments become a null event and EventType.unknown before the call is forwarded.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown,
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String):
        NavDirections = NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
