/*
 * Carries the three navigation arguments of the at-home material list screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "subjectId", "skill" and "courseId". Both
 * writers store every field, and both readers rebuild an equal object from what was written.
 * subjectId and skill are required, and a missing key throws IllegalArgumentException; a missing
 * courseId becomes -1L. For example, toBundle on (3, "serve") stores courseId -1, and fromBundle
 * returns (3, "serve", -1).
 */
package sport.mojo.android.ui.athome.browse

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * courseId is optional, and its default of -1L is the same value both readers fall back to, so
 * omitting it and restoring it give equal objects.
 */
data class AtHomeMaterialListFragmentArgs(
  val subjectId: Int,
  val skill: String,
  val courseId: Long = -1L
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("subjectId", this.subjectId)
    result.putString("skill", this.skill)
    result.putLong("courseId", this.courseId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("subjectId", this.subjectId)
    result.set("skill", this.skill)
    result.set("courseId", this.courseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AtHomeMaterialListFragmentArgs {
      bundle.setClassLoader(AtHomeMaterialListFragmentArgs::class.java.classLoader)
      val __subjectId : Int
      if (bundle.containsKey("subjectId")) {
        // A key that exists but holds another type makes getInt return 0 rather than throw.
        __subjectId = bundle.getInt("subjectId")
      } else {
        throw IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue")
      }
      val __skill : String?
      if (bundle.containsKey("skill")) {
        __skill = bundle.getString("skill")
        // A key that is present but mapped to null still passes containsKey, so null is checked
        // separately.
        if (__skill == null) {
          throw IllegalArgumentException("Argument \"skill\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"skill\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getLong("courseId")
      } else {
        __courseId = -1L
      }
      return AtHomeMaterialListFragmentArgs(__subjectId, __skill, __courseId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AtHomeMaterialListFragmentArgs {
      val __subjectId : Int?
      if (savedStateHandle.contains("subjectId")) {
        __subjectId = savedStateHandle["subjectId"]
        // Unlike the Bundle path, a stored null Int can reach this check and is refused.
        if (__subjectId == null) {
          throw IllegalArgumentException("Argument \"subjectId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue")
      }
      val __skill : String?
      if (savedStateHandle.contains("skill")) {
        __skill = savedStateHandle["skill"]
        if (__skill == null) {
          throw IllegalArgumentException("Argument \"skill\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"skill\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        __courseId = -1L
      }
      return AtHomeMaterialListFragmentArgs(__subjectId, __skill, __courseId)
    }
  }
}
