/*
 * Carries the schedule editor's navigation arguments: a required array of lessons and an optional
 * single lesson. toBundle and toSavedStateHandle write both values under fixed keys. fromBundle
 * and fromSavedStateHandle read them back under the same keys. The readers throw
 * IllegalArgumentException when the lesson array is missing or null, and they default the single
 * lesson to null when its key is absent.
 */
package sport.mojo.android.ui.practice.schedule

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import sport.mojo.android.api.model.LiteLessonDto

data class EditScheduleFragmentArgs(
  val scheduledLiteLessons: Array<LiteLessonDto>,
  val liteLesson: LiteLessonDto? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("scheduledLiteLessons", this.scheduledLiteLessons)
    // The type check picks the Bundle method for the optional lesson. If LiteLessonDto is neither
    // Parcelable nor Serializable, the key is never written, and fromBundle later yields null.
    if (Parcelable::class.java.isAssignableFrom(LiteLessonDto::class.java)) {
      result.putParcelable("liteLesson", this.liteLesson as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LiteLessonDto::class.java)) {
      result.putSerializable("liteLesson", this.liteLesson as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("scheduledLiteLessons", this.scheduledLiteLessons)
    // As in toBundle, a type matching neither interface leaves the key unset, so
    // fromSavedStateHandle returns null for it.
    if (Parcelable::class.java.isAssignableFrom(LiteLessonDto::class.java)) {
      result.set("liteLesson", this.liteLesson as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LiteLessonDto::class.java)) {
      result.set("liteLesson", this.liteLesson as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditScheduleFragmentArgs {
      // Pointing the bundle at this class's loader lets it unparcel LiteLessonDto objects from the
      // app's own classes.
      bundle.classLoader = EditScheduleFragmentArgs::class.java.classLoader
      val __scheduledLiteLessons : Array<LiteLessonDto>?
      if (bundle.containsKey("scheduledLiteLessons")) {
        val scheduledLiteLessons = bundle.getParcelableArray("scheduledLiteLessons")
        if (scheduledLiteLessons != null) {
          // getParcelableArray gives back an Array of Parcelable. Each element is therefore cast
          // into a new typed array, and an element of another type throws ClassCastException.
          __scheduledLiteLessons = Array(scheduledLiteLessons.size)
          { scheduledLiteLessons[it] as LiteLessonDto }
        } else {
          __scheduledLiteLessons = null
        }
        // A key that is present but holds null is rejected the same way as a missing key.
        if (__scheduledLiteLessons == null) {
          throw IllegalArgumentException("Argument \"scheduledLiteLessons\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scheduledLiteLessons\" is missing and does not have an android:defaultValue")
      }
      val __liteLesson : LiteLessonDto?
      if (bundle.containsKey("liteLesson")) {
        // A present key whose type is neither Parcelable nor Serializable fails with
        // UnsupportedOperationException instead of quietly becoming null.
        if (Parcelable::class.java.isAssignableFrom(LiteLessonDto::class.java) ||
            Serializable::class.java.isAssignableFrom(LiteLessonDto::class.java)) {
          __liteLesson = bundle.get("liteLesson") as LiteLessonDto?
        } else {
          throw UnsupportedOperationException(LiteLessonDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __liteLesson = null
      }
      return EditScheduleFragmentArgs(__scheduledLiteLessons, __liteLesson)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditScheduleFragmentArgs {
      val __scheduledLiteLessons : Array<LiteLessonDto>?
      if (savedStateHandle.contains("scheduledLiteLessons")) {
        // Unlike fromBundle, the stored value is taken as it is, with no per-element cast.
        __scheduledLiteLessons = savedStateHandle["scheduledLiteLessons"]
        if (__scheduledLiteLessons == null) {
          throw IllegalArgumentException("Argument \"scheduledLiteLessons\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scheduledLiteLessons\" is missing and does not have an android:defaultValue")
      }
      val __liteLesson : LiteLessonDto?
      if (savedStateHandle.contains("liteLesson")) {
        // A key that is present with a null value also gives a null lesson here.
        __liteLesson = savedStateHandle["liteLesson"]
      } else {
        __liteLesson = null
      }
      return EditScheduleFragmentArgs(__scheduledLiteLessons, __liteLesson)
    }
  }
}
