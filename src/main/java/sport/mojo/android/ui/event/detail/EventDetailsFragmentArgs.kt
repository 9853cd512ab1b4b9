/*
 * Carries the arguments for the event details screen: two Long ids and two optional event and
 * course DTOs. toBundle and toSavedStateHandle write each value under the keys "courseId",
 * "course", "eventId" and "event". fromBundle and fromSavedStateHandle read those same keys back
 * and fall back to defaults for absent ones, so the key strings must match across all four
 * methods. Each DTO is stored as Parcelable or Serializable, chosen at runtime by checking which
 * interface its class implements.
 */
package sport.mojo.android.ui.event.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto

/**
 * Both ids default to -1 and both DTOs to null. These are the same values the two readers produce
 * when a key is missing, so a round trip of default arguments gives an equal object back.
 */
data class EventDetailsFragmentArgs(
    val courseId: Long = -1,
    val course: CourseDto? = null,
    val eventId: Long = -1,
    val event: EventDto? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        // Parcelable is checked first, so a DTO implementing both interfaces is stored as
        // Parcelable. If it implements neither, the key is never written. A null course is still
        // written as a null value, and fromBundle reads it back as null.
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.putSerializable("course", this.course as Serializable?)
        }
        result.putLong("eventId", this.eventId)
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
            result.putParcelable("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
            result.putSerializable("event", this.event as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The Long is boxed when stored in the handle. fromSavedStateHandle rejects this key if it
        // is present but holds null.
        result.set("courseId", this.courseId)
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.set("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.set("course", this.course as Serializable?)
        }
        result.set("eventId", this.eventId)
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
            result.set("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
            result.set("event", this.event as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(
            bundle: Bundle
        ): EventDetailsFragmentArgs {
            // The bundle gets this class's loader before any read, so custom Parcelable DTO
            // classes can be unmarshalled from it.
            bundle.classLoader = EventDetailsFragmentArgs::class.java.classLoader
            val __courseId : Long
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getLong("courseId")
            } else {
                // A missing id becomes -1. For example, a bundle holding only "eventId"=42 yields
                // courseId -1, course null, eventId 42 and event null.
                __courseId = -1
            }
            var __course : CourseDto? = null
            if (bundle.containsKey("course")) {
                if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
                    // The stored object is cast back to CourseDto, so a value of another type
                    // under this key throws ClassCastException.
                    __course = bundle.get("course") as CourseDto?
                } else {
                    // This is reached only when the key is present and CourseDto implements
                    // neither Parcelable nor Serializable.
                    throw UnsupportedOperationException(CourseDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            val __eventId : Long
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getLong("eventId")
            } else {
                __eventId = -1
            }
            var __event : EventDto? = null
            if (bundle.containsKey("event")) {
                if (Parcelable::class.java.isAssignableFrom(EventDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
                    __event = bundle.get("event") as EventDto?
                } else {
                    throw UnsupportedOperationException(EventDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return EventDetailsFragmentArgs(__courseId, __course, __eventId, __event)
        }

        @JvmStatic
        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle
        ): EventDetailsFragmentArgs {
            val __courseId : Long?
            if (savedStateHandle.contains("courseId")) {
                // A present key with a null value throws below instead of defaulting to -1. This
                // is unlike an absent key.
                __courseId = savedStateHandle["courseId"]
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
                }
            } else {
                __courseId = -1
            }
            var __course : CourseDto? = null
            if (savedStateHandle.contains("course")) {
                if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
                    __course = savedStateHandle["course"]
                } else {
                    throw UnsupportedOperationException(CourseDto::class.java.name +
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
                __eventId = -1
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
            // Absent keys have already been replaced by the same defaults the constructor uses.
            return EventDetailsFragmentArgs(__courseId, __course, __eventId, __event)
        }
    }
}
