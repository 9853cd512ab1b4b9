/*
 * Holds the course, lesson and filter arguments for the lesson template list screen and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "course", "lesson" and "filter".
 * The write methods pick Parcelable or Serializable storage for each DTO by checking at runtime
 * which interface its class implements. They throw UnsupportedOperationException if the class
 * implements neither. The read methods require all three keys to be present. Course and lesson
 * must also be non-null, while filter may be null but its key must still exist. Writing with
 * toBundle and reading back with fromBundle gives an equal instance.
 */
package sport.mojo.android.ui.practice.template

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.LessonDto

@Suppress("WeakerAccess", "RedundantVisibilityModifier")
public data class LessonTemplateListFragmentArgs(
  public val course: CourseDto,
  public val lesson: LessonDto,
  public val `filter`: String?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.putParcelable("course", this.course as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.putSerializable("course", this.course as Serializable)
    } else {
      throw UnsupportedOperationException(CourseDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java)) {
      result.putParcelable("lesson", this.lesson as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
      result.putSerializable("lesson", this.lesson as Serializable)
    } else {
      throw UnsupportedOperationException(LessonDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putString also stores a null value, so the "filter" key exists and fromBundle's containsKey
    // check passes when filter is null.
    result.putString("filter", this.`filter`)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.set("course", this.course as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.set("course", this.course as Serializable)
    } else {
      throw UnsupportedOperationException(CourseDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java)) {
      result.set("lesson", this.lesson as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
      result.set("lesson", this.lesson as Serializable)
    } else {
      throw UnsupportedOperationException(LessonDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Setting null still creates the key, which fromSavedStateHandle requires.
    result.set("filter", this.`filter`)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LessonTemplateListFragmentArgs {
      // Setting the class loader lets custom Parcelable DTOs be unmarshalled; without it, reading
      // them can fail with ClassNotFoundException.
      bundle.classLoader = LessonTemplateListFragmentArgs::class.java.classLoader
      val __course : CourseDto?
      if (bundle.containsKey("course")) {
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) ||
            Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          // Bundle.get returns the value whether it was stored as Parcelable or Serializable. The
          // nullable cast lets a stored null reach the explicit check below instead of failing
          // here.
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
      val __lesson : LessonDto?
      if (bundle.containsKey("lesson")) {
        if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java) ||
            Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
          __lesson = bundle.get("lesson") as LessonDto?
        } else {
          throw UnsupportedOperationException(LessonDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__lesson == null) {
          throw IllegalArgumentException("Argument \"lesson\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lesson\" is missing and does not have an android:defaultValue")
      }
      val __filter : String?
      if (bundle.containsKey("filter")) {
        __filter = bundle.getString("filter")
      } else {
        throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
      }
      return LessonTemplateListFragmentArgs(__course, __lesson, __filter)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LessonTemplateListFragmentArgs {
      val __course : CourseDto?
      if (savedStateHandle.contains("course")) {
        // SavedStateHandle keeps values untyped, so this is an unchecked read. A value of the
        // wrong type surfaces later as a ClassCastException, not at this point.
        __course = savedStateHandle.get<CourseDto?>("course")
        if (__course == null) {
          throw IllegalArgumentException("Argument \"course\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"course\" is missing and does not have an android:defaultValue")
      }
      val __lesson : LessonDto?
      if (savedStateHandle.contains("lesson")) {
        __lesson = savedStateHandle.get<LessonDto?>("lesson")
        if (__lesson == null) {
          throw IllegalArgumentException("Argument \"lesson\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lesson\" is missing and does not have an android:defaultValue")
      }
      val __filter : String?
      if (savedStateHandle.contains("filter")) {
        // The index operator reads the same stored value as get and accepts null for the nullable
        // filter.
        __filter = savedStateHandle["filter"]
      } else {
        throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
      }
      return LessonTemplateListFragmentArgs(__course, __lesson, __filter)
    }
  }
}
