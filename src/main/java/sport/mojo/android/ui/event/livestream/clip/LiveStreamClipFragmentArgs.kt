/*
 * Converts the clip screen's navigation arguments between a typed data class and the two
 * containers Android uses to pass them, a Bundle and a SavedStateHandle. Each writer puts the
 * media item under "fanZoneMediaItem" and the playback position under
 * "currentPositionMilliseconds", and each reader looks up the same keys, so any renamed key must
 * be changed in all four methods. The media item is required, while a missing position falls back
 * to 0.
 */
package sport.mojo.android.ui.event.livestream.clip

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.FanZoneMediaItemDto

/**
 * The media item has no default and must be present, while the position defaults to 0 when the
 * caller omits it.
 */
data class LiveStreamClipFragmentArgs(
  val fanZoneMediaItem: FanZoneMediaItemDto,
  val currentPositionMilliseconds: Long = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class at run time, and Parcelable is tested first, so a type
    // implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(FanZoneMediaItemDto::class.java)) {
      result.putParcelable("fanZoneMediaItem", this.fanZoneMediaItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FanZoneMediaItemDto::class.java)) {
      result.putSerializable("fanZoneMediaItem", this.fanZoneMediaItem as Serializable)
    } else {
      // Reached only when FanZoneMediaItemDto implements neither interface, which turns a type
      // mismatch into an immediate failure when writing.
      throw UnsupportedOperationException(FanZoneMediaItemDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putLong("currentPositionMilliseconds", this.currentPositionMilliseconds)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LiveStreamClipFragmentArgs {
      // Setting the class loader lets the Bundle rebuild app-defined Parcelable classes when the
      // item is read.
      bundle.classLoader = LiveStreamClipFragmentArgs::class.java.classLoader
      val __fanZoneMediaItem : FanZoneMediaItemDto?
      if (bundle.containsKey("fanZoneMediaItem")) {
        if (Parcelable::class.java.isAssignableFrom(FanZoneMediaItemDto::class.java) ||
            Serializable::class.java.isAssignableFrom(FanZoneMediaItemDto::class.java)) {
          // The cast is nullable so a key stored with a null value reaches the explicit null check
          // below; a value of another type throws ClassCastException here.
          __fanZoneMediaItem = bundle.get("fanZoneMediaItem") as FanZoneMediaItemDto?
        } else {
          throw UnsupportedOperationException(FanZoneMediaItemDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, which is separate from the missing-key
        // case below.
        if (__fanZoneMediaItem == null) {
          throw IllegalArgumentException("Argument \"fanZoneMediaItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fanZoneMediaItem\" is missing and does not have an android:defaultValue")
      }
      val __currentPositionMilliseconds : Long
      // A bundle holding only the media item yields a position of 0, matching the constructor
      // default.
      if (bundle.containsKey("currentPositionMilliseconds")) {
        __currentPositionMilliseconds = bundle.getLong("currentPositionMilliseconds")
      } else {
        __currentPositionMilliseconds = 0
      }
      return LiveStreamClipFragmentArgs(__fanZoneMediaItem, __currentPositionMilliseconds)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LiveStreamClipFragmentArgs {
      val __fanZoneMediaItem : FanZoneMediaItemDto?
      if (savedStateHandle.contains("fanZoneMediaItem")) {
        if (Parcelable::class.java.isAssignableFrom(FanZoneMediaItemDto::class.java) ||
            Serializable::class.java.isAssignableFrom(FanZoneMediaItemDto::class.java)) {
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
      // This is Long? because SavedStateHandle.get can return null, unlike Bundle.getLong, which
      // returns a primitive.
      val __currentPositionMilliseconds : Long?
      if (savedStateHandle.contains("currentPositionMilliseconds")) {
        __currentPositionMilliseconds = savedStateHandle.get<Long>("currentPositionMilliseconds")
        // A present key holding null is rejected, while a missing key still defaults to 0.
        if (__currentPositionMilliseconds == null) {
          throw IllegalArgumentException("Argument \"currentPositionMilliseconds\" of type long does not support null values")
        }
      } else {
        __currentPositionMilliseconds = 0
      }
      return LiveStreamClipFragmentArgs(__fanZoneMediaItem, __currentPositionMilliseconds)
    }
  }
}
