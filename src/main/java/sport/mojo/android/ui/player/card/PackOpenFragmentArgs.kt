/*
 * Converts the two required arguments of the pack-opening screen, a PackClassType and an
 * OpenPackResponseDto, between a typed object and either a Bundle or a SavedStateHandle. The
 * writers and readers must use the same keys, "packClassType" and "openPackResponse", so a value
 * written by toBundle can be read back by fromBundle, and likewise for the handle pair. Each value
 * is stored as Parcelable when its class implements Parcelable, else as Serializable; if the class
 * is neither, UnsupportedOperationException is thrown. On reading, a missing key or a null value
 * raises IllegalArgumentException.
 */
package sport.mojo.android.ui.player.card

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.OpenPackResponseDto
import sport.mojo.android.api.model.PackClassType

data class PackOpenFragmentArgs(
  val packClassType: PackClassType,
  val openPackResponse: OpenPackResponseDto
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the class, not the instance, so every value of a type takes the same branch;
    // Parcelable is checked first, so a type implementing both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PackClassType::class.java)) {
      result.putParcelable("packClassType", this.packClassType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PackClassType::class.java)) {
      result.putSerializable("packClassType", this.packClassType as Serializable)
    } else {
      // For packClassType this throws before anything is stored; for openPackResponse at 31 the
      // partly filled Bundle is simply dropped with the exception.
      throw UnsupportedOperationException(PackClassType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(OpenPackResponseDto::class.java)) {
      result.putParcelable("openPackResponse", this.openPackResponse as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OpenPackResponseDto::class.java)) {
      result.putSerializable("openPackResponse", this.openPackResponse as Serializable)
    } else {
      throw UnsupportedOperationException(OpenPackResponseDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle, so the handle holds the same keys and the same Parcelable-first choice that
   * fromSavedStateHandle expects.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PackClassType::class.java)) {
      result.set("packClassType", this.packClassType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PackClassType::class.java)) {
      result.set("packClassType", this.packClassType as Serializable)
    } else {
      throw UnsupportedOperationException(PackClassType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(OpenPackResponseDto::class.java)) {
      result.set("openPackResponse", this.openPackResponse as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OpenPackResponseDto::class.java)) {
      result.set("openPackResponse", this.openPackResponse as Serializable)
    } else {
      throw UnsupportedOperationException(OpenPackResponseDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PackOpenFragmentArgs {
      // The Bundle needs this class loader to unparcel the app's own Parcelable types when get is
      // called.
      bundle.classLoader = PackOpenFragmentArgs::class.java.classLoader
      val __packClassType : PackClassType?
      if (bundle.containsKey("packClassType")) {
        // Either storage form is read back through the same untyped get, so this only rejects
        // types that could never have been written.
        if (Parcelable::class.java.isAssignableFrom(PackClassType::class.java) ||
            Serializable::class.java.isAssignableFrom(PackClassType::class.java)) {
          // A stored value of some other type fails this cast with ClassCastException instead of
          // the IllegalArgumentException below.
          __packClassType = bundle.get("packClassType") as PackClassType?
        } else {
          throw UnsupportedOperationException(PackClassType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is told apart here from a key that is absent,
        // handled at 75.
        if (__packClassType == null) {
          throw IllegalArgumentException("Argument \"packClassType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"packClassType\" is missing and does not have an android:defaultValue")
      }
      // packClassType is checked first, so if both keys are missing the error names packClassType.
      val __openPackResponse : OpenPackResponseDto?
      if (bundle.containsKey("openPackResponse")) {
        if (Parcelable::class.java.isAssignableFrom(OpenPackResponseDto::class.java) ||
            Serializable::class.java.isAssignableFrom(OpenPackResponseDto::class.java)) {
          __openPackResponse = bundle.get("openPackResponse") as OpenPackResponseDto?
        } else {
          throw UnsupportedOperationException(OpenPackResponseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__openPackResponse == null) {
          throw IllegalArgumentException("Argument \"openPackResponse\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"openPackResponse\" is missing and does not have an android:defaultValue")
      }
      // Both locals are proven non-null by the checks above, so they can be passed to the non-null
      // constructor parameters.
      return PackOpenFragmentArgs(__packClassType, __openPackResponse)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PackOpenFragmentArgs {
      val __packClassType : PackClassType?
      if (savedStateHandle.contains("packClassType")) {
        // The handle's get takes its type from the nullable local, so a null stored under the key
        // reaches the check at 105.
        __packClassType = if (Parcelable::class.java.isAssignableFrom(PackClassType::class.java) || Serializable::class.java.isAssignableFrom(PackClassType::class.java)) {
          savedStateHandle["packClassType"]
        } else {
          throw UnsupportedOperationException(PackClassType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__packClassType == null) {
          throw IllegalArgumentException("Argument \"packClassType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"packClassType\" is missing and does not have an android:defaultValue")
      }
      val __openPackResponse : OpenPackResponseDto?
      if (savedStateHandle.contains("openPackResponse")) {
        __openPackResponse = if (Parcelable::class.java.isAssignableFrom(OpenPackResponseDto::class.java) || Serializable::class.java.isAssignableFrom(OpenPackResponseDto::class.java)) {
          savedStateHandle["openPackResponse"]
        } else {
          throw UnsupportedOperationException(OpenPackResponseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__openPackResponse == null) {
          throw IllegalArgumentException("Argument \"openPackResponse\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"openPackResponse\" is missing and does not have an android:defaultValue")
      }
      return PackOpenFragmentArgs(__packClassType, __openPackResponse)
    }
  }
}
