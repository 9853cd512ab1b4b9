/*
 * Holds the arguments for the location-selection screen, which are a required courseId and an
 * optional PlaceDto. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "courseId" and "selectedPlace". The place is stored by a Parcelable or Serializable call, chosen
 * at run time by checking PlaceDto's class. Reading fails fast when courseId is absent.
 */
package sport.mojo.android.ui.location

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.PlaceDto

data class SelectLocationFragmentArgs(
  val courseId: Long,
  val selectedPlace: PlaceDto? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // A null selectedPlace is still written under its key, so the reader finds the key and gets
    // null back. If PlaceDto is neither Parcelable nor Serializable, no place entry is written at
    // all.
    val result = Bundle()
    result.putLong("courseId", this.courseId)
    if (Parcelable::class.java.isAssignableFrom(PlaceDto::class.java)) {
      result.putParcelable("selectedPlace", this.selectedPlace as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PlaceDto::class.java)) {
      result.putSerializable("selectedPlace", this.selectedPlace as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // For example, courseId 42 is stored as 42L, and fromSavedStateHandle then returns courseId 42
    // with selectedPlace null when that key is absent.
    result.set("courseId", this.courseId)
    if (Parcelable::class.java.isAssignableFrom(PlaceDto::class.java)) {
      result.set("selectedPlace", this.selectedPlace as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PlaceDto::class.java)) {
      result.set("selectedPlace", this.selectedPlace as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): SelectLocationFragmentArgs {
      // The class loader is set before any read so that Parcelable values inside the Bundle can be
      // unmarshalled with this app's classes.
      bundle.setClassLoader(SelectLocationFragmentArgs::class.java.classLoader)
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __selectedPlace : PlaceDto?
      if (bundle.containsKey("selectedPlace")) {
        if (Parcelable::class.java.isAssignableFrom(PlaceDto::class.java) ||
            Serializable::class.java.isAssignableFrom(PlaceDto::class.java)) {
          // The cast throws ClassCastException if the key holds a value of some other type.
          __selectedPlace = bundle.get("selectedPlace") as PlaceDto?
        } else {
          throw UnsupportedOperationException(PlaceDto::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedPlace = null
      }
      return SelectLocationFragmentArgs(__courseId, __selectedPlace)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectLocationFragmentArgs {
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        // A SavedStateHandle can hold null under a present key, so the key being present does not
        // prove there is a usable Long.
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __selectedPlace : PlaceDto?
      if (savedStateHandle.contains("selectedPlace")) {
        if (Parcelable::class.java.isAssignableFrom(PlaceDto::class.java) ||
            Serializable::class.java.isAssignableFrom(PlaceDto::class.java)) {
          __selectedPlace = savedStateHandle["selectedPlace"]
        } else {
          throw UnsupportedOperationException(PlaceDto::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __selectedPlace = null
      }
      return SelectLocationFragmentArgs(__courseId, __selectedPlace)
    }
  }
}
