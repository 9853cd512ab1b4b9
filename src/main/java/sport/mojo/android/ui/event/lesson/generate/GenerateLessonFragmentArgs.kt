/*
 * Carries the two required navigation arguments, a CourseDto and an EventDto, for the
 * lesson-generation screen and converts them to and from a Bundle and a SavedStateHandle. Writers
 * and readers share the string keys "course" and "event", so renaming a key on one side breaks the
 * round trip. Each conversion checks whether the DTO class is Parcelable or Serializable and
 * throws UnsupportedOperationException if it is neither. The readers also reject a missing or null
 * value with IllegalArgumentException.
 */
package sport.mojo.android.ui.event.lesson.generate

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto

/**
 * Both properties are non-null, so the companion readers must confirm that both values are present
 * before they call this constructor.
 */
data class GenerateLessonFragmentArgs(
    val course: CourseDto,
    val event: EventDto
) : NavArgs {
    /**
     * Builds a new Bundle on each call. Parcelable is tested before Serializable, so a DTO
     * implementing both is stored with putParcelable. The test is on the declared class, not on
     * the runtime object, so every instance takes the same branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.putParcelable("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.putSerializable("course", this.course as Serializable)
        } else {
            // Reached only when CourseDto implements neither interface, so the failure shows up at
            // the first conversion rather than at compile time.
            throw UnsupportedOperationException(CourseDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same decision as for course, made on its own, so the two values may be stored by
        // different methods.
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

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-first order, so
     * fromSavedStateHandle can read back exactly what this writes.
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
        fun fromBundle(bundle: Bundle): GenerateLessonFragmentArgs {
            // Unparcelling the app's own DTO classes needs the app class loader; with the default
            // loader, reading a custom Parcelable can fail with ClassNotFoundException.
            bundle.classLoader = GenerateLessonFragmentArgs::class.java.classLoader
            val __course : CourseDto?
            if (bundle.containsKey("course")) {
                // On read only the interface check is needed. The value is fetched with the
                // untyped get and then cast, so a value of another type stored under "course"
                // fails here with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
                    __course = bundle.get("course") as CourseDto?
                } else {
                    throw UnsupportedOperationException(CourseDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that exists but holds null, for example after putParcelable("course",
                // null), is handled apart from a missing key but is still rejected, because the
                // property is non-null.
                if (__course == null) {
                    throw IllegalArgumentException("Argument \"course\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // Neither argument has a default, so a caller that leaves one out gets this
                // exception instead of a fallback.
                throw IllegalArgumentException("Required argument \"course\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // Event is read only after course has succeeded, so when both are missing the error
            // names course.
            val __event : EventDto?
            if (bundle.containsKey("event")) {
                if (Parcelable::class.java.isAssignableFrom(EventDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
                    __event = bundle.get("event") as EventDto?
                } else {
                    throw UnsupportedOperationException(EventDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__event == null) {
                    throw IllegalArgumentException("Argument \"event\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"event\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return GenerateLessonFragmentArgs(__course, __event)
        }

        /**
         * Reads the same keys from a SavedStateHandle with the same checks and error messages, but
         * without the class loader step that fromBundle performs.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GenerateLessonFragmentArgs {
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
                    throw IllegalArgumentException("Argument \"course\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"course\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __event : EventDto?
            if (savedStateHandle.contains("event")) {
                if (Parcelable::class.java.isAssignableFrom(EventDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
                    __event = savedStateHandle.get<EventDto?>("event")
                } else {
                    throw UnsupportedOperationException(EventDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__event == null) {
                    throw IllegalArgumentException("Argument \"event\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"event\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // Both values are non-null by this point, so smart casts let them pass to the non-null
            // constructor parameters.
            return GenerateLessonFragmentArgs(__course, __event)
        }
    }
}
