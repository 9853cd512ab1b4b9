/*
 * Carries the arguments for the event editing screen (a required course, an optional event and an
 * event type) and moves them into and out of a Bundle or a SavedStateHandle under the keys
 * "course", "event" and "eventType". The writers and readers share these keys, so toBundle pairs
 * with fromBundle and toSavedStateHandle with fromSavedStateHandle. Each value is stored as
 * Parcelable when its class implements Parcelable, otherwise as Serializable. On reading, a
 * missing event becomes null and a missing eventType becomes EventType.unknown, while a missing or
 * null course throws IllegalArgumentException.
 */
package sport.mojo.android.ui.event.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.EventType

/**
 * The constructor defaults match what the readers substitute for absent keys, so args built here
 * and args read back from an empty-but-for-course container agree.
 */
data class EditEventFragmentArgs(
    val course: CourseDto,
    val event: EventDto? = null,
    val eventType: EventType = EventType.unknown
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a class implementing both is always written as
     * Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.putParcelable("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.putSerializable("course", this.course as Serializable)
        } else {
            // Only course throws when neither interface applies; event and eventType are then
            // silently left out, and the readers fall back to null and EventType.unknown for them.
            throw UnsupportedOperationException(CourseDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
            // The nullable cast lets a null event be written, so the key exists with a null value;
            // fromBundle reads that back as null, the same result as an absent key.
            result.putParcelable("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
            result.putSerializable("event", this.event as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(EventType::class.java)) {
            result.putParcelable("eventType", this.eventType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventType::class.java)) {
            result.putSerializable("eventType", this.eventType as Serializable)
        }
        return result
    }

    /**
     * Writes the same keys with the same Parcelable-first order into a fresh handle, so
     * fromSavedStateHandle can rebuild an equal object.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.set("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.set("course", this.course as Serializable)
        } else {
            throw UnsupportedOperationException(CourseDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
            result.set("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
            result.set("event", this.event as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(EventType::class.java)) {
            result.set("eventType", this.eventType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventType::class.java)) {
            result.set("eventType", this.eventType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditEventFragmentArgs {
            // The class loader is set before any get so that Parcelable values stored in the
            // bundle can be unmarshalled with this app's classes.
            bundle.classLoader = EditEventFragmentArgs::class.java.classLoader
            val __course : CourseDto?
            if (bundle.containsKey("course")) {
                if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
                    // A value of some other type under "course" fails here with ClassCastException
                    // rather than with the IllegalArgumentException below.
                    __course = bundle.get("course") as CourseDto?
                } else {
                    throw UnsupportedOperationException(CourseDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, unlike event, where null is a
                // valid value.
                if (__course == null) {
                    throw IllegalArgumentException("Argument \"course\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"course\" is missing and does not have an android:defaultValue")
            }
            val __event : EventDto?
            if (bundle.containsKey("event")) {
                if (Parcelable::class.java.isAssignableFrom(EventDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
                    __event = bundle.get("event") as EventDto?
                } else {
                    throw UnsupportedOperationException(EventDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Absent and explicitly null event both end as null, so callers cannot tell the
                // two apart.
                __event = null
            }
            val __eventType : EventType?
            if (bundle.containsKey("eventType")) {
                if (Parcelable::class.java.isAssignableFrom(EventType::class.java) ||
                    Serializable::class.java.isAssignableFrom(EventType::class.java)) {
                    __eventType = bundle.get("eventType") as EventType?
                } else {
                    throw UnsupportedOperationException(EventType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike the absent case, an explicit null is an error: a bundle without
                // "eventType" yields EventType.unknown, but one holding null for it throws.
                if (__eventType == null) {
                    throw IllegalArgumentException("Argument \"eventType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __eventType = EventType.unknown
            }
            return EditEventFragmentArgs(__course, __event, __eventType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditEventFragmentArgs {
            val __course : CourseDto?
            if (savedStateHandle.contains("course")) {
                if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
                    // The typed get infers CourseDto? from the declared variable, so no explicit
                    // cast appears here.
                    __course = savedStateHandle["course"]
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
            val __event : EventDto?
            if (savedStateHandle.contains("event")) {
                if (Parcelable::class.java.isAssignableFrom(EventDto::class.java) ||
                    Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
                    __event = savedStateHandle["event"]
                } else {
                    throw UnsupportedOperationException(EventDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __event = null
            }
            val __eventType : EventType?
            if (savedStateHandle.contains("eventType")) {
                if (Parcelable::class.java.isAssignableFrom(EventType::class.java) ||
                    Serializable::class.java.isAssignableFrom(EventType::class.java)) {
                    __eventType = savedStateHandle["eventType"]
                } else {
                    throw UnsupportedOperationException(EventType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a present null eventType throws while an absent one takes the
                // default below.
                if (__eventType == null) {
                    throw IllegalArgumentException("Argument \"eventType\" is marked as non-null but was passed a null value")
                }
            } else {
                __eventType = EventType.unknown
            }
            // By this point course and eventType have passed their null checks, so smart casts let
            // them be passed as non-null constructor arguments.
            return EditEventFragmentArgs(__course, __event, __eventType)
        }
    }
}
