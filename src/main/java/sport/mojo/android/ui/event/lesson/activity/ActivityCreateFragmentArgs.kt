/*
 * Holds the arguments for the activity-create screen: a required Int subjectId and an optional
 * MaterialDto material that defaults to null. toBundle and toSavedStateHandle write both values
 * under the keys "subjectId" and "material". fromBundle and fromSavedStateHandle read them back
 * under the same keys, so the keys must match on both sides. Reading throws
 * IllegalArgumentException when subjectId is absent, while an absent material becomes null. The
 * material is stored only if reflection on MaterialDto's class shows it implements Parcelable or
 * Serializable.
 */
package sport.mojo.android.ui.event.lesson.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.MaterialDto

data class ActivityCreateFragmentArgs(
  val subjectId: Int,
  val material: MaterialDto? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("subjectId", this.subjectId)
    // Parcelable is checked first, so a type that implements both is written with putParcelable.
    // If it implements neither, no "material" entry is written, and reading the bundle later
    // yields a null material.
    if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
      result.putParcelable("material", this.material as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
      result.putSerializable("material", this.material as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("subjectId", this.subjectId)
    // This follows the same order of checks as toBundle, so both ways of saving store the material
    // under the same kind of entry.
    if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
      result.set("material", this.material as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
      result.set("material", this.material as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ActivityCreateFragmentArgs {
      // The class loader is set before any read so the bundle can rebuild app classes such as
      // MaterialDto when it is unparcelled.
      bundle.classLoader = ActivityCreateFragmentArgs::class.java.classLoader
      val __subjectId : Int
      if (bundle.containsKey("subjectId")) {
        __subjectId = bundle.getInt("subjectId")
      } else {
        // subjectId has no default, so a bundle without it cannot produce arguments.
        throw IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue")
      }
      val __material : MaterialDto?
      if (bundle.containsKey("material")) {
        if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java) ||
            Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          // The key may be present but hold null, and the nullable cast passes that through as a
          // null material.
          __material = bundle.get("material") as MaterialDto?
        } else {
          throw UnsupportedOperationException(MaterialDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __material = null
      }
      return ActivityCreateFragmentArgs(__subjectId, __material)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActivityCreateFragmentArgs {
      val __subjectId : Int
      if (savedStateHandle.contains("subjectId")) {
        // A present key holding null is rejected, because subjectId is a non-null Int.
        __subjectId = savedStateHandle["subjectId"]
            ?: throw IllegalArgumentException("Argument \"subjectId\" of type integer does not support null values")
      } else {
        throw IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue")
      }
      val __material : MaterialDto?
      if (savedStateHandle.contains("material")) {
        if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java) ||
            Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          __material = savedStateHandle["material"]
        } else {
          throw UnsupportedOperationException(MaterialDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __material = null
      }
      return ActivityCreateFragmentArgs(__subjectId, __material)
    }
  }
}
