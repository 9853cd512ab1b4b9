package sport.mojo.android.ui.location

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LocationSearchFragmentArgs(
  val courseId: Long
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
    fun fromBundle(bundle: Bundle): LocationSearchFragmentArgs {
      bundle.setClassLoader(LocationSearchFragmentArgs::class.java.classLoader)
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      return LocationSearchFragmentArgs(__courseId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocationSearchFragmentArgs {
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      return LocationSearchFragmentArgs(__courseId)
    }
  }
}
