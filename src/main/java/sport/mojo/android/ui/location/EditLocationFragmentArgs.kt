/*
 * Holds the edit-location screen's arguments and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. courseId and action are required;
 * autocompletePrediction, autocompleteSessionToken and place are optional and default to null.
 * Each object value is stored as Parcelable when its class implements Parcelable, and otherwise as
 * Serializable. The readers accept either form and cast it back. The readers throw
 * IllegalArgumentException when a required key is absent or action holds null, so writer and
 * reader must use the same keys.
 */
package sport.mojo.android.ui.location

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.google.android.libraries.places.api.model.AutocompletePrediction
import java.io.Serializable
import sport.mojo.android.api.model.PlaceDto

/**
 * As a data class, two instances with equal fields compare equal, and copy can change one field
 * while keeping the others.
 */
data class EditLocationFragmentArgs(
    val courseId: Long,
    val action: EditLocationViewModel.Action,
    val autocompletePrediction: AutocompletePrediction? = null,
    val autocompleteSessionToken: String? = null,
    val place: PlaceDto? = null
) : NavArgs {
    /**
     * Writes one entry per property. Optional properties are written even when null, so the key is
     * present and fromBundle reads null back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        // The class check picks the storage kind. If Action is neither Parcelable nor
        // Serializable, the write fails with UnsupportedOperationException instead of leaving the
        // key out; a Java enum takes the Serializable branch because every enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(EditLocationViewModel.Action::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditLocationViewModel.Action::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(EditLocationViewModel.Action::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike action, an optional type that fits neither branch is left out of the bundle
        // without an error.
        if (Parcelable::class.java.isAssignableFrom(AutocompletePrediction::class.java)) {
            result.putParcelable("autocompletePrediction", this.autocompletePrediction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AutocompletePrediction::class.java)) {
            result.putSerializable("autocompletePrediction", this.autocompletePrediction as Serializable?)
        }
        // putString accepts null, so a missing token is stored as a null entry under its key.
        result.putString("autocompleteSessionToken", this.autocompleteSessionToken)
        if (Parcelable::class.java.isAssignableFrom(PlaceDto::class.java)) {
            result.putParcelable("place", this.place as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlaceDto::class.java)) {
            result.putSerializable("place", this.place as Serializable?)
        }
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-then-Serializable choice as toBundle, so
     * fromSavedStateHandle can read the result back. courseId is stored as a boxed Long.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("courseId", this.courseId)
        if (Parcelable::class.java.isAssignableFrom(EditLocationViewModel.Action::class.java)) {
            result.set("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditLocationViewModel.Action::class.java)) {
            result.set("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(EditLocationViewModel.Action::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in toBundle, an optional type that is neither Parcelable nor Serializable is skipped
        // without an error.
        if (Parcelable::class.java.isAssignableFrom(AutocompletePrediction::class.java)) {
            result.set("autocompletePrediction", this.autocompletePrediction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AutocompletePrediction::class.java)) {
            result.set("autocompletePrediction", this.autocompletePrediction as Serializable?)
        }
        result.set("autocompleteSessionToken", this.autocompleteSessionToken)
        if (Parcelable::class.java.isAssignableFrom(PlaceDto::class.java)) {
            result.set("place", this.place as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlaceDto::class.java)) {
            result.set("place", this.place as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditLocationFragmentArgs {
            // Setting the class loader before any read lets the bundle unparcel app classes such
            // as PlaceDto; without it, reading a Parcelable may fail with ClassNotFoundException.
            bundle.setClassLoader(EditLocationFragmentArgs::class.java.classLoader)
            val __courseId : Long
            // getLong returns 0 for an absent key, so the presence check is what tells a missing
            // id apart from an id of 0.
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getLong("courseId")
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            val __action : EditLocationViewModel.Action?
            if (bundle.containsKey("action")) {
                if (Parcelable::class.java.isAssignableFrom(EditLocationViewModel.Action::class.java) ||
                        Serializable::class.java.isAssignableFrom(EditLocationViewModel.Action::class.java)) {
                    // bundle.get returns an untyped object, and the cast fails with
                    // ClassCastException if a value of another type sits under this key.
                    __action = bundle.get("action") as EditLocationViewModel.Action?
                } else {
                    throw UnsupportedOperationException(EditLocationViewModel.Action::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can exist with a null value if another writer put one there. The
                // constructor needs a non-null action, so this case is rejected.
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            val __autocompletePrediction : AutocompletePrediction?
            if (bundle.containsKey("autocompletePrediction")) {
                if (Parcelable::class.java.isAssignableFrom(AutocompletePrediction::class.java) ||
                        Serializable::class.java.isAssignableFrom(AutocompletePrediction::class.java)) {
                    __autocompletePrediction = bundle.get("autocompletePrediction") as AutocompletePrediction?
                } else {
                    throw UnsupportedOperationException(AutocompletePrediction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing optional key and a key holding null both give null.
                __autocompletePrediction = null
            }
            val __autocompleteSessionToken : String?
            if (bundle.containsKey("autocompleteSessionToken")) {
                // getString returns null for a stored null and for a value of another type.
                __autocompleteSessionToken = bundle.getString("autocompleteSessionToken")
            } else {
                __autocompleteSessionToken = null
            }
            val __place : PlaceDto?
            if (bundle.containsKey("place")) {
                if (Parcelable::class.java.isAssignableFrom(PlaceDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(PlaceDto::class.java)) {
                    __place = bundle.get("place") as PlaceDto?
                } else {
                    throw UnsupportedOperationException(PlaceDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __place = null
            }
            // Example: a bundle holding only courseId 5 and an action yields args with courseId 5
            // and a null prediction, token and place.
            return EditLocationFragmentArgs(__courseId, __action, __autocompletePrediction,
                    __autocompleteSessionToken, __place)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditLocationFragmentArgs {
            // This is declared Long? because the handle returns a nullable object. There is no 0
            // default as with getLong, so a null value is rejected below.
            val __courseId : Long?
            if (savedStateHandle.contains("courseId")) {
                __courseId = savedStateHandle["courseId"]
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            val __action : EditLocationViewModel.Action?
            if (savedStateHandle.contains("action")) {
                if (Parcelable::class.java.isAssignableFrom(EditLocationViewModel.Action::class.java) ||
                        Serializable::class.java.isAssignableFrom(EditLocationViewModel.Action::class.java)) {
                    __action = savedStateHandle["action"]
                } else {
                    throw UnsupportedOperationException(EditLocationViewModel.Action::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Mirrors the bundle reader: a present key holding null is rejected because action
                // is non-null in the constructor.
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            val __autocompletePrediction : AutocompletePrediction?
            if (savedStateHandle.contains("autocompletePrediction")) {
                if (Parcelable::class.java.isAssignableFrom(AutocompletePrediction::class.java) ||
                        Serializable::class.java.isAssignableFrom(AutocompletePrediction::class.java)) {
                    __autocompletePrediction = savedStateHandle["autocompletePrediction"]
                } else {
                    throw UnsupportedOperationException(AutocompletePrediction::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __autocompletePrediction = null
            }
            val __autocompleteSessionToken : String?
            if (savedStateHandle.contains("autocompleteSessionToken")) {
                // Any null stored here passes through as null, the same as a missing key.
                __autocompleteSessionToken = savedStateHandle["autocompleteSessionToken"]
            } else {
                __autocompleteSessionToken = null
            }
            val __place : PlaceDto?
            if (savedStateHandle.contains("place")) {
                if (Parcelable::class.java.isAssignableFrom(PlaceDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(PlaceDto::class.java)) {
                    __place = savedStateHandle["place"]
                } else {
                    throw UnsupportedOperationException(PlaceDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __place = null
            }
            // __courseId is smart-cast to Long here, because every path that left it null has
            // already thrown.
            return EditLocationFragmentArgs(__courseId, __action, __autocompletePrediction,
                    __autocompleteSessionToken, __place)
        }
    }
}
