/*
 * Builds the navigation requests that leave the store screen. Each factory in the companion object
 * returns a NavDirections whose actionId names a navigation-graph action and whose arguments
 * getter packs the factory's inputs into a Bundle under fixed string keys. The three private data
 * classes cover destinations reached only from the store. The other factories forward to
 * NavGraphMainDirections, so global actions can also be reached through this object. A caller
 * hands the result to a NavController, and the destination must read back the same keys and types.
 */
package sport.mojo.android.ui.player.card.store.front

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
import sport.mojo.android.api.model.StoreItemDto

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class StoreFragmentDirections private constructor() {
  /**
   * Being a data class, two requests with equal kid, course and item compare equal.
   */
  private data class ActionStoreFragmentToStoreItemDetailsFragment(
    public val kidId: Long,
    public val courseId: Long,
    public val storeItem: StoreItemDto
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_storeFragment_to_storeItemDetailsFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so a caller that mutates one copy does not change
        // later reads.
        val result = Bundle()
        result.putLong("kidId", this.kidId)
        result.putLong("courseId", this.courseId)
        // The check is made against the declared class StoreItemDto, not the runtime object.
        // Parcelable wins when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(StoreItemDto::class.java)) {
          result.putParcelable("storeItem", this.storeItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoreItemDto::class.java)) {
          result.putSerializable("storeItem", this.storeItem as Serializable)
        } else {
          // This is thrown when arguments is read, not when the direction is created, so a bad
          // type only fails at navigation time.
          throw UnsupportedOperationException(StoreItemDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The exchange rate defaults to -1 here and in the matching factory, so a destination sees -1
   * when the caller omits it.
   */
  private data class ActionStoreFragmentToStoreInsufficientCurrencyFragment(
    public val itemId: Long,
    public val itemName: String,
    public val mobucksNeeded: Int,
    public val mobucksPackages: Array<StoreViewModel.MobucksPackage>,
    public val mobucksExchangeRate: Int = -1
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_storeFragment_to_storeInsufficientCurrencyFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("itemId", this.itemId)
        result.putString("itemName", this.itemName)
        result.putInt("mobucksNeeded", this.mobucksNeeded)
        result.putInt("mobucksExchangeRate", this.mobucksExchangeRate)
        // This stores the packages as a parcelable array and relies on each
        // StoreViewModel.MobucksPackage element being Parcelable.
        result.putParcelableArray("mobucksPackages", this.mobucksPackages as Array<Parcelable>)
        return result
      }
  }

  /**
   * Either asset may be null. A null value is still written under its key, so the destination
   * finds the key present with a null value.
   */
  private data class ActionStoreFragmentToPackPurchaseConfirmationFragment(
    public val kidId: Long,
    public val courseId: Long,
    public val litePackAsset: LitePackAssetDto?,
    public val packAsset: PackAssetDto?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_storeFragment_to_packPurchaseConfirmationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("kidId", this.kidId)
        result.putLong("courseId", this.courseId)
        // The nullable cast lets a null litePackAsset pass through putParcelable unchanged.
        if (Parcelable::class.java.isAssignableFrom(LitePackAssetDto::class.java)) {
          result.putParcelable("litePackAsset", this.litePackAsset as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LitePackAssetDto::class.java)) {
          result.putSerializable("litePackAsset", this.litePackAsset as Serializable?)
        } else {
          throw UnsupportedOperationException(LitePackAssetDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // PackAssetDto gets its own type check, so the two assets may use different mechanisms,
        // one parcelable and one serializable.
        if (Parcelable::class.java.isAssignableFrom(PackAssetDto::class.java)) {
          result.putParcelable("packAsset", this.packAsset as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PackAssetDto::class.java)) {
          result.putSerializable("packAsset", this.packAsset as Serializable?)
        } else {
          throw UnsupportedOperationException(PackAssetDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * These are the entry points that callers use; the data classes themselves are private.
   */
  companion object {
    public fun actionStoreFragmentToStoreItemDetailsFragment(
      kidId: Long,
      courseId: Long,
      storeItem: StoreItemDto
    ): NavDirections = ActionStoreFragmentToStoreItemDetailsFragment(kidId, courseId, storeItem)

    public fun actionStoreFragmentToStoreInsufficientCurrencyFragment(
      itemId: Long,
      itemName: String,
      mobucksNeeded: Int,
      mobucksPackages: Array<StoreViewModel.MobucksPackage>,
      mobucksExchangeRate: Int = -1
    ): NavDirections =
        ActionStoreFragmentToStoreInsufficientCurrencyFragment(itemId, itemName, mobucksNeeded,
        mobucksPackages, mobucksExchangeRate)

    public fun actionStoreFragmentToPackPurchaseConfirmationFragment(
      kidId: Long,
      courseId: Long,
      litePackAsset: LitePackAssetDto?,
      packAsset: PackAssetDto?
    ): NavDirections = ActionStoreFragmentToPackPurchaseConfirmationFragment(kidId, courseId,
        litePackAsset, packAsset)

    /**
     * Global actions delegate unchanged, keeping the same argument defaults. For example,
     * setResult stays false unless the caller passes it.
     */
    public fun actionGlobalLiveStreamBroadcastActivity(eventId: Long, setResult: Boolean =
        false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamBroadcastActivity(eventId,
        setResult)

    public fun actionGlobalLiveStreamPlayerActivity(liveStreamId: String, setResult: Boolean =
        false): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamPlayerActivity(liveStreamId, setResult)

    public fun actionGlobalLiveStreamClipActivity(fanZoneMediaItem: FanZoneMediaItemDto,
        currentPositionMilliseconds: Long = 0L): NavDirections =
        NavGraphMainDirections.actionGlobalLiveStreamClipActivity(fanZoneMediaItem,
        currentPositionMilliseconds)

    public fun actionGlobalShareProfileActivity(courseId: Long, kidId: Long, kidName:
        String, isLiveStream: Boolean): NavDirections =
        NavGraphMainDirections.actionGlobalShareProfileActivity(courseId, kidId, kidName, isLiveStream)

    /**
     * courseId defaults to -1L when the post is opened without a course.
     */
    public fun actionGlobalPostFragment(postId: String, courseId: Long = -1L): NavDirections =
        NavGraphMainDirections.actionGlobalPostFragment(postId, courseId)

    /**
     * Without an event, the editor receives null and EventType.unknown.
     */
    public fun actionGlobalEditEventFragment(course: CourseDto, event: EventDto? = null,
        eventType: EventType = EventType.unknown): NavDirections =
        NavGraphMainDirections.actionGlobalEditEventFragment(course, event, eventType)

    public fun actionGlobalPermissionSettingsDialogFragment(permission: String): NavDirections =
        NavGraphMainDirections.actionGlobalPermissionSettingsDialogFragment(permission)
  }
}
