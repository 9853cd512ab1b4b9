/*
 * Carries the lesson edit screen's navigation arguments: a required course, a required event id,
 * and a close-button flag that defaults to false. toBundle and toSavedStateHandle write the three
 * values under the keys "course", "eventId" and "useCloseButton". fromBundle and
 * fromSavedStateHandle read them back under the same keys, so a key renamed on one side breaks the
 * other. The readers throw IllegalArgumentException when a required key is absent or holds null,
 * and fall back to false when the flag key is absent. How the course is stored depends on whether
 * CourseDto implements Parcelable or Serializable, which is checked by reflection at run time.
 */
package sport.mojo.android.ui.event.lesson.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.CourseDto

data class LessonEditFragmentArgs(
    val course: CourseDto,
    val eventId: Long,
    val useCloseButton: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a CourseDto implementing both interfaces is stored as
        // Parcelable. The cast below is only reached after this check passes, which is why the
        // cast warning is suppressed on the method.
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.putParcelable("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.putSerializable("course", this.course as Serializable)
        } else {
            throw UnsupportedOperationException(CourseDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // eventId is stored as a primitive long, so fromBundle can read it back with getLong once
        // the key is known to exist.
        result.putLong("eventId", this.eventId)
        result.putBoolean("useCloseButton", this.useCloseButton)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
            // The same type check as in toBundle decides how the course is stored, so both writers
            // put the same kind of value under "course".
            result.set("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.set("course", this.course as Serializable)
        } else {
            throw UnsupportedOperationException(CourseDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("eventId", this.eventId)
        result.set("useCloseButton", this.useCloseButton)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LessonEditFragmentArgs {
            // Sets the class loader so the bundle can rebuild the CourseDto from its stored form;
            // the bundle's own loader may not know the app's classes.
            bundle.classLoader = LessonEditFragmentArgs::class.java.classLoader
            val __course : CourseDto?
            if (bundle.containsKey("course")) {
                if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
                    // bundle.get returns an untyped value, so it is cast to a nullable CourseDto,
                    // and a stored null is rejected just below.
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
                __eventId = bundle.getLong("eventId")
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val __useCloseButton : Boolean
            // An absent flag yields false, matching the constructor default, so writing and
            // reading args back always gives an equal object.
            __useCloseButton = if (bundle.containsKey("useCloseButton")) {
                bundle.getBoolean("useCloseButton")
            } else {
                false
            }
            return LessonEditFragmentArgs(__course, __eventId, __useCloseButton)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LessonEditFragmentArgs {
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
                // SavedStateHandle.get returns a nullable boxed Long, unlike Bundle.getLong. A key
                // present but set to null therefore throws below instead of becoming 0.
                __eventId = savedStateHandle.get<Long?>("eventId")
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val __useCloseButton : Boolean?
            __useCloseButton = if (savedStateHandle.contains("useCloseButton")) {
                // A flag key that is present but holds null throws, while a missing key falls back
                // to false below.
                savedStateHandle.get<Boolean?>("useCloseButton")
                        ?: throw IllegalArgumentException("Argument \"useCloseButton\" of type boolean does not support null values")
            } else {
                false
            }
            return LessonEditFragmentArgs(__course, __eventId, __useCloseButton)
        }
    }
}
