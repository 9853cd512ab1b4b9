/*
 * Carries three required navigation arguments, a kid id, a first name and a course id, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "kidId", "firstName" and
 * "courseId". The companion readers are the inverse of toBundle and toSavedStateHandle and use the
 * same key names, so renaming a key means changing both sides. No argument has a default: a
 * missing key or a null value makes either reader throw IllegalArgumentException.
 */
package sport.mojo.android.ui.player.card.intro

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Implementing NavArgs lets the navigation library build this type from a destination's argument
 * bundle.
 */
data class PlayerCardIntroFragmentArgs(
  val kidId: Long,
  val firstName: String,
  val courseId: Long
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("kidId", this.kidId)
    result.putString("firstName", this.firstName)
    result.putLong("courseId", this.courseId)
    return result
  }

  /**
   * The Long values are stored boxed in the handle, which is why fromSavedStateHandle has to check
   * them for null.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("kidId", this.kidId)
    result.set("firstName", this.firstName)
    result.set("courseId", this.courseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlayerCardIntroFragmentArgs {
      // The class loader is set before any value is read, so unparceling resolves classes through
      // the app's loader.
      bundle.classLoader = PlayerCardIntroFragmentArgs::class.java.classLoader
      val __kidId : Long
      // Presence is checked first because Bundle.getLong returns 0 for an absent key, which would
      // otherwise turn a missing id into 0 without an error.
      if (bundle.containsKey("kidId")) {
        __kidId = bundle.getLong("kidId")
      } else {
        throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
      }
      val __firstName : String?
      if (bundle.containsKey("firstName")) {
        __firstName = bundle.getString("firstName")
        // A present key can still map to null, and the non-null firstName property cannot hold
        // that.
        if (__firstName == null) {
          throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      return PlayerCardIntroFragmentArgs(__kidId, __firstName, __courseId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlayerCardIntroFragmentArgs {
      val __kidId : Long?
      if (savedStateHandle.contains("kidId")) {
        // Unlike a Bundle read, this read can yield null for a key that is present, so a stored
        // null Long is rejected instead of defaulted.
        __kidId = savedStateHandle["kidId"]
        if (__kidId == null) {
          throw IllegalArgumentException("Argument \"kidId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
      }
      val __firstName : String?
      if (savedStateHandle.contains("firstName")) {
        __firstName = savedStateHandle["firstName"]
        if (__firstName == null) {
          throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      // After the null checks the three locals are smart-cast to non-null types for the
      // constructor.
      return PlayerCardIntroFragmentArgs(__kidId, __firstName, __courseId)
    }
  }
}
