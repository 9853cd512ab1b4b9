/*
 * Carries the two required Long navigation arguments, courseId and lessonId, and converts them to
 * and from a Bundle or a SavedStateHandle under the same string keys. Each to-method writes both
 * keys. Each from-method reads them back and throws IllegalArgumentException when a key is absent,
 * so neither value has a default.
 */
package sport.mojo.android.ui.practice.feedback

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FeedbackFragmentArgs(
  val courseId: Long,
  val lessonId: Long
) : NavArgs {
  @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("courseId", this.courseId)
    result.putLong("lessonId", this.lessonId)
    return result
  }

  @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("courseId", this.courseId)
    result.set("lessonId", this.lessonId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FeedbackFragmentArgs {
      bundle.setClassLoader(FeedbackFragmentArgs::class.java.classLoader)
      val __courseId : Long
      // getLong returns 0 for an absent key, so containsKey is checked first to tell a missing
      // argument apart from a real value of 0.
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __lessonId : Long
      if (bundle.containsKey("lessonId")) {
        __lessonId = bundle.getLong("lessonId")
      } else {
        throw IllegalArgumentException("Required argument \"lessonId\" is missing and does not have an android:defaultValue")
      }
      return FeedbackFragmentArgs(__courseId, __lessonId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedbackFragmentArgs {
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        // A SavedStateHandle can hold null under a present key, so presence and non-null are
        // checked separately. For example, a handle with courseId set to null passes contains but
        // fails here.
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __lessonId : Long?
      if (savedStateHandle.contains("lessonId")) {
        __lessonId = savedStateHandle["lessonId"]
        if (__lessonId == null) {
          throw IllegalArgumentException("Argument \"lessonId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lessonId\" is missing and does not have an android:defaultValue")
      }
      return FeedbackFragmentArgs(__courseId, __lessonId)
    }
  }
}
