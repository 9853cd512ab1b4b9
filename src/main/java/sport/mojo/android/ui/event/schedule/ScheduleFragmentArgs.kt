/*
 * Carries a course id and an event id between screens, converting them to and from a Bundle and a
 * SavedStateHandle. A missing key becomes -1 in both read paths, matching the constructor
 * defaults. A round trip through toBundle and fromBundle, or through toSavedStateHandle and
 * fromSavedStateHandle, gives back equal values.
 */
package sport.mojo.android.ui.event.schedule

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScheduleFragmentArgs(
  val courseId: Long = -1,
  val eventId: Long = -1
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putLong("courseId", this.courseId)
    __result.putLong("eventId", this.eventId)
    return __result
  }

  @Suppress("CanBeVal", "LocalVariableName")
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["courseId"] = this.courseId
    __result["eventId"] = this.eventId
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScheduleFragmentArgs {
      bundle.classLoader = ScheduleFragmentArgs::class.java.classLoader
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getLong("courseId")
      } else {
        // A missing key gives -1, the same as the constructor default. A present key is used as
        // stored, even when it holds -1.
        __courseId = -1
      }
      val __eventId : Long
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getLong("eventId")
      } else {
        __eventId = -1
      }
      return ScheduleFragmentArgs(__courseId, __eventId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScheduleFragmentArgs {
      // This is typed Long? because reading from the handle can return null.
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        // A key that is present but holds null is rejected, while a missing key falls back to -1.
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        __courseId = -1
      }
      val __eventId : Long?
      if (savedStateHandle.contains("eventId")) {
        __eventId = savedStateHandle["eventId"]
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" of type long does not support null values")
        }
      } else {
        __eventId = -1
      }
      return ScheduleFragmentArgs(__courseId, __eventId)
    }
  }
}
