/*
 * Carries the navigation arguments for a material details screen as a value object. It converts to
 * and from a Bundle or a SavedStateHandle using the same three keys. subjectId and materialId are
 * required, and reading either one throws when it is absent. courseId is optional and falls back
 * to -1 when it is missing. Writing the fields and reading them back gives an equal object.
 */
package sport.mojo.android.ui.athome.details

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AtHomeMaterialDetailsFragmentArgs(
  val subjectId: Int,
  val materialId: Long,
  val courseId: Long = -1L
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("subjectId", this.subjectId)
    result.putLong("materialId", this.materialId)
    result.putLong("courseId", this.courseId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("subjectId", this.subjectId)
    result.set("materialId", this.materialId)
    result.set("courseId", this.courseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AtHomeMaterialDetailsFragmentArgs {
      // Setting the class loader to this class's loader happens before any value is read from the
      // bundle.
      bundle.classLoader = AtHomeMaterialDetailsFragmentArgs::class.java.classLoader
      val __subjectId : Int
      // containsKey is checked first because getInt returns 0 for a missing key. Without the
      // check, a missing id would look like a valid 0.
      if (bundle.containsKey("subjectId")) {
        __subjectId = bundle.getInt("subjectId")
      } else {
        throw IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue")
      }
      val __materialId : Long
      if (bundle.containsKey("materialId")) {
        __materialId = bundle.getLong("materialId")
      } else {
        throw IllegalArgumentException("Required argument \"materialId\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long
      // A missing courseId is not an error. For example, a bundle holding only subjectId 3 and
      // materialId 7 gives courseId -1.
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getLong("courseId")
      } else {
        __courseId = -1L
      }
      return AtHomeMaterialDetailsFragmentArgs(__subjectId, __materialId, __courseId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AtHomeMaterialDetailsFragmentArgs {
      val __subjectId : Int?
      if (savedStateHandle.contains("subjectId")) {
        __subjectId = savedStateHandle["subjectId"]
        // A key can be present in a SavedStateHandle yet map to null. Unlike the Bundle path, that
        // case is rejected here rather than read as a number.
        if (__subjectId == null) {
          throw IllegalArgumentException("Argument \"subjectId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue")
      }
      val __materialId : Long?
      if (savedStateHandle.contains("materialId")) {
        __materialId = savedStateHandle["materialId"]
        if (__materialId == null) {
          throw IllegalArgumentException("Argument \"materialId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"materialId\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        // As in fromBundle, a missing courseId takes the default, but an explicit null above
        // throws.
        __courseId = -1L
      }
      return AtHomeMaterialDetailsFragmentArgs(__subjectId, __materialId, __courseId)
    }
  }
}
