/*
 * Holds the course and kid ids for the student profile screen and moves them to and from a Bundle
 * or a SavedStateHandle under the keys "courseId" and "kidId". Both ids are required. Each reader
 * throws IllegalArgumentException when a key is missing, and the handle reader also throws when a
 * value is null.
 */
package sport.mojo.android.ui.team.roster.profile.student

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StudentProfileFragmentArgs(
  val courseId: Long,
  val kidId: Long
) : NavArgs {
  /**
   * Writes both ids as longs under the same keys that fromBundle reads back.
   */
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
    fun fromBundle(bundle: Bundle): StudentProfileFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any values are read.
      bundle.setClassLoader(StudentProfileFragmentArgs::class.java.getClassLoader())
      val __courseId : Long
      // This uses containsKey because getLong returns 0 for a missing key, which could not be told
      // apart from a real id of 0.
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
      return StudentProfileFragmentArgs(__courseId, __kidId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StudentProfileFragmentArgs {
      // Declared as a nullable Long because the handle holds boxed values. A key that is present
      // with a null value is rejected, just like a missing key.
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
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
      // After the null checks, both locals are smart-cast to non-null Long.
      return StudentProfileFragmentArgs(__courseId, __kidId)
    }
  }
}
