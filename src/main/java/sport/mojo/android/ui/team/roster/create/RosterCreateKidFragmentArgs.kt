/*
 * Holds the single required courseId argument for the kid-creation screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle, always under the key "courseId". Both
 * parsers throw IllegalArgumentException when the key is absent, since there is no default value.
 */
package sport.mojo.android.ui.team.roster.create

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RosterCreateKidFragmentArgs(
  val courseId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("courseId", this.courseId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["courseId"] = this.courseId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RosterCreateKidFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.setClassLoader(RosterCreateKidFragmentArgs::class.java.getClassLoader())
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        // getLong alone would return 0 for an absent key, which is why the containsKey check comes
        // first.
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      return RosterCreateKidFragmentArgs(__courseId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RosterCreateKidFragmentArgs {
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        // A key that is present but holds null is rejected here, before the nullable value is
        // passed to the constructor's non-null Long.
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      return RosterCreateKidFragmentArgs(__courseId)
    }
  }
}
