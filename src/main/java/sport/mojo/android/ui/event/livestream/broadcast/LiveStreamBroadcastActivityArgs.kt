/*
 * Holds the broadcast activity's navigation arguments: a required eventId and an optional
 * setResult flag. It converts them to and from a Bundle or a SavedStateHandle, using the same key
 * names for both. Both readers require eventId and use false for setResult when its key is absent.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class LiveStreamBroadcastActivityArgs(
  public val eventId: Long,
  public val setResult: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("eventId", this.eventId)
    result.putBoolean("setResult", this.setResult)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("eventId", this.eventId)
    result.set("setResult", this.setResult)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LiveStreamBroadcastActivityArgs {
      // Sets the class loader before reading, so parcelled values are loaded with this app's
      // classes.
      bundle.setClassLoader(LiveStreamBroadcastActivityArgs::class.java.classLoader)
      val __eventId : Long
      // containsKey is checked because getLong returns 0 for a missing key, which would hide its
      // absence. For example, a bundle holding only eventId 42 yields
      // LiveStreamBroadcastActivityArgs(42, false).
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getLong("eventId")
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __setResult : Boolean
      if (bundle.containsKey("setResult")) {
        __setResult = bundle.getBoolean("setResult")
      } else {
        __setResult = false
      }
      return LiveStreamBroadcastActivityArgs(__eventId, __setResult)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LiveStreamBroadcastActivityArgs {
      val __eventId : Long?
      if (savedStateHandle.contains("eventId")) {
        __eventId = savedStateHandle["eventId"]
        // A key that is present but holds null is rejected, because neither field can be null.
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __setResult : Boolean?
      if (savedStateHandle.contains("setResult")) {
        __setResult = savedStateHandle["setResult"]
        if (__setResult == null) {
          throw IllegalArgumentException("Argument \"setResult\" of type boolean does not support null values")
        }
      } else {
        __setResult = false
      }
      return LiveStreamBroadcastActivityArgs(__eventId, __setResult)
    }
  }
}
