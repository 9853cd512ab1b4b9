/*
 * Carries the attendance screen's arguments: a required course id, an optional event and an event
 * id that defaults to -1. Instances can be written into a Bundle or a SavedStateHandle and read
 * back from either under the same three keys, so those key strings must match across all four
 * methods. Reading throws IllegalArgumentException when courseId is absent, while a missing event
 * or eventId falls back to null or -1.
 */
package sport.mojo.android.ui.event.attendance

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.EventDto

data class AttendanceFragmentArgs(
    val courseId: Long,
    val event: EventDto? = null,
    val eventId: Long = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        // The runtime type check on EventDto picks the Bundle put call; if EventDto is neither
        // Parcelable nor Serializable, the event is not written at all.
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
            result.putParcelable("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
            result.putSerializable("event", this.event as Serializable?)
        }
        result.putLong("eventId", this.eventId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("courseId", this.courseId)
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
            result.set("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
            result.set("event", this.event as Serializable?)
        }
        result.set("eventId", this.eventId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AttendanceFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the custom EventDto class.
            bundle.classLoader = AttendanceFragmentArgs::class.java.classLoader
            val __courseId : Long
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getLong("courseId")
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            // A missing event key leaves the event null, and a key that is present with a null
            // value also yields null.
            var __event : EventDto? = null
            if (bundle.containsKey("event")) {
                if (Parcelable::class.java.isAssignableFrom(EventDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
                    // This uses the same type check as writing, but reading throws when EventDto
                    // is neither Parcelable nor Serializable.
                    __event = bundle.get("event") as EventDto?
                } else {
                    throw UnsupportedOperationException(EventDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            val __eventId : Long
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getLong("eventId")
            } else {
                // An absent eventId becomes -1, which matches the constructor default.
                __eventId  = -1L
            }
            return AttendanceFragmentArgs(__courseId, __event, __eventId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AttendanceFragmentArgs {
            // Values come back here as nullable Longs, so a key that is present with a null value
            // can be rejected explicitly.
            val __courseId : Long?
            if (savedStateHandle.contains("courseId")) {
                __courseId = savedStateHandle["courseId"]
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            var __event : EventDto? = null
            if (savedStateHandle.contains("event")) {
                if (Parcelable::class.java.isAssignableFrom(EventDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
                    __event = savedStateHandle["event"]
                } else {
                    throw UnsupportedOperationException(EventDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            val __eventId : Long?
            if (savedStateHandle.contains("eventId")) {
                __eventId = savedStateHandle["eventId"]
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" of type long does not support null values")
                }
            } else {
                // Unlike courseId, a missing eventId is allowed and becomes -1, but a present null
                // is still rejected above.
                __eventId = -1L
            }
            return AttendanceFragmentArgs(__courseId, __event, __eventId)
        }
    }
}
