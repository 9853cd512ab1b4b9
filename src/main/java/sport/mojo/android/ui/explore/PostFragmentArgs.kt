/*
 * Holds the post screen's navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle. Both readers apply the same rules: postId is required and must be non-null,
 * and courseId falls back to -1 when its key is absent. The keys match those written by the
 * explore screen's post action, so passing an instance through toBundle and then fromBundle gives
 * back an equal one.
 */
package sport.mojo.android.ui.explore

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PostFragmentArgs(
  val postId: String,
  val courseId: Long = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("postId", this.postId)
    result.putLong("courseId", this.courseId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("postId", this.postId)
    result.set("courseId", this.courseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PostFragmentArgs {
      // The bundle's class loader is set before any value is read from it.
      bundle.setClassLoader(PostFragmentArgs::class.java.classLoader)
      val __postId : String?
      if (bundle.containsKey("postId")) {
        __postId = bundle.getString("postId")
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        // The key is present here, so its stored long is used as it is.
        __courseId = bundle.getLong("courseId")
      } else {
        // A missing key yields -1, the same default as the constructor.
        __courseId = -1
      }
      return PostFragmentArgs(__postId, __courseId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PostFragmentArgs {
      val __postId : String?
      if (savedStateHandle.contains("postId")) {
        __postId = savedStateHandle["postId"]
        if (__postId == null) {
          throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        // Unlike getLong on a Bundle, this lookup can return null, so an explicitly stored null
        // courseId is rejected below instead of being turned into a number.
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        // As in fromBundle, an absent courseId becomes -1, so a handle holding only postId "a"
        // yields PostFragmentArgs("a", -1).
        __courseId = -1
      }
      return PostFragmentArgs(__postId, __courseId)
    }
  }
}
