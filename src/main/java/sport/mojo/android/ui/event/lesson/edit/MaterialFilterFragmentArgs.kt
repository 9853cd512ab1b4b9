/*
 * Holds the navigation arguments of the material filter screen: two required objects, action and
 * course, and an optional eventId that defaults to -1L. For each object, toBundle chooses
 * putParcelable or putSerializable by testing at run time which interface its declared class
 * implements. Parcelable is tried first, and UnsupportedOperationException is thrown when neither
 * fits. fromBundle and fromSavedStateHandle repeat that test before reading. Both require the two
 * objects to be present and non-null, and they fall back to -1L only for eventId.
 */
package sport.mojo.android.ui.event.lesson.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.CourseDto

data class MaterialFilterFragmentArgs(
  val action: MaterialFilterViewModel.Action,
  val course: CourseDto,
  val eventId: Long = -1L
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is made on the declared class, not the instance, so it gives the same result on
    // every call; a class implementing both interfaces is always stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java)) {
      result.putParcelable("action", this.action as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java)) {
      result.putSerializable("action", this.action as Serializable)
    } else {
      throw UnsupportedOperationException(MaterialFilterViewModel.Action::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // CourseDto follows the same order, and whichever branch matches here is also accepted by the
    // readers below, which only require one of the two interfaces.
    if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.putParcelable("course", this.course as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.putSerializable("course", this.course as Serializable)
    } else {
      throw UnsupportedOperationException(CourseDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // eventId is written even when it is -1L, so fromBundle reads back the stored value rather
    // than its own default.
    result.putLong("eventId", this.eventId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MaterialFilterFragmentArgs {
      // Set before any get so that the parcelled action and course can be rebuilt with this app's
      // class loader.
      bundle.classLoader = MaterialFilterFragmentArgs::class.java.classLoader
      val __action : MaterialFilterViewModel.Action?
      if (bundle.containsKey("action")) {
        if (Parcelable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java) ||
            Serializable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java)) {
          // bundle.get returns whatever was stored, so a non-null value of another type makes this
          // cast throw ClassCastException.
          __action = bundle.get("action") as MaterialFilterViewModel.Action?
        } else {
          throw UnsupportedOperationException(MaterialFilterViewModel.Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Reached when the key exists but maps to null.
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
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
        __eventId = bundle.getLong("eventId")
      } else {
        // A missing eventId takes the same default as the constructor, so a bundle holding only
        // action and course gives eventId -1.
        __eventId = -1L
      }
      return MaterialFilterFragmentArgs(__action, __course, __eventId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MaterialFilterFragmentArgs {
      val __action : MaterialFilterViewModel.Action?
      if (savedStateHandle.contains("action")) {
        if (Parcelable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java) ||
            Serializable::class.java.isAssignableFrom(MaterialFilterViewModel.Action::class.java)) {
          __action = savedStateHandle.get<MaterialFilterViewModel.Action?>("action")
        } else {
          throw UnsupportedOperationException(MaterialFilterViewModel.Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As with the Bundle, a present key holding null is refused rather than defaulted.
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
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
        // eventId may be absent, but once present it must be a non-null Long.
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" of type long does not support null values")
        }
      } else {
        // An absent eventId defaults to -1L here too, matching fromBundle.
        __eventId = -1L
      }
      return MaterialFilterFragmentArgs(__action, __course, __eventId)
    }
  }
}
