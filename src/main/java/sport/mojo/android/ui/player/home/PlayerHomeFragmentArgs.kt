/*
 * Holds the navigation arguments for the player home screen and converts them to and from a Bundle
 * or SavedStateHandle under the keys "kidId" and "courseId". courseId is required: both readers
 * throw IllegalArgumentException when it is absent. kidId falls back to -1 when its key is
 * missing.
 */
package sport.mojo.android.ui.player.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * PlayerHomeFragment arguments.
 */
data class PlayerHomeFragmentArgs(
  val courseId: Long,
  val kidId: Long = -1L
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("kidId", this.kidId)
    result.putLong("courseId", this.courseId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("kidId", this.kidId)
    result.set("courseId", this.courseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlayerHomeFragmentArgs {
      // Sets the class loader before reading, so the bundle unpacks with this class's loader.
      bundle.setClassLoader(PlayerHomeFragmentArgs::class.java.classLoader)
      val __kidId : Long
      if (bundle.containsKey("kidId")) {
        __kidId = bundle.getLong("kidId")
      } else {
        __kidId = -1L
      }
      // getLong returns 0 for an absent key rather than failing, so presence must be checked first
      // to tell a missing courseId from 0.
      if (!bundle.containsKey("courseId")) {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long
      __courseId = bundle.getLong("courseId")
      return PlayerHomeFragmentArgs(__courseId, __kidId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlayerHomeFragmentArgs {
      val __kidId : Long?
      if (savedStateHandle.contains("kidId")) {
        __kidId = savedStateHandle["kidId"]
        // A present key holding null is rejected rather than defaulted; only a missing key yields
        // -1.
        if (__kidId == null) {
          throw IllegalArgumentException("Argument \"kidId\" of type long does not support null values")
        }
      } else {
        __kidId = -1L
      }
      if (!savedStateHandle.contains("courseId")) {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long?
      __courseId = savedStateHandle["courseId"]
      if (__courseId == null) {
        throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
      }
      return PlayerHomeFragmentArgs(__courseId, __kidId)
    }
  }
}
