/*
 * Carries four navigation arguments (a course id, a kid id, the kid's name and a live-stream flag)
 * and converts them to and from a Bundle or a SavedStateHandle. Each writer stores every property
 * under a key spelled like the property, and each reader looks up those same keys, so renaming a
 * key on one side alone breaks the round trip. Readers never fall back to defaults: a missing key
 * or a null value throws IllegalArgumentException.
 */
package sport.mojo.android.ui.player.sharedprofile.activity

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, two instances are equal when all four values match, and copy() can change a
 * single argument.
 */
data class ShareProfileRoutingFragmentArgs(
  val courseId: Long,
  val kidId: Long,
  val kidName: String,
  val isLiveStream: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("courseId", this.courseId)
    result.putLong("kidId", this.kidId)
    result.putString("kidName", this.kidName)
    result.putBoolean("isLiveStream", this.isLiveStream)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // The handle keeps the values boxed under the same keys as toBundle, so fromSavedStateHandle
    // can read back what this writes.
    val result = SavedStateHandle()
    result.set("courseId", this.courseId)
    result.set("kidId", this.kidId)
    result.set("kidName", this.kidName)
    result.set("isLiveStream", this.isLiveStream)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShareProfileRoutingFragmentArgs {
      // Sets the class loader that the bundle uses when it unpacks its stored values, before any
      // key is read.
      bundle.setClassLoader(ShareProfileRoutingFragmentArgs::class.java.classLoader)
      val __courseId : Long
      // The key is checked first because getLong returns 0 for an absent key, which could not be
      // told apart from a real id of 0.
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
      val __kidName : String?
      if (bundle.containsKey("kidName")) {
        __kidName = bundle.getString("kidName")
        // A key can be present yet hold null, so presence alone does not guarantee a usable name.
        if (__kidName == null) {
          throw IllegalArgumentException("Argument \"kidName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"kidName\" is missing and does not have an android:defaultValue")
      }
      val __isLiveStream : Boolean
      if (bundle.containsKey("isLiveStream")) {
        // getBoolean returns false for an absent key, so the earlier containsKey check is what
        // makes a missing flag an error instead of a silent false.
        __isLiveStream = bundle.getBoolean("isLiveStream")
      } else {
        throw IllegalArgumentException("Required argument \"isLiveStream\" is missing and does not have an android:defaultValue")
      }
      return ShareProfileRoutingFragmentArgs(__courseId, __kidId, __kidName, __isLiveStream)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ShareProfileRoutingFragmentArgs {
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        // Reads from a handle come back nullable, so a key stored with a null value must be
        // rejected here even though the key exists.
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
      val __isLiveStream : Boolean?
      if (savedStateHandle.contains("isLiveStream")) {
        __isLiveStream = savedStateHandle["isLiveStream"]
        if (__isLiveStream == null) {
          throw IllegalArgumentException("Argument \"isLiveStream\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isLiveStream\" is missing and does not have an android:defaultValue")
      }
      // The null checks above throw on null, so Kotlin smart-casts the nullable locals to non-null
      // types here.
      return ShareProfileRoutingFragmentArgs(__courseId, __kidId, __kidName, __isLiveStream)
    }
  }
}
