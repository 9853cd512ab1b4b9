/*
 * Builds the navigation directions that lead out of the items drawer. Two private data classes
 * implement NavDirections: each holds a fixed action id and packs its fields into a fresh Bundle
 * whenever arguments is read. The companion object's factories return them typed only as
 * NavDirections, and the global-action factories forward their arguments and defaults unchanged to
 * NavGraphMainDirections. A caller hands the result to a navigation controller, which reads
 * actionId and arguments to perform the move.
 */
package sport.mojo.android.ui.player.card.editor.items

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
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.ui.iap.paywall.PaywallFragment

/**
 * The private constructor leaves the companion object's factories as the only entry point.
 */
class ItemsDrawerFragmentDirections private constructor() {
  private data class ActionItemsDrawerFragmentToNavGraphPaywall(
    val paywallConfiguration: PaywallFragment.PaywallConfiguration,
    val setResult: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_itemsDrawerFragment_to_nav_graph_paywall

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        // The class check decides how the configuration is stored under "paywallConfiguration": as
        // Parcelable if the type implements it, otherwise as Serializable. A type that is neither
        // makes every read of arguments throw UnsupportedOperationException rather than failing at
        // construction.
        if (Parcelable::class.java.isAssignableFrom(PaywallFragment.PaywallConfiguration::class.java)) {
          bundle.putParcelable("paywallConfiguration", this.paywallConfiguration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaywallFragment.PaywallConfiguration::class.java)) {
          bundle.putSerializable("paywallConfiguration", this.paywallConfiguration as
              Serializable)
        } else {
          throw UnsupportedOperationException(PaywallFragment.PaywallConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // setResult is false unless the caller of the factory passes true.
        bundle.putBoolean("setResult", this.setResult)
        return bundle
      }
  }

  private data class ActionItemsDrawerFragmentToStoreFragment(
    val liteKid: LiteKidDto,
    val courseId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_itemsDrawerFragment_to_storeFragment

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        // Same Parcelable-then-Serializable choice for liteKid; courseId is written as a plain
        // Long with no check, so any value, -1 included, reaches the store screen as given.
        if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
          bundle.putParcelable("liteKid", this.liteKid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
          bundle.putSerializable("liteKid", this.liteKid as Serializable)
        } else {
          throw UnsupportedOperationException(LiteKidDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        bundle.putLong("courseId", this.courseId)
        return bundle
      }
  }

  companion object {
    /**
     * Returning NavDirections keeps the concrete data class private; equality still follows its
     * data-class fields.
     */
    fun actionItemsDrawerFragmentToStoreFragment(liteKid: LiteKidDto, courseId: Long): NavDirections
        = ActionItemsDrawerFragmentToStoreFragment(liteKid, courseId)

    fun actionItemsDrawerFragmentToNavGraphPaywall(paywallConfiguration:
        PaywallFragment.PaywallConfiguration, setResult: Boolean = false): NavDirections =
        ActionItemsDrawerFragmentToNavGraphPaywall(paywallConfiguration, setResult)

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
     * When courseId is omitted it arrives as -1 rather than null.
     */
    fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * Omitting event gives null and omitting eventType gives EventType.unknown, both passed on as
     * they are.
     */
    fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null, eventType: EventType =
        EventType.unknown): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course,
        event, eventType)

    fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
