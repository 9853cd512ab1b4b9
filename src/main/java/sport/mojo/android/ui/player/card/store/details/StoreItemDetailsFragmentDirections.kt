/*
 * Builds the navigation directions that lead away from the store item details screen. One local
 * action goes to purchase confirmation and carries a kid id, a course id and two optional pack
 * assets in a Bundle. The companion functions forward to the main graph's global actions, and each
 * keeps its own defaults. Callers get NavDirections from the companion, and navigation then reads
 * actionId and arguments.
 */
package sport.mojo.android.ui.player.card.store.details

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
import sport.mojo.android.api.model.LitePackAssetDto
import sport.mojo.android.api.model.PackAssetDto

/**
 * The constructor is private, so directions can only come from the companion functions.
 */
class StoreItemDetailsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same four values are equal.
   */
  private data class ActionStoreItemDetailsFragmentToPackPurchaseConfirmationFragment(
    public val kidId: Long,
    public val courseId: Long,
    public val litePackAsset: LitePackAssetDto?,
    public val packAsset: PackAssetDto?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_storeItemDetailsFragment_to_packPurchaseConfirmationFragment

    /**
     * A fresh Bundle is built on every read, and its keys must match the names the destination
     * reads.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putLong("kidId", this.kidId)
        result.putLong("courseId", this.courseId)
        // The branch is chosen by the declared class, not the value, so a null asset is still
        // stored. For example, if the class is Parcelable, a null litePackAsset becomes
        // putParcelable("litePackAsset", null).
        if (Parcelable::class.java.isAssignableFrom(LitePackAssetDto::class.java)) {
          result.putParcelable("litePackAsset", this.litePackAsset as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LitePackAssetDto::class.java)) {
          result.putSerializable("litePackAsset", this.litePackAsset as Serializable?)
        } else {
          // If the class is neither Parcelable nor Serializable, this throws each time arguments
          // is read, not when the action is built.
          throw UnsupportedOperationException(LitePackAssetDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        // packAsset uses the same check, independently, so either asset may be null.
        if (Parcelable::class.java.isAssignableFrom(PackAssetDto::class.java)) {
          result.putParcelable("packAsset", this.packAsset as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PackAssetDto::class.java)) {
          result.putSerializable("packAsset", this.packAsset as Serializable?)
        } else {
          throw UnsupportedOperationException(PackAssetDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return result
      }
  }

  public companion object {
    public fun actionStoreItemDetailsFragmentToPackPurchaseConfirmationFragment(
      kidId: Long,
      courseId: Long,
      litePackAsset: LitePackAssetDto?,
      packAsset: PackAssetDto?
    ): NavDirections =
        ActionStoreItemDetailsFragmentToPackPurchaseConfirmationFragment(kidId, courseId,
        litePackAsset, packAsset)

    /**
     * setResult is false unless the caller passes true.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean = false):
        NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId, setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections = NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    /**
     * Playback position starts at 0 milliseconds unless given.
     */
    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem, currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(
      courseId: Long,
      kidId: Long,
      kidName: String,
      isLiveStream: Boolean
    ): NavDirections = NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId,
        kidName, isLiveStream)

    /**
     * Without a courseId, -1 is forwarded.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * Without them, event is null and eventType is EventType.unknown.
     */
    public fun actionGlobalEditEventFragment(
      course: CourseDto,
      event: EventDto? = null,
      eventType: EventType = (EventType.unknown)
    ): NavDirections = NavGraphMainDirections.actionGlobalEditEventFragment(course, event,
        eventType)

    /**
     * The permission string is forwarded unchanged.
     */
    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
