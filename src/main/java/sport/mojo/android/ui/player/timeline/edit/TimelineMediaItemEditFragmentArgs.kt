/*
 * Carries the four navigation arguments of the timeline media item edit screen and converts them
 * to and from a Bundle or a SavedStateHandle under the same four string keys. The two writers
 * store every field; the two readers need all four keys to be present, even for values that may be
 * null, and throw IllegalArgumentException otherwise. The single interval option is stored as
 * Parcelable or Serializable, depending on which interface IntervalOptionDto implements. The
 * options array always travels as a Parcelable array and is cast back element by element when
 * read.
 */
package sport.mojo.android.ui.player.timeline.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.IntervalOptionDto

/**
 * Because intervalOptions is an array, the data class equals and hashCode compare it by reference,
 * not by its elements.
 */
data class TimelineMediaItemEditFragmentArgs(
  val displayItemId: String,
  val displayTitle: String?,
  val intervalOption: IntervalOptionDto?,
  val intervalOptions: Array<IntervalOptionDto>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("displayItemId", this.displayItemId)
    result.putString("displayTitle", this.displayTitle)
    // The check is on the class, not on the value, so a null intervalOption still takes this
    // branch and is written as a null entry; the key stays present and fromBundle accepts it.
    if (Parcelable::class.java.isAssignableFrom(IntervalOptionDto::class.java)) {
      result.putParcelable("intervalOption", this.intervalOption as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IntervalOptionDto::class.java)) {
      result.putSerializable("intervalOption", this.intervalOption as Serializable?)
    } else {
      // This depends only on the type, so if IntervalOptionDto implemented neither interface every
      // call would throw here.
      throw UnsupportedOperationException(IntervalOptionDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Passing the array here compiles only when IntervalOptionDto is Parcelable, and fromBundle
    // reads it back with getParcelableArray.
    result.putParcelableArray("intervalOptions", this.intervalOptions)
    return result
  }

  /**
   * Uses the same keys and type checks as toBundle, so fromSavedStateHandle can read the result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("displayItemId", this.displayItemId)
    result.set("displayTitle", this.displayTitle)
    if (Parcelable::class.java.isAssignableFrom(IntervalOptionDto::class.java)) {
      result.set("intervalOption", this.intervalOption as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(IntervalOptionDto::class.java)) {
      result.set("intervalOption", this.intervalOption as Serializable?)
    } else {
      throw UnsupportedOperationException(IntervalOptionDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored as the array object itself; fromSavedStateHandle reads it as Array<Parcelable> and
    // casts each element.
    result.set("intervalOptions", this.intervalOptions)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TimelineMediaItemEditFragmentArgs {
      // Setting the class loader first lets the bundle unparcel IntervalOptionDto values with the
      // app's classes when they are read below.
      bundle.classLoader = TimelineMediaItemEditFragmentArgs::class.java.classLoader
      val __displayItemId : String?
      if (bundle.containsKey("displayItemId")) {
        __displayItemId = bundle.getString("displayItemId")
        // A present key holding null is rejected, because displayItemId is non-null.
        if(__displayItemId == null) {
          throw IllegalArgumentException("Argument \"displayItemId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"displayItemId\" is missing and does not have an android:defaultValue")
      }
      val __displayTitle : String?
      if (bundle.containsKey("displayTitle")) {
        // The key must exist, but its value may be null, since displayTitle is nullable.
        __displayTitle = bundle.getString("displayTitle")
      } else {
        throw IllegalArgumentException("Required argument \"displayTitle\" is missing and does not have an android:defaultValue")
      }
      val __intervalOption : IntervalOptionDto?
      if (bundle.containsKey("intervalOption")) {
        if (Parcelable::class.java.isAssignableFrom(IntervalOptionDto::class.java) ||
            Serializable::class.java.isAssignableFrom(IntervalOptionDto::class.java)) {
          // The cast accepts null; an entry of another type fails here with ClassCastException.
          __intervalOption = bundle.get("intervalOption") as IntervalOptionDto?
        } else {
          throw UnsupportedOperationException(IntervalOptionDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"intervalOption\" is missing and does not have an android:defaultValue")
      }
      val __intervalOptions : Array<IntervalOptionDto>?
      if (bundle.containsKey("intervalOptions")) {
        // Each element is cast to IntervalOptionDto, so one foreign element throws
        // ClassCastException; an empty stored array gives an empty, accepted result.
        __intervalOptions = bundle.getParcelableArray("intervalOptions")?.map{ it as IntervalOptionDto }?.toTypedArray()
        if(__intervalOptions == null) {
          throw IllegalArgumentException("Argument \"intervalOptions\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"intervalOptions\" is missing and does not have an android:defaultValue")
      }
      return TimelineMediaItemEditFragmentArgs(__displayItemId, __displayTitle, __intervalOption,
          __intervalOptions)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TimelineMediaItemEditFragmentArgs {
      // Follows the same per-key rules as fromBundle but reads stored objects directly, so no
      // class loader step is needed.
      val __displayItemId : String?
      if (savedStateHandle.contains("displayItemId")) {
        __displayItemId = savedStateHandle["displayItemId"]
        if(__displayItemId == null) {
          throw IllegalArgumentException("Argument \"displayItemId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"displayItemId\" is missing and does not have an android:defaultValue")
      }
      val __displayTitle : String?
      if (savedStateHandle.contains("displayTitle")) {
        __displayTitle = savedStateHandle["displayTitle"]
      } else {
        throw IllegalArgumentException("Required argument \"displayTitle\" is missing and does not have an android:defaultValue")
      }
      val __intervalOption : IntervalOptionDto?
      if (savedStateHandle.contains("intervalOption")) {
        if (Parcelable::class.java.isAssignableFrom(IntervalOptionDto::class.java) ||
            Serializable::class.java.isAssignableFrom(IntervalOptionDto::class.java)) {
          __intervalOption = savedStateHandle["intervalOption"]
        } else {
          throw UnsupportedOperationException(IntervalOptionDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"intervalOption\" is missing and does not have an android:defaultValue")
      }
      val __intervalOptions : Array<IntervalOptionDto>?
      if (savedStateHandle.contains("intervalOptions")) {
        // A null entry makes the safe calls yield null, which the next check rejects.
        __intervalOptions = savedStateHandle.get<Array<Parcelable>>("intervalOptions")?.map{ it as IntervalOptionDto }?.toTypedArray()
        if(__intervalOptions == null) {
          throw IllegalArgumentException("Argument \"intervalOptions\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"intervalOptions\" is missing and does not have an android:defaultValue")
      }
      return TimelineMediaItemEditFragmentArgs(__displayItemId, __displayTitle, __intervalOption,
          __intervalOptions)
    }
  }
}
