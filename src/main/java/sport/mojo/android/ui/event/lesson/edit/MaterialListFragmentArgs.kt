/*
 * Converts the five arguments of a material list screen between a typed object and the two
 * key-value containers Android navigation uses, a Bundle and a SavedStateHandle. The instance
 * methods write each property under its own name as key, and the companion methods read those same
 * keys back, so the key strings in the writers and readers must stay identical. Object-typed
 * values are stored through Parcelable when their class implements it, else through Serializable,
 * else the call throws. Every key must be present when reading, and only filter may hold null.
 */
package sport.mojo.android.ui.event.lesson.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.CourseDto

/**
 * Implementing NavArgs lets navigation code treat this as the argument holder of its destination,
 * and being a data class gives it equals, hashCode and copy over all five properties.
 */
data class MaterialListFragmentArgs(
  val action: MaterialFilterViewModel.Action,
  val displayType: MaterialListFragment.DisplayType,
  val course: CourseDto,
  val eventId: Long,
  val filter: String?
) : NavArgs {
  /**
   * Builds a new Bundle on each call; each cast below runs only on the branch whose class check
   * passed, and the suppression keeps the cast warning quiet for them.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not on the value, so for a given class the same branch
    // is taken on every call. Parcelable is tested first, so a class implementing both is written
    // as Parcelable, and an enum, being Serializable, takes the second branch.
    if (Parcelable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java)) {
      result.putParcelable("action", this.action as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java)) {
      result.putSerializable("action", this.action as Serializable)
    } else {
      throw UnsupportedOperationException(MaterialFilterViewModel.Action::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(MaterialListFragment.DisplayType::class.java)) {
      result.putParcelable("displayType", this.displayType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MaterialListFragment.DisplayType::class.java)) {
      result.putSerializable("displayType", this.displayType as Serializable)
    } else {
      throw UnsupportedOperationException(MaterialListFragment.DisplayType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // CourseDto goes through the same Parcelable-then-Serializable choice; if neither applies, the
    // method throws before eventId and filter are written and no Bundle is returned.
    if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.putParcelable("course", this.course as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.putSerializable("course", this.course as Serializable)
    } else {
      throw UnsupportedOperationException(CourseDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored as a primitive long, so fromBundle reads it back with getLong.
    result.putLong("eventId", this.eventId)
    // A null filter is still written, so the key exists: with filter = null, containsKey("filter")
    // is true and fromBundle returns null for it instead of throwing.
    result.putString("filter", this.filter)
    return result
  }

  /**
   * Mirrors toBundle key for key, but SavedStateHandle.set takes any value, so the Parcelable or
   * Serializable choice here only decides the cast, and the same UnsupportedOperationException
   * cases apply.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java)) {
      result.set("action", this.action as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java)) {
      result.set("action", this.action as Serializable)
    } else {
      throw UnsupportedOperationException(MaterialFilterViewModel.Action::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(MaterialListFragment.DisplayType::class.java)) {
      result.set("displayType", this.displayType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MaterialListFragment.DisplayType::class.java)) {
      result.set("displayType", this.displayType as Serializable)
    } else {
      throw UnsupportedOperationException(MaterialListFragment.DisplayType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.set("course", this.course as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.set("course", this.course as Serializable)
    } else {
      throw UnsupportedOperationException(CourseDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The Long is boxed on set, which is why fromSavedStateHandle reads it as Long? and rejects
    // null.
    result.set("eventId", this.eventId)
    result.set("filter", this.filter)
    return result
  }

  /**
   * Both readers return a new instance or throw; none of the five keys has a fallback default.
   */
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MaterialListFragmentArgs {
      // Setting the class loader to the one that loaded this class lets the Bundle unmarshal
      // app-defined values such as CourseDto when the bundle was restored from a parcel.
      bundle.classLoader = MaterialListFragmentArgs::class.java.classLoader
      val __action : MaterialFilterViewModel.Action?
      if (bundle.containsKey("action")) {
        if (Parcelable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java) ||
            Serializable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java)) {
          // Bundle.get returns an untyped value; if the key holds an object of another class, this
          // cast throws ClassCastException rather than IllegalArgumentException.
          __action = bundle.get("action") as MaterialFilterViewModel.Action?
        } else {
          throw UnsupportedOperationException(MaterialFilterViewModel.Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key with a null value is rejected here with its own message, distinct from the
        // missing-key error below, so the two cases can be told apart.
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      val __displayType : MaterialListFragment.DisplayType?
      if (bundle.containsKey("displayType")) {
        if (Parcelable::class.java.isAssignableFrom(MaterialListFragment.DisplayType::class.java) ||
            Serializable::class.java.isAssignableFrom(MaterialListFragment.DisplayType::class.java)) {
          __displayType = bundle.get("displayType") as MaterialListFragment.DisplayType?
        } else {
          throw UnsupportedOperationException(MaterialListFragment.DisplayType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__displayType == null) {
          throw IllegalArgumentException("Argument \"displayType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"displayType\" is missing and does not have an android:defaultValue")
      }
      val __course : CourseDto?
      if (bundle.containsKey("course")) {
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) ||
            Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          __course = bundle.get("course") as CourseDto?
        } else {
          throw UnsupportedOperationException(CourseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__course == null) {
          throw IllegalArgumentException("Argument \"course\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"course\" is missing and does not have an android:defaultValue")
      }
      val __eventId : Long
      if (bundle.containsKey("eventId")) {
        // getLong returns 0 when the stored value is not a long, so a key written with a different
        // type yields eventId 0 rather than an error.
        __eventId = bundle.getLong("eventId")
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __filter : String?
      if (bundle.containsKey("filter")) {
        // Only presence is enforced; the stored value may be null and is passed through as such.
        __filter = bundle.getString("filter")
      } else {
        throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
      }
      // Argument order must match the constructor: action, displayType, course, eventId, filter.
      return MaterialListFragmentArgs(__action, __displayType, __course, __eventId, __filter)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MaterialListFragmentArgs {
      // Same keys, checks and error messages as fromBundle, but no class loader is set before
      // reading.
      val __action : MaterialFilterViewModel.Action?
      if (savedStateHandle.contains("action")) {
        if (Parcelable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java) ||
            Serializable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java)) {
          __action = savedStateHandle.get<MaterialFilterViewModel.Action?>("action")
        } else {
          throw UnsupportedOperationException(MaterialFilterViewModel.Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      val __displayType : MaterialListFragment.DisplayType?
      if (savedStateHandle.contains("displayType")) {
        if (Parcelable::class.java.isAssignableFrom(MaterialListFragment.DisplayType::class.java) ||
            Serializable::class.java.isAssignableFrom(MaterialListFragment.DisplayType::class.java)) {
          __displayType = savedStateHandle.get<MaterialListFragment.DisplayType?>("displayType")
        } else {
          throw UnsupportedOperationException(MaterialListFragment.DisplayType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__displayType == null) {
          throw IllegalArgumentException("Argument \"displayType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"displayType\" is missing and does not have an android:defaultValue")
      }
      val __course : CourseDto?
      if (savedStateHandle.contains("course")) {
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) ||
            Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          __course = savedStateHandle.get<CourseDto?>("course")
        } else {
          throw UnsupportedOperationException(CourseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__course == null) {
          throw IllegalArgumentException("Argument \"course\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"course\" is missing and does not have an android:defaultValue")
      }
      val __eventId : Long?
      if (savedStateHandle.contains("eventId")) {
        __eventId = savedStateHandle.get<Long?>("eventId")
        // Unlike getLong on a Bundle, a stored null is visible here, so a present key holding null
        // throws; eventId stored as Long 7 passes and is unboxed into the constructor as 7.
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __filter : String?
      if (savedStateHandle.contains("filter")) {
        // As in fromBundle, a present key holding null gives a null filter rather than an error.
        __filter = savedStateHandle.get<String?>("filter")
      } else {
        throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
      }
      // The earlier null checks let the nullable locals pass as non-null parameters, except
      // filter, which the constructor accepts as null.
      return MaterialListFragmentArgs(__action, __displayType, __course, __eventId, __filter)
    }
  }
}
