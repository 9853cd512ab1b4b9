/*
 * Converts the edit screen's two required Long arguments, courseId and kidId, between a typed
 * object and a Bundle or SavedStateHandle, using the same keys in both directions. Readers reject
 * a missing key, and the handle reader also rejects a null value, each with
 * IllegalArgumentException.
 */
package sport.mojo.android.ui.player.card

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PlayerCardEditHomeFragmentArgs(
  val courseId: Long,
  val kidId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("courseId", this.courseId)
    result.putLong("kidId", this.kidId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("courseId", this.courseId)
    result.set("kidId", this.kidId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlayerCardEditHomeFragmentArgs {
      bundle.classLoader = PlayerCardEditHomeFragmentArgs::class.java.classLoader
      // Bundle.getLong returns 0 for an absent key, so without the containsKey check a missing
      // courseId would silently become 0 instead of failing.
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __kidId : Long
      if (bundle.containsKey("kidId")) {
        __kidId = bundle.getLong("kidId")
      } else {
        throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
      }
      return PlayerCardEditHomeFragmentArgs(__courseId, __kidId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlayerCardEditHomeFragmentArgs {
      // Declared nullable because the handle may hold null under a present key, which a primitive
      // long cannot represent.
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        // Example: a handle with courseId set to null passes the contains check but fails here.
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __kidId : Long?
      if (savedStateHandle.contains("kidId")) {
        __kidId = savedStateHandle["kidId"]
        if (__kidId == null) {
          throw IllegalArgumentException("Argument \"kidId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
      }
      // courseId is checked before kidId, so if both are missing only courseId is named.
      return PlayerCardEditHomeFragmentArgs(__courseId, __kidId)
    }
  }
}
