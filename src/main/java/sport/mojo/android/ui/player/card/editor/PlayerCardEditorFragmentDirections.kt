/*
 * Builds the navigation directions used to leave the player card editor screen. Two private data
 * classes each pair a fixed action id with their arguments, and pack those arguments into a fresh
 * Bundle every time `arguments` is read. The companion object's factory functions are the only way
 * to create these classes. The global actions simply return whatever NavGraphMainDirections builds
 * for the same arguments.
 */
package sport.mojo.android.ui.player.card.editor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sport.mojo.android.NavGraphMainDirections
import sport.mojo.android.R
import sport.mojo.android.api.model.AssetType
import sport.mojo.android.api.model.CardImageDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType
import sport.mojo.android.api.model.FanZoneMediaItemDto
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.ui.iap.paywall.PaywallFragment

/**
 * The private constructor stops anyone creating an instance, so callers use only the companion
 * functions.
 */
class PlayerCardEditorFragmentDirections private constructor() {
  private data class ActionPlayerCardEditorFragmentToItemsDrawerFragment(
    public val liteKid: LiteKidDto,
    public val courseId: Long,
    public val assetType: AssetType,
    public val appliedImages: Array<CardImageDto>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_playerCardEditorFragment_to_itemsDrawerFragment

    /**
     * The suppressed casts belong to branches that the runtime type checks below never enter for
     * this argument type.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changes a caller makes to one returned Bundle do
        // not show up in later reads.
        val result = Bundle()
        // The check is made on the declared class, not on the value. Parcelable is tested first,
        // so a type implementing both interfaces is stored as Parcelable. If the type implements
        // neither, the exception is thrown when `arguments` is read, not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
          result.putParcelable("liteKid", this.liteKid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
          result.putSerializable("liteKid", this.liteKid as Serializable)
        } else {
          throw UnsupportedOperationException(LiteKidDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Keys such as "courseId" must match the argument names the destination reads back from
        // the Bundle.
        result.putLong("courseId", this.courseId)
        if (Parcelable::class.java.isAssignableFrom(AssetType::class.java)) {
          result.putParcelable("assetType", this.assetType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AssetType::class.java)) {
          result.putSerializable("assetType", this.assetType as Serializable)
        } else {
          throw UnsupportedOperationException(AssetType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This compiles only because CardImageDto is Parcelable. The whole array is stored under a
        // single key.
        result.putParcelableArray("appliedImages", this.appliedImages)
        return result
      }
  }

  /**
   * Data class equality compares the configuration and the flag, so two directions built from
   * equal inputs are equal.
   */
  private data class ActionPlayerCardEditorFragmentToNavGraphPaywall(
    public val paywallConfiguration: PaywallFragment.PaywallConfiguration,
    public val setResult: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_playerCardEditorFragment_to_nav_graph_paywall

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaywallFragment.PaywallConfiguration::class.java)) {
          result.putParcelable("paywallConfiguration", this.paywallConfiguration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaywallFragment.PaywallConfiguration::class.java)) {
          result.putSerializable("paywallConfiguration", this.paywallConfiguration as Serializable)
        } else {
          throw UnsupportedOperationException(PaywallFragment.PaywallConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is always written, so the destination receives false when the caller leaves the
        // default.
        result.putBoolean("setResult", this.setResult)
        return result
      }
  }

  public companion object {
    /**
     * Each factory returns the NavDirections interface, which keeps the private class hidden while
     * still giving callers its action id and arguments.
     */
    public fun actionPlayerCardEditorFragmentToItemsDrawerFragment(
      liteKid: LiteKidDto,
      courseId: Long,
      assetType: AssetType,
      appliedImages: Array<CardImageDto>
    ): NavDirections = ActionPlayerCardEditorFragmentToItemsDrawerFragment(liteKid, courseId,
        assetType, appliedImages)

    public fun actionPlayerCardEditorFragmentToNavGraphPaywall(
      paywallConfiguration: PaywallFragment.PaywallConfiguration,
      setResult: Boolean = false
    ): NavDirections = ActionPlayerCardEditorFragmentToNavGraphPaywall(paywallConfiguration,
        setResult)

    /**
     * The global actions delegate directly, so this screen produces exactly the same directions as
     * any other screen using NavGraphMainDirections.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections = NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    /**
     * currentPositionMilliseconds defaults to 0L when the caller gives no start position.
     */
    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    /**
     * When the caller omits courseId, the -1L default is passed through unchanged.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * The event defaults to null and the type to EventType.unknown, and both are forwarded as they
     * are.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = EventType.unknown
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event,
        eventType)

    /**
     * The permission string is handed through without any checks.
     */
    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
