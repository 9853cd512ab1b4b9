/*
 * Carries the one required EventDto argument of the event print screen between a Bundle or a
 * SavedStateHandle and a typed object, in both directions. toBundle and toSavedStateHandle write
 * the event under the "event" key, and fromBundle and fromSavedStateHandle read it back, so that
 * key string must stay the same in all four. Each path decides at runtime how to store the value
 * by checking EventDto's class, trying Parcelable first and then Serializable, and throws
 * UnsupportedOperationException if it is neither. Both readers throw IllegalArgumentException when
 * the key is missing or holds null.
 */
package sport.mojo.android.ui.event.print

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.EventDto

data class EventPrintFragmentArgs(
  val event: EventDto
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class EventDto, not on the instance, and Parcelable is
    // tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
      result.putParcelable("event", this.event as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
      result.putSerializable("event", this.event as Serializable)
    } else {
      // Reached only when EventDto implements neither interface, so no bundle is ever returned in
      // that case.
      throw UnsupportedOperationException(EventDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
      result.set("event", this.event as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
      result.set("event", this.event as Serializable)
    } else {
      throw UnsupportedOperationException(EventDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EventPrintFragmentArgs {
      // Sets the class loader before reading, so the bundle can resolve EventDto's class when it
      // unparcels the stored value.
      bundle.setClassLoader(EventPrintFragmentArgs::class.java.classLoader)
      val __event : EventDto?
      if (bundle.containsKey("event")) {
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java) ||
            Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
          // A value of some other type under "event" makes this cast throw ClassCastException
          // instead of yielding null.
          __event = bundle.get("event") as EventDto?
        } else {
          throw UnsupportedOperationException(EventDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the event property is
        // non-null.
        if (__event == null) {
          throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
      }
      return EventPrintFragmentArgs(__event)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EventPrintFragmentArgs {
      val __event : EventDto?
      if (savedStateHandle.contains("event")) {
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java) ||
            Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
          // Same cast as in fromBundle; only a present null value passes it and is then rejected
          // below.
          __event = savedStateHandle.get("event") as EventDto?
        } else {
          throw UnsupportedOperationException(EventDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__event == null) {
          throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
      }
      return EventPrintFragmentArgs(__event)
    }
  }
}
