/*
 * Carries the three arguments the lesson template details screen needs and converts them to and
 * from a Bundle or a SavedStateHandle. toBundle pairs with fromBundle, and toSavedStateHandle with
 * fromSavedStateHandle, through the keys "course", "lesson" and "lessonTemplateId", so renaming a
 * key on one side means changing it on the other. Every argument is required: the readers throw
 * IllegalArgumentException for a missing key or a null value. The writers and fromBundle throw
 * UnsupportedOperationException when a DTO class is neither Parcelable nor Serializable.
 */
package sport.mojo.android.ui.practice.template

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.LessonDto

/**
 * All three properties are non-null, so a built instance always holds every argument, and equality
 * compares all three.
 */
data class LessonTemplateDetailsFragmentArgs(
  val course: CourseDto,
  val lesson: LessonDto,
  val lessonTemplateId: Long
) : NavArgs {
  /**
   * The storage form is chosen per DTO class by a reflection check at run time; Parcelable wins
   * when a class implements both.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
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
    // The id is a primitive long, so it needs no type check; fromBundle reads it back with getLong
    // under the same key.
    result.putLong("lessonTemplateId", this.lessonTemplateId)
    return result
  }

  /**
   * The checks match toBundle, but the Parcelable branch passes the object uncast because set
   * takes an untyped value.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.set("course", this.course)
    } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.set("course", this.course as Serializable)
    } else {
      throw UnsupportedOperationException(CourseDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java)) {
      result.set("lesson", this.lesson)
    } else if (Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
      result.set("lesson", this.lesson as Serializable)
    } else {
      throw UnsupportedOperationException(LessonDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The handle stores the Long boxed, which is why fromSavedStateHandle reads it as Long? and
    // must check for null.
    result.set("lessonTemplateId", this.lessonTemplateId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LessonTemplateDetailsFragmentArgs {
      // The class loader is set before any read so that Parcelable values of app classes such as
      // CourseDto and LessonDto can be unmarshalled.
      bundle.setClassLoader(LessonTemplateDetailsFragmentArgs::class.java.classLoader)
      val __course : CourseDto?
      if (bundle.containsKey("course")) {
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) ||
            Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          // If a value of another type sits under this key, this cast throws ClassCastException
          // rather than the IllegalArgumentException below.
          __course = bundle.get("course") as CourseDto?
        } else {
          throw UnsupportedOperationException(CourseDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is reported separately from an absent key.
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
      val __lessonTemplateId : Long
      if (bundle.containsKey("lessonTemplateId")) {
        // getLong returns 0 for an absent key, so the containsKey check is what turns a missing id
        // into an error instead of a silent 0.
        __lessonTemplateId = bundle.getLong("lessonTemplateId")
      } else {
        throw IllegalArgumentException("Required argument \"lessonTemplateId\" is missing and does not have an android:defaultValue")
      }
      return LessonTemplateDetailsFragmentArgs(__course, __lesson, __lessonTemplateId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LessonTemplateDetailsFragmentArgs {
      val __course : CourseDto?
      if (savedStateHandle.contains("course")) {
        // The typed assignment casts the stored value, so a value of another type under this key
        // throws ClassCastException here.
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
      val __lessonTemplateId : Long?
      if (savedStateHandle.contains("lessonTemplateId")) {
        __lessonTemplateId = savedStateHandle.get<Long?>("lessonTemplateId")
        // Because the handle holds a boxed value, a null under this key is possible, and it is
        // rejected.
        if (__lessonTemplateId == null) {
          throw IllegalArgumentException("Argument \"lessonTemplateId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lessonTemplateId\" is missing and does not have an android:defaultValue")
      }
      return LessonTemplateDetailsFragmentArgs(__course, __lesson, __lessonTemplateId)
    }
  }
}
