/*
 * Holds the clip screen's arguments: a required media item and a playback position that defaults
 * to 0. It converts them to and from a Bundle or a SavedStateHandle. Writers store the item as
 * Parcelable or Serializable, depending on which one the DTO type implements, checked by
 * reflection on every call. Readers throw IllegalArgumentException when the item is missing or
 * null, and use 0 when the position key is absent.
 */
package sport.mojo.android.ui.event.livestream.clip

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.FanZoneMediaItemDto

data class LiveStreamClipActivityArgs(
  val fanZoneMediaItem: FanZoneMediaItemDto,
  val currentPositionMilliseconds: Long = 0L
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is chosen when the type implements both, and the cast in each branch matches the
    // check that selected it.
    if (Parcelable::class.java.isAssignableFrom(FanZoneMediaItemDto::class.java)) {
      result.putParcelable("fanZoneMediaItem", this.fanZoneMediaItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FanZoneMediaItemDto::class.java)) {
      result.putSerializable("fanZoneMediaItem", this.fanZoneMediaItem as Serializable)
    } else {
      // Reached only if the DTO implements neither interface, so every call would fail the same
      // way.
      throw UnsupportedOperationException(FanZoneMediaItemDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The position is always written, even when it is 0, so readers find the key.
    result.putLong("currentPositionMilliseconds", this.currentPositionMilliseconds)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FanZoneMediaItemDto::class.java)) {
      result.set("fanZoneMediaItem", this.fanZoneMediaItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FanZoneMediaItemDto::class.java)) {
      result.set("fanZoneMediaItem", this.fanZoneMediaItem as Serializable)
    } else {
      throw UnsupportedOperationException(FanZoneMediaItemDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("currentPositionMilliseconds", this.currentPositionMilliseconds)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LiveStreamClipActivityArgs {
      // Without the app's class loader, unmarshalling the stored Parcelable may fail to find the
      // DTO class.
      bundle.setClassLoader(LiveStreamClipActivityArgs::class.java.classLoader)
      val __fanZoneMediaItem : FanZoneMediaItemDto?
      if (bundle.containsKey("fanZoneMediaItem")) {
        if (Parcelable::class.java.isAssignableFrom(FanZoneMediaItemDto::class.java) ||
            Serializable::class.java.isAssignableFrom(FanZoneMediaItemDto::class.java)) {
          // The untyped get serves both storage forms; a value of another type under this key
          // throws ClassCastException.
          __fanZoneMediaItem = bundle.get("fanZoneMediaItem") as FanZoneMediaItemDto?
        } else {
          throw UnsupportedOperationException(FanZoneMediaItemDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__fanZoneMediaItem == null) {
          throw IllegalArgumentException("Argument \"fanZoneMediaItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fanZoneMediaItem\" is missing and does not have an android:defaultValue")
      }
      val __currentPositionMilliseconds : Long
      // Example: a bundle without this key yields position 0L. Bundle.getLong also returns 0 for a
      // null mapping, so no null check is needed here.
      if (bundle.containsKey("currentPositionMilliseconds")) {
        __currentPositionMilliseconds = bundle.getLong("currentPositionMilliseconds")
      } else {
        __currentPositionMilliseconds = 0L
      }
      return LiveStreamClipActivityArgs(__fanZoneMediaItem, __currentPositionMilliseconds)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LiveStreamClipActivityArgs {
      val __fanZoneMediaItem : FanZoneMediaItemDto?
      if (savedStateHandle.contains("fanZoneMediaItem")) {
        if (Parcelable::class.java.isAssignableFrom(FanZoneMediaItemDto::class.java) ||
            Serializable::class.java.isAssignableFrom(FanZoneMediaItemDto::class.java)) {
          // The type check before this call mirrors fromBundle, keeping both readers consistent
          // for a DTO that implements neither interface.
          __fanZoneMediaItem = savedStateHandle.get<FanZoneMediaItemDto?>("fanZoneMediaItem")
        } else {
          throw UnsupportedOperationException(FanZoneMediaItemDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__fanZoneMediaItem == null) {
          throw IllegalArgumentException("Argument \"fanZoneMediaItem\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fanZoneMediaItem\" is missing and does not have an android:defaultValue")
      }
      // Nullable because SavedStateHandle can store null under a key, which is rejected below
      // instead of being read as 0.
      val __currentPositionMilliseconds : Long?
      if (savedStateHandle.contains("currentPositionMilliseconds")) {
        __currentPositionMilliseconds = savedStateHandle.get<Long>("currentPositionMilliseconds")
        if (__currentPositionMilliseconds == null) {
          throw IllegalArgumentException("Argument \"currentPositionMilliseconds\" of type long does not support null values")
        }
      } else {
        __currentPositionMilliseconds = 0L
      }
      return LiveStreamClipActivityArgs(__fanZoneMediaItem, __currentPositionMilliseconds)
    }
  }
}
