/*
 * Converts the card viewer screen's three arguments between a typed data class and a navigation
 * Bundle or SavedStateHandle, using the keys "courseId", "displayType" and "kidId" in both
 * directions. courseId is required. When their keys are absent, displayType falls back to
 * DisplayType.CourseKids and kidId to -1, matching the constructor defaults. displayType is stored
 * as Parcelable or Serializable depending on its class, and the two ids are stored as longs.
 */
package sport.mojo.android.ui.player.card

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PlayerCardViewerFragmentArgs(
  val courseId: Long,
  val displayType: PlayerCardViewerViewModel.DisplayType =
      PlayerCardViewerViewModel.DisplayType.CourseKids,
  val kidId: Long = -1L
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The choice depends on the DisplayType class, with Parcelable checked first. If DisplayType
    // is an enum, it takes the Serializable branch, because Kotlin enums are Serializable.
    if (Parcelable::class.java.isAssignableFrom(PlayerCardViewerViewModel.DisplayType::class.java)) {
      result.putParcelable("displayType",
          this.displayType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PlayerCardViewerViewModel.DisplayType::class.java)) {
      result.putSerializable("displayType", this.displayType as Serializable)
    }
    // kidId is written even when it is the default -1, so reading it back gives -1 either way.
    result.putLong("kidId", this.kidId)
    result.putLong("courseId", this.courseId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PlayerCardViewerViewModel.DisplayType::class.java)) {
      result.set("displayType", this.displayType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PlayerCardViewerViewModel.DisplayType::class.java)) {
      result.set("displayType", this.displayType as Serializable)
    }
    result.set("kidId", this.kidId)
    result.set("courseId", this.courseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlayerCardViewerFragmentArgs {
      // Uses this class's loader so that a Parcelable DisplayType can be unmarshalled.
      bundle.setClassLoader(PlayerCardViewerFragmentArgs::class.java.classLoader)
      val __displayType : PlayerCardViewerViewModel.DisplayType?
      if (bundle.containsKey("displayType")) {
        if (Parcelable::class.java.isAssignableFrom(PlayerCardViewerViewModel.DisplayType::class.java)
            || Serializable::class.java.isAssignableFrom(PlayerCardViewerViewModel.DisplayType::class.java)) {
          __displayType = bundle.get("displayType") as
              PlayerCardViewerViewModel.DisplayType?
        } else {
          throw UnsupportedOperationException(PlayerCardViewerViewModel.DisplayType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__displayType == null) {
          throw IllegalArgumentException("Argument \"displayType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing displayType key falls back to the default, whereas a present key holding null
        // throws above.
        __displayType = PlayerCardViewerViewModel.DisplayType.CourseKids
      }
      val __kidId : Long
      if (bundle.containsKey("kidId")) {
        // If the key exists but holds a non-long value, Bundle returns its own default of 0, not
        // -1.
        __kidId = bundle.getLong("kidId")
      } else {
        __kidId = -1L
      }
      val __courseId : Long?
      if (bundle.containsKey("courseId")) {
        // getLong returns a primitive, so unlike fromSavedStateHandle no null check follows here.
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes courseId, displayType, kidId, which is not the order in which they
      // were read.
      return PlayerCardViewerFragmentArgs(__courseId, __displayType, __kidId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlayerCardViewerFragmentArgs {
      val __displayType : PlayerCardViewerViewModel.DisplayType?
      if (savedStateHandle.contains("displayType")) {
        if (Parcelable::class.java.isAssignableFrom(PlayerCardViewerViewModel.DisplayType::class.java) ||
            Serializable::class.java.isAssignableFrom(PlayerCardViewerViewModel.DisplayType::class.java)) {
          __displayType = savedStateHandle.get<PlayerCardViewerViewModel.DisplayType?>("displayType")
        } else {
          throw UnsupportedOperationException(PlayerCardViewerViewModel.DisplayType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__displayType == null) {
          throw IllegalArgumentException("Argument \"displayType\" is marked as non-null but was passed a null value")
        }
      } else {
        __displayType = PlayerCardViewerViewModel.DisplayType.CourseKids
      }
      val __kidId : Long?
      if (savedStateHandle.contains("kidId")) {
        __kidId = savedStateHandle.get<Long?>("kidId")
        // A present key holding null throws instead of falling back. For example, "kidId" set to
        // null raises IllegalArgumentException, while no "kidId" key at all yields -1.
        if (__kidId == null) {
          throw IllegalArgumentException("Argument \"kidId\" of type long does not support null values")
        }
      } else {
        __kidId = -1L
      }
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle.get<Long?>("courseId")
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        // courseId has no fallback: a missing key and a null value both end in
        // IllegalArgumentException.
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      return PlayerCardViewerFragmentArgs(__courseId, __displayType, __kidId)
    }
  }
}
