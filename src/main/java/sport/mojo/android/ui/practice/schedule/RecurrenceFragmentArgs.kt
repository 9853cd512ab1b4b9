/*
 * Moves the single required recurrenceBehavior argument between RecurrenceFragmentArgs and either
 * a Bundle or a SavedStateHandle. Whether the value is stored as Parcelable or as Serializable is
 * decided at runtime from the class of EditScheduleViewModel.RecurrenceBehavior, and Parcelable is
 * checked first. The two from* functions read the value back under the same key. A missing key or
 * a null value throws IllegalArgumentException, and a type that is neither Parcelable nor
 * Serializable throws UnsupportedOperationException.
 */
package sport.mojo.android.ui.practice.schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class RecurrenceFragmentArgs(
    val recurrenceBehavior: EditScheduleViewModel.RecurrenceBehavior
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // When the type implements both interfaces, this branch wins and the value is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(EditScheduleViewModel.RecurrenceBehavior::class.java)) {
      result.putParcelable("recurrenceBehavior", this.recurrenceBehavior as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EditScheduleViewModel.RecurrenceBehavior::class.java)) {
      result.putSerializable("recurrenceBehavior", this.recurrenceBehavior as Serializable)
    } else {
      throw UnsupportedOperationException(EditScheduleViewModel.RecurrenceBehavior::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EditScheduleViewModel.RecurrenceBehavior::class.java)) {
      // SavedStateHandle accepts the Parcelable value as it is; the Serializable branch below
      // casts it first.
      result.set("recurrenceBehavior", this.recurrenceBehavior)
    } else if (Serializable::class.java.isAssignableFrom(EditScheduleViewModel.RecurrenceBehavior::class.java)) {
      result.set("recurrenceBehavior", this.recurrenceBehavior as Serializable)
    } else {
      throw UnsupportedOperationException(EditScheduleViewModel.RecurrenceBehavior::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RecurrenceFragmentArgs {
      // Setting the app's class loader lets the Bundle unmarshal the app-defined
      // RecurrenceBehavior class.
      bundle.classLoader = RecurrenceFragmentArgs::class.java.classLoader
      val __recurrenceBehavior : EditScheduleViewModel.RecurrenceBehavior?
      if (bundle.containsKey("recurrenceBehavior")) {
        if (Parcelable::class.java.isAssignableFrom(EditScheduleViewModel.RecurrenceBehavior::class.java) ||
            Serializable::class.java.isAssignableFrom(EditScheduleViewModel.RecurrenceBehavior::class.java)) {
          // The untyped get is cast to the nullable type, so a stored null gets past the cast and
          // is rejected by the check just below.
          __recurrenceBehavior = bundle.get("recurrenceBehavior") as EditScheduleViewModel.RecurrenceBehavior?
          if (__recurrenceBehavior == null) {
            throw IllegalArgumentException("Argument \"recurrenceBehavior\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(EditScheduleViewModel.RecurrenceBehavior::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"recurrenceBehavior\" is missing and does not have an android:defaultValue")
      }
      return RecurrenceFragmentArgs(__recurrenceBehavior)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecurrenceFragmentArgs {
      val __recurrenceBehavior : EditScheduleViewModel.RecurrenceBehavior?
      if (savedStateHandle.contains("recurrenceBehavior")) {
        // Unlike fromBundle, this path does no Parcelable or Serializable check and takes whatever
        // is stored under the key.
        __recurrenceBehavior = savedStateHandle["recurrenceBehavior"]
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
