/*
 * Carries the two required arguments of the rate event screen, a courseId and an EventDto, between
 * a Bundle or a SavedStateHandle and a typed object. Writers and readers use the keys "courseId"
 * and "event", which must match on both sides. courseId is stored directly as a long. The event's
 * storage form is chosen at runtime: Parcelable if EventDto implements it, otherwise Serializable,
 * and UnsupportedOperationException if neither. Both readers throw IllegalArgumentException when
 * either key is missing or a value is null, and they check courseId before event.
 */
package sport.mojo.android.ui.event.rate

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.EventDto

data class RateEventFragmentArgs(
  val courseId: Long,
  val event: EventDto
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A long needs no type check, so courseId is written before the event check, which may still
    // throw.
    result.putLong("courseId", this.courseId)
    // Parcelable is tested before Serializable, so a class implementing both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
      result.putParcelable("event", this.event as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
      result.putSerializable("event", this.event as Serializable)
    } else {
      throw UnsupportedOperationException(EventDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("courseId", this.courseId)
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
    fun fromBundle(bundle: Bundle): RateEventFragmentArgs {
      // Sets the class loader before reading, so the bundle can resolve EventDto's class when it
      // unparcels the event.
      bundle.setClassLoader(RateEventFragmentArgs::class.java.classLoader)
      val __courseId : Long
      // The containsKey check is needed because getLong returns 0 for a missing key, which would
      // look like a real course id of 0.
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __event : EventDto?
      if (bundle.containsKey("event")) {
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java) ||
            Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
          // A value of some other type under "event" makes this cast throw ClassCastException
          // rather than yield null.
          __event = bundle.get("event") as EventDto?
        } else {
          throw UnsupportedOperationException(EventDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present but null event is rejected, because the event property is non-null.
        if (__event == null) {
          throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
      }
      return RateEventFragmentArgs(__courseId, __event)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RateEventFragmentArgs {
      // Declared nullable because a SavedStateHandle can hold a null under a present key, which a
      // primitive long cannot take.
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        // After this check __courseId is smart-cast to Long, which lets it be passed to the
        // non-null constructor parameter.
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __event : EventDto?
      if (savedStateHandle.contains("event")) {
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java) ||
            Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
          // Same cast as in fromBundle; a present null passes it and is then rejected below.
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
      return RateEventFragmentArgs(__courseId, __event)
    }
  }
}
