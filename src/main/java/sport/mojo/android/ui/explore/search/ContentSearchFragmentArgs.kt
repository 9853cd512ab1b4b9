/*
 * Holds the single optional argument of the content search screen, courseId, and converts it to
 * and from a Bundle or a SavedStateHandle under the key "courseId". Both readers return -1L when
 * the key is absent, the same as the constructor default. Only the SavedStateHandle reader can see
 * a stored null, which it refuses with IllegalArgumentException.
 */
package sport.mojo.android.ui.explore.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ContentSearchFragmentArgs(
  val courseId: Long = -1L
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("courseId", this.courseId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("courseId", this.courseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContentSearchFragmentArgs {
      bundle.setClassLoader(ContentSearchFragmentArgs::class.java.classLoader)
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        // getLong yields 0 if the key holds a value that is not a Long.
        __courseId = bundle.getLong("courseId")
      } else {
        __courseId = -1L
      }
      return ContentSearchFragmentArgs(__courseId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContentSearchFragmentArgs {
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        __courseId = -1L
      }
      return ContentSearchFragmentArgs(__courseId)
    }
  }
}
