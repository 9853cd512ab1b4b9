/*
 * Holds the one required navigation argument, liveStreamId, and converts it to and from a Bundle
 * or a SavedStateHandle under the key "liveStreamId". The fragment gets it through the navArgs
 * delegate. Both readers throw IllegalArgumentException when the key is missing or maps to null,
 * so an instance built from either source always holds a non-null id.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LiveStreamBroadcastSurveyFragmentArgs(
  val liveStreamId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // This key must match the one that fromBundle and fromSavedStateHandle read, or reading the
    // argument back fails.
    result.putString("liveStreamId", this.liveStreamId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("liveStreamId", this.liveStreamId)
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): LiveStreamBroadcastSurveyFragmentArgs {
      bundle.setClassLoader(LiveStreamBroadcastSurveyFragmentArgs::class.java.classLoader)
      val __liveStreamId : String?
      if (bundle.containsKey("liveStreamId")) {
        __liveStreamId = bundle.getString("liveStreamId")
        if (__liveStreamId == null) {
          throw IllegalArgumentException("Argument \"liveStreamId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"liveStreamId\" is missing and does not have an android:defaultValue")
      }
      return LiveStreamBroadcastSurveyFragmentArgs(__liveStreamId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LiveStreamBroadcastSurveyFragmentArgs {
      val __liveStreamId : String?
      if (savedStateHandle.contains("liveStreamId")) {
        __liveStreamId = savedStateHandle["liveStreamId"]
        if (__liveStreamId == null) {
          throw IllegalArgumentException("Argument \"liveStreamId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"liveStreamId\" is missing and does not have an android:defaultValue")
      }
      return LiveStreamBroadcastSurveyFragmentArgs(__liveStreamId)
    }
  }
}
