/*
 * Carries the four navigation arguments of a lesson template filter screen and converts them to
 * and from a Bundle and a SavedStateHandle. Writers store each value under a fixed string key.
 * They choose the Parcelable or Serializable form by checking the value's declared class. Readers
 * look up the same keys, cast the values back, and throw when a required key is absent or null.
 * The keys "action", "course", "eventId" and "eventDuration" must match across all four methods
 * for a round trip to work.
 */
package sport.mojo.android.ui.event.lesson.template

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.TimeSpan

/**
 * action and course are required and have no default, while eventId falls back to -1 and
 * eventDuration to null. Both readers apply the same fallbacks when a key is missing, so leaving a
 * key out gives the same object as passing its default.
 */
data class LessonTemplateFilterFragmentArgs(
  val action: LessonTemplateFilterViewModel.Action,
  val course: CourseDto,

  val eventId: Long = -1,
  val eventDuration: TimeSpan? = null
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    // The test checks the declared class, not the runtime value, so the branch taken is the same
    // on every call. A Java enum implements Serializable, so it takes the second branch unless it
    // is also Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java)) {
      result.putParcelable("action", this.action as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java)) {
      result.putSerializable("action", this.action as Serializable)
    } else {
      throw UnsupportedOperationException(LessonTemplateFilterViewModel.Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.putParcelable("course", this.course as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.putSerializable("course", this.course as Serializable)
    } else {
      throw UnsupportedOperationException(CourseDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // eventId is written even when it holds -1, so fromBundle reads -1 back from the stored value
    // rather than from its fallback.
    result.putLong("eventId", this.eventId)
    // There is no throwing else branch here, unlike for action and course. If TimeSpan were
    // neither Parcelable nor Serializable, the key would be left out and read back as null. A null
    // duration is stored under the key, so containsKey is true when reading and the null passes
    // through.
    if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java)) {
      result.putParcelable("eventDuration", this.eventDuration as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
      result.putSerializable("eventDuration", this.eventDuration as Serializable?)
    }
    return result
  }

  /**
   * Builds the same four entries as toBundle, with the same checks and exceptions in the same
   * order.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java)) {
      result.set("action", this.action as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java)) {
      result.set("action", this.action as Serializable)
    } else {
      throw UnsupportedOperationException(LessonTemplateFilterViewModel.Action::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.set("course", this.course as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.set("course", this.course as Serializable)
    } else {
      throw UnsupportedOperationException(CourseDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The value is boxed when stored, which is why fromSavedStateHandle reads eventId as Long? and
    // must reject a stored null.
    result.set("eventId", this.eventId)
    if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java)) {
      result.set("eventDuration", this.eventDuration as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
      result.set("eventDuration", this.eventDuration as Serializable?)
    }
    return result
  }

  companion object {
    /**
     * Reads action, then course, then eventId, then eventDuration. The first required value that
     * is missing or null stops the read with an IllegalArgumentException. For example, a Bundle
     * holding only action and course yields eventId -1 and eventDuration null.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): LessonTemplateFilterFragmentArgs {
      // The class loader is set before any get so the Bundle can unmarshal app classes such as
      // CourseDto.
      bundle.classLoader = LessonTemplateFilterFragmentArgs::
          class.java.classLoader
      val __action : LessonTemplateFilterViewModel.Action?
      if (bundle.containsKey("action")) {
        if (Parcelable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java)
            || Serializable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::
            class.java)) {
          // Bundle.get returns an untyped value, so a wrong type under this key fails here with a
          // ClassCastException rather than the IllegalArgumentException below.
          __action = bundle.get("action") as LessonTemplateFilterViewModel.Action?
        } else {
          throw UnsupportedOperationException(LessonTemplateFilterViewModel.Action::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value gets a different message from a key that is
        // missing.
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      val __course : CourseDto?
      if (bundle.containsKey("course")) {
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)
            || Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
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
        // getLong returns a primitive, so no null check follows, unlike in fromSavedStateHandle.
        __eventId = bundle.getLong("eventId")
      } else {
        __eventId = -1
      }
      val __eventDuration : TimeSpan?
      if (bundle.containsKey("eventDuration")) {
        if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java) ||
            Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
          // eventDuration is optional, so a stored null is kept rather than rejected.
          __eventDuration = bundle.get("eventDuration") as TimeSpan?
        } else {
          throw UnsupportedOperationException(TimeSpan::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __eventDuration = null
      }
      return LessonTemplateFilterFragmentArgs(__action, __course, __eventId, __eventDuration)
    }

    /**
     * Applies the same order, checks and defaults as fromBundle, reading from the handle's stored
     * values instead of a Bundle.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LessonTemplateFilterFragmentArgs
        {
      val __action : LessonTemplateFilterViewModel.Action?
      if (savedStateHandle.contains("action")) {
        if (Parcelable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java)
            || Serializable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java)) {
          __action = savedStateHandle.get<LessonTemplateFilterViewModel.Action?>("action")
        } else {
          throw UnsupportedOperationException(LessonTemplateFilterViewModel.Action::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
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
        // A stored null is rejected because the eventId field is a non-null Long, whereas a
        // missing key falls back to -1.
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" of type long does not support null values")
        }
      } else {
        __eventId = -1
      }
      val __eventDuration : TimeSpan?
      if (savedStateHandle.contains("eventDuration")) {
        if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java) ||
            Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
          __eventDuration = savedStateHandle.get<TimeSpan?>("eventDuration")
        } else {
          throw UnsupportedOperationException(TimeSpan::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __eventDuration = null
      }
      // Both required values are known to be non-null here, and eventId is set on every path, so
      // the constructor receives non-nullable values.
      return LessonTemplateFilterFragmentArgs(__action, __course, __eventId, __eventDuration)
    }
  }
}
