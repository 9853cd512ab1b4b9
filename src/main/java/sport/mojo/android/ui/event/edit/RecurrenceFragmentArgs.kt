/*
 * Holds the single required argument for the recurrence screen, a RecurrenceBehavior, and moves it
 * to and from a Bundle or SavedStateHandle under the key "recurrenceBehavior". Writing checks at
 * runtime whether the type implements Parcelable or Serializable and stores the value under that
 * interface. Reading accepts either interface and casts the stored value back. Both readers throw
 * IllegalArgumentException when the key is missing or maps to null, so any instance they return
 * holds a non-null value.
 */
package sport.mojo.android.ui.event.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import sport.mojo.android.ui.event.edit.EditEventViewModel.RecurrenceBehavior

public data class RecurrenceFragmentArgs(
  public val recurrenceBehavior: RecurrenceBehavior,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(RecurrenceBehavior::class.java)) {
      result.putParcelable("recurrenceBehavior", this.recurrenceBehavior as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RecurrenceBehavior::class.java)) {
      result.putSerializable("recurrenceBehavior", this.recurrenceBehavior as Serializable)
    } else {
      // The test is made on the class, not the value. If RecurrenceBehavior implements neither
      // interface, every call fails here in the same way.
      throw UnsupportedOperationException(RecurrenceBehavior::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same branches as toBundle but fills a new SavedStateHandle. It uses the same key
   * so fromSavedStateHandle can read the value back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RecurrenceBehavior::class.java)) {
      result.set("recurrenceBehavior", this.recurrenceBehavior as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RecurrenceBehavior::class.java)) {
      result.set("recurrenceBehavior", this.recurrenceBehavior as Serializable)
    } else {
      throw UnsupportedOperationException(RecurrenceBehavior::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RecurrenceFragmentArgs {
      // Sets the bundle's class loader to this class's loader, so a custom Parcelable type can be
      // resolved when get unmarshals it.
      bundle.classLoader = RecurrenceFragmentArgs::class.java.classLoader
      val __recurrenceBehavior : RecurrenceBehavior?
      if (bundle.containsKey("recurrenceBehavior")) {
        if (Parcelable::class.java.isAssignableFrom(RecurrenceBehavior::class.java) ||
            Serializable::class.java.isAssignableFrom(RecurrenceBehavior::class.java)) {
          // Bundle.get returns Any?. The nullable cast lets a stored null reach the check below,
          // while a value of an unrelated type fails with ClassCastException.
          __recurrenceBehavior = bundle.get("recurrenceBehavior") as RecurrenceBehavior?
        } else {
          throw UnsupportedOperationException(RecurrenceBehavior::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected here, separately from the missing-key
        // case handled below.
        if (__recurrenceBehavior == null) {
          throw IllegalArgumentException("Argument \"recurrenceBehavior\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so a bundle without the key cannot produce arguments.
        throw IllegalArgumentException("Required argument \"recurrenceBehavior\" is missing and does not have an android:defaultValue")
      }
      return RecurrenceFragmentArgs(__recurrenceBehavior)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecurrenceFragmentArgs {
      val __recurrenceBehavior : RecurrenceBehavior?
      if (savedStateHandle.contains("recurrenceBehavior")) {
        if (Parcelable::class.java.isAssignableFrom(RecurrenceBehavior::class.java) ||
            Serializable::class.java.isAssignableFrom(RecurrenceBehavior::class.java)) {
          // The indexed get takes RecurrenceBehavior? as its type from the declared variable. A
          // stored null passes here and is rejected just below.
          __recurrenceBehavior = savedStateHandle["recurrenceBehavior"]
        } else {
          throw UnsupportedOperationException(RecurrenceBehavior::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__recurrenceBehavior == null) {
          throw IllegalArgumentException("Argument \"recurrenceBehavior\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"recurrenceBehavior\" is missing and does not have an android:defaultValue")
      }
      return RecurrenceFragmentArgs(__recurrenceBehavior)
    }
  }
}
