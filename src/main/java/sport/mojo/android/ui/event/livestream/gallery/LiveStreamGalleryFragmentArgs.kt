/*
 * Carries two required Long navigation arguments, eventId and courseId, and converts them to and
 * from a Bundle or a SavedStateHandle. All four conversions use the same literal key strings, so
 * renaming a key in one method but not the others breaks round trips. Neither argument has a
 * default, so both from* readers throw IllegalArgumentException when a key is missing.
 */
package sport.mojo.android.ui.event.livestream.gallery

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class LiveStreamGalleryFragmentArgs(
  public val eventId: Long,
  public val courseId: Long,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("eventId", this.eventId)
    result.putLong("courseId", this.courseId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("eventId", this.eventId)
    result.set("courseId", this.courseId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LiveStreamGalleryFragmentArgs {
      // The class loader is set before any read so that values in the bundle are unparcelled with
      // this class's loader.
      bundle.classLoader = LiveStreamGalleryFragmentArgs::class.java.classLoader
      val __eventId : Long
      if (bundle.containsKey("eventId")) {
        // Bundle.getLong returns 0 instead of throwing when the key holds a non-Long value. For a
        // bundle with eventId 42 and no courseId, this line yields 42, and the courseId check
        // below then throws.
        __eventId = bundle.getLong("eventId")
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      return LiveStreamGalleryFragmentArgs(__eventId, __courseId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LiveStreamGalleryFragmentArgs {
      val __eventId : Long?
      if (savedStateHandle.contains("eventId")) {
        __eventId = savedStateHandle["eventId"]
        // This rejects a key that is present but mapped to null, a case that fromBundle does not
        // check.
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      return LiveStreamGalleryFragmentArgs(__eventId, __courseId)
    }
  }
}
