/*
 * Holds the navigation argument lesson and moves it in and out of a Bundle or a SavedStateHandle
 * under the key "lesson". The storage form is chosen by checking whether the LessonDto class
 * implements Parcelable or Serializable. The from methods throw IllegalArgumentException when the
 * key is absent or holds null.
 */
package sport.mojo.android.ui.practice.print

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.LessonDto

data class PracticePrintFragmentArgs(
  val lesson: LessonDto,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the value, so every call takes the same branch. Parcelable
    // wins if LessonDto implements both.
    if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java)) {
      result.putParcelable("lesson", this.lesson as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
      result.putSerializable("lesson", this.lesson as Serializable)
    } else {
      // Reached only when LessonDto implements neither interface.
      throw UnsupportedOperationException(LessonDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java)) {
      result.set("lesson", this.lesson as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
      result.set("lesson", this.lesson as Serializable)
    } else {
      throw UnsupportedOperationException(LessonDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PracticePrintFragmentArgs {
      // Sets the fragment's class loader so that reading the stored LessonDto back can resolve app
      // classes.
      bundle.setClassLoader(PracticePrintFragmentArgs::class.java.classLoader)
      val __lesson : LessonDto?
      if (bundle.containsKey("lesson")) {
        if (Parcelable::class.java.isAssignableFrom(LessonDto::class.java) ||
            Serializable::class.java.isAssignableFrom(LessonDto::class.java)) {
          // bundle.get returns an untyped object, which is cast to LessonDto here.
          __lesson = bundle.get("lesson") as LessonDto?
        } else {
          throw UnsupportedOperationException(LessonDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null gets its own message, separate from a missing key.
        if (__lesson == null) {
          throw IllegalArgumentException("Argument \"lesson\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lesson\" is missing and does not have an android:defaultValue")
      }
      return PracticePrintFragmentArgs(__lesson)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PracticePrintFragmentArgs {
      val __lesson : LessonDto?
      if (savedStateHandle.contains("lesson")) {
        // Unlike fromBundle, this path does no interface check. The stored value is read as
        // LessonDto through type inference.
        __lesson = savedStateHandle["lesson"]
        if (__lesson == null) {
          throw IllegalArgumentException("Argument \"lesson\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lesson\" is missing and does not have an android:defaultValue")
      }
      return PracticePrintFragmentArgs(__lesson)
    }
  }
}
