/*
 * Carries one navigation destination's arguments: a required course, an addToPractice flag that
 * defaults to false, and an optional material. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle. All four use the keys "course",
 * "addToPractice" and "material", so renaming a key means changing every method. Decoding throws
 * IllegalArgumentException when course is missing or null. Missing optional keys fall back to the
 * constructor defaults.
 */
package sport.mojo.android.ui.practice.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.MaterialDto

data class ActivityCreateFragmentArgs(
  val course: CourseDto,
  val addToPractice: Boolean = false,
  val material: MaterialDto? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // CourseDto's type is checked at runtime to pick putParcelable or putSerializable. Parcelable
    // is tested first, so it wins if both apply. If neither applies, encoding throws rather than
    // leave out the required course.
    if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.putParcelable("course", this.course as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.putSerializable("course", this.course as Serializable)
    } else {
      throw UnsupportedOperationException(CourseDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("addToPractice", this.addToPractice)
    // Unlike course, material has no else branch, so if neither interface matched, the key would
    // be omitted and fromBundle would read material as null. A null material is still written
    // under its key.
    if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
      result.putParcelable("material", this.material as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
      result.putSerializable("material", this.material as Serializable?)
    }
    return result
  }

  /**
   * Uses the same order of type checks as toBundle. SavedStateHandle.set takes the Parcelable
   * object directly, while the Serializable branch casts first.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.set("course", this.course)
    } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.set("course", this.course as Serializable)
    } else {
      throw UnsupportedOperationException(CourseDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("addToPractice", this.addToPractice)
    if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
      result.set("material", this.material)
    } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
      result.set("material", this.material as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ActivityCreateFragmentArgs {
      // The Bundle needs this class loader to find the CourseDto and MaterialDto classes when it
      // unparcels them.
      bundle.classLoader = ActivityCreateFragmentArgs::class.java.classLoader
      val __course : CourseDto?
      if (bundle.containsKey("course")) {
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) ||
            Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          // bundle.get returns whatever is stored under the key, and the cast throws
          // ClassCastException if that value is some other type.
          __course = bundle.get("course") as CourseDto?
        } else {
          throw UnsupportedOperationException(CourseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A course key holding null is rejected just like a missing key, because course is
        // non-null.
        if (__course == null) {
          throw IllegalArgumentException("Argument \"course\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"course\" is missing and does not have an android:defaultValue")
      }
      val __addToPractice : Boolean
      if (bundle.containsKey("addToPractice")) {
        // Bundle.getBoolean returns false if the key holds a value that is not a boolean, so a
        // mismatched value decodes the same as the default.
        __addToPractice = bundle.getBoolean("addToPractice")
      } else {
        __addToPractice = false
      }
      val __material : MaterialDto?
      if (bundle.containsKey("material")) {
        if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java) ||
            Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          __material = bundle.get("material") as MaterialDto?
        } else {
          throw UnsupportedOperationException(MaterialDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __material = null
      }
      return ActivityCreateFragmentArgs(__course, __addToPractice, __material)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ActivityCreateFragmentArgs {
      val __course : CourseDto?
      if (savedStateHandle.contains("course")) {
        __course = savedStateHandle["course"]
        if (__course == null) {
          throw IllegalArgumentException("Argument \"course\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"course\" is missing and does not have an android:defaultValue")
      }
      val __addToPractice : Boolean?
      if (savedStateHandle.contains("addToPractice")) {
        __addToPractice = savedStateHandle["addToPractice"]
        // Here a present key holding null throws, whereas fromBundle can only ever read a
        // primitive boolean.
        if (__addToPractice == null) {
          throw IllegalArgumentException("Argument \"addToPractice\" of type boolean does not support null values")
        }
      } else {
        __addToPractice = false
      }
      val __material : MaterialDto?
      if (savedStateHandle.contains("material")) {
        // A missing key and a key holding null both give a null material.
        __material = savedStateHandle["material"]
      } else {
        __material = null
      }
      return ActivityCreateFragmentArgs(__course, __addToPractice, __material)
    }
  }
}
