/*
 * Holds the course, lesson and activity needed to open the duration screen, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "course", "lesson" and "activity". When
 * writing, it tests each DTO class, not the instance. A class that is Parcelable is stored as
 * Parcelable, otherwise one that is Serializable is stored as Serializable, and any other class
 * throws UnsupportedOperationException. When reading, each key must be present with a non-null
 * value, or IllegalArgumentException is thrown. The three values are read in the same order as the
 * constructor parameters.
 */
package sport.mojo.android.ui.practice.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.ActivityDto
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.LessonDto

data class ActivityDurationFragmentArgs(
  val course: CourseDto,
  val lesson: LessonDto,
  val activity: ActivityDto
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both Parcelable and Serializable is
    // written as Parcelable. The test depends only on the class, so every instance takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.putParcelable("course", this.course as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
      result.putSerializable("course", this.course as Serializable)
    } else {
      // Reached only when the class implements neither interface. The message mentions Enum, but
      // this method has no enum branch.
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
    if (Parcelable::class.java.isAssignableFrom(ActivityDto::class.java)) {
      result.putParcelable("activity", this.activity as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ActivityDto::class.java)) {
      result.putSerializable("activity", this.activity as Serializable)
    } else {
      throw UnsupportedOperationException(ActivityDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same per-class branching as toBundle, but places the values into a new
   * SavedStateHandle. This is the form a ViewModel can read back with fromSavedStateHandle.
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
    if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java)) {
      result.set("lesson", this.lesson as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
      result.set("lesson", this.lesson as Serializable)
    } else {
      throw UnsupportedOperationException(LessonDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ActivityDto::class.java)) {
      result.set("activity", this.activity as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ActivityDto::class.java)) {
      result.set("activity", this.activity as Serializable)
    } else {
      throw UnsupportedOperationException(ActivityDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ActivityDurationFragmentArgs {
      // Sets the bundle's class loader to the app's loader so that Parcelable values of app
      // classes can be unmarshalled. Without it, reading them can fail to find the class.
      bundle.classLoader = ActivityDurationFragmentArgs::class.java.classLoader
      val __course : CourseDto?
      if (bundle.containsKey("course")) {
        // This test only decides whether reading is allowed. The cast on the next line throws
        // ClassCastException if the key holds a value of another type.
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) || Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
          __course = bundle.get("course") as CourseDto?
        } else {
          throw UnsupportedOperationException(CourseDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Catches a key that is present but holds null, for example after putParcelable("course",
        // null). A required argument cannot be null.
        if (__course == null) {
          throw IllegalArgumentException("Argument \"course\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is an error because no default value exists for these arguments.
        throw IllegalArgumentException("Required argument \"course\" is missing and does not have an android:defaultValue")
      }
      val __lesson : LessonDto?
      if (bundle.containsKey("lesson")) {
        if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java) || Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
          __lesson = bundle.get("lesson") as LessonDto?
        } else {
          throw UnsupportedOperationException(LessonDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__lesson == null) {
          throw IllegalArgumentException("Argument \"lesson\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lesson\" is missing and does not have an android:defaultValue")
      }
      val __activity : ActivityDto?
      if (bundle.containsKey("activity")) {
        if (Parcelable::class.java.isAssignableFrom(ActivityDto::class.java) || Serializable::class.java.isAssignableFrom(ActivityDto::class.java)) {
          __activity = bundle.get("activity") as ActivityDto?
        } else {
          throw UnsupportedOperationException(ActivityDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__activity == null) {
          throw IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activity\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three values were found and are non-null, so the nullable locals can
      // be passed as non-null constructor parameters.
      return ActivityDurationFragmentArgs(__course, __lesson, __activity)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ActivityDurationFragmentArgs {
      val __course : CourseDto?
      if (savedStateHandle.contains("course")) {
        // The type is inferred from the declared CourseDto? variable. Unlike fromBundle, no
        // Parcelable or Serializable check is made before reading.
        __course = savedStateHandle["course"]
        if (__course == null) {
          throw IllegalArgumentException("Argument \"course\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"course\" is missing and does not have an android:defaultValue")
      }
      val __lesson : LessonDto?
      if (savedStateHandle.contains("lesson")) {
        __lesson = savedStateHandle["lesson"]
        if (__lesson == null) {
          throw IllegalArgumentException("Argument \"lesson\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lesson\" is missing and does not have an android:defaultValue")
      }
      val __activity : ActivityDto?
      if (savedStateHandle.contains("activity")) {
        __activity = savedStateHandle["activity"]
        if (__activity == null) {
          throw IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activity\" is missing and does not have an android:defaultValue")
      }
      // Builds the args from the three values that passed their presence and null checks, in
      // constructor order.
      return ActivityDurationFragmentArgs(__course, __lesson, __activity)
    }
  }
}
