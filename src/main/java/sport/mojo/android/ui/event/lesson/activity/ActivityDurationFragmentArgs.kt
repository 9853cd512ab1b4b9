/*
 * Holds the three navigation arguments for the activity duration screen (course id, event and
 * activity id) and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "courseId", "event" and "activityId". Each writer pairs with the matching reader: toBundle with
 * fromBundle, and toSavedStateHandle with fromSavedStateHandle. The readers throw
 * IllegalArgumentException when a key is missing or the event is null. The event is stored as a
 * Parcelable when EventDto implements it, otherwise as a Serializable, and
 * UnsupportedOperationException is thrown when it implements neither.
 */
package sport.mojo.android.ui.event.lesson.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.EventDto

data class ActivityDurationFragmentArgs(
  val courseId: Long,
  val event: EventDto,
  val activityId: Long
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("courseId", this.courseId)
    // Parcelable is checked first, so a type implementing both interfaces is stored as a
    // Parcelable. The check is made on the class, not the instance, so every call takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
      result.putParcelable("event", this.event as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
      result.putSerializable("event", this.event as Serializable)
    } else {
      throw UnsupportedOperationException(EventDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putLong("activityId", this.activityId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    result.set("activityId", this.activityId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ActivityDurationFragmentArgs {
      // The class loader is set before any read so the Parcelable event can be rebuilt with the
      // app's own classes.
      bundle.classLoader = ActivityDurationFragmentArgs::class.java.classLoader
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __event : EventDto?
      if (bundle.containsKey("event")) {
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java) ||
            Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
          // get returns whatever was stored under the key. The cast throws ClassCastException for
          // a value of another type, while a null passes the cast and is rejected just below.
          __event = bundle.get("event") as EventDto?
        } else {
          throw UnsupportedOperationException(EventDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__event == null) {
          throw IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
      }
      val __activityId : Long
      if (bundle.containsKey("activityId")) {
        __activityId = bundle.getLong("activityId")
      } else {
        throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
      }
      return ActivityDurationFragmentArgs(__courseId, __event, __activityId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActivityDurationFragmentArgs {
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        // SavedStateHandle holds boxed values, so a key can be present with a null value, unlike
        // Bundle.getLong, which returns a primitive. That is why this value is a nullable Long
        // with an explicit null check.
        __courseId = savedStateHandle["courseId"]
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
          // The stored value is read back as the declared EventDto? type, with no conversion
          // between the Parcelable and Serializable forms.
          __event = savedStateHandle["event"]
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
      val __activityId : Long?
      if (savedStateHandle.contains("activityId")) {
        __activityId = savedStateHandle["activityId"]
        if (__activityId == null) {
          throw IllegalArgumentException("Argument \"activityId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
      }
      return ActivityDurationFragmentArgs(__courseId, __event, __activityId)
    }
  }
}
