/*
 * Carries the three required arguments of the shared-profile settings screen (course id, kid id
 * and kid name) and converts them to and from a Bundle or a SavedStateHandle. Every writer and
 * reader uses the same three string keys, so what toBundle or toSavedStateHandle writes reads back
 * through the matching from-method. The readers supply no defaults: an absent key, or a null
 * value, ends in IllegalArgumentException.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.internal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SharedProfileSettingsFragmentArgs(
  val courseId: Long,
  val kidId: Long,
  val kidName: String,
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call, so changing the returned Bundle does not affect this
   * instance.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("courseId", this.courseId)
    result.putLong("kidId", this.kidId)
    result.putString("kidName", this.kidName)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("courseId", this.courseId)
    result.set("kidId", this.kidId)
    result.set("kidName", this.kidName)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SharedProfileSettingsFragmentArgs {
      // Points the bundle's class loader at this class's own loader before any value is read.
      bundle.classLoader = SharedProfileSettingsFragmentArgs::class.java.classLoader
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        // getLong returns 0 for an absent key, so only the containsKey check tells a missing id
        // apart from a real 0.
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
      val __kidName : String?
      if (bundle.containsKey("kidName")) {
        // A key that is present but holds null, as after putString("kidName", null), passes
        // containsKey and is rejected by the check below.
        __kidName = bundle.getString("kidName")
        if (__kidName == null) {
          throw IllegalArgumentException("Argument \"kidName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"kidName\" is missing and does not have an android:defaultValue")
      }
      return SharedProfileSettingsFragmentArgs(__courseId, __kidId, __kidName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SharedProfileSettingsFragmentArgs {
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        // contains is true even for a key explicitly set to null, so the null check below is what
        // rejects that case for a primitive long.
        __courseId = savedStateHandle["courseId"]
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
      val __kidName : String?
      if (savedStateHandle.contains("kidName")) {
        __kidName = savedStateHandle["kidName"]
        if (__kidName == null) {
          throw IllegalArgumentException("Argument \"kidName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"kidName\" is missing and does not have an android:defaultValue")
      }
      // Every branch that leaves a value null throws, so all three values reach the constructor as
      // non-null.
      return SharedProfileSettingsFragmentArgs(__courseId, __kidId, __kidName)
    }
  }
}
