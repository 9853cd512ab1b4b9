/*
 * Carries the gallery fragment's five navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the same string keys. toBundle and toSavedStateHandle write every
 * field, including a null title and subtitle. fromBundle and fromSavedStateHandle read them back:
 * they require eventId and a non-null entryPoint, default startWithMediaSelector to false, and
 * default title and subtitle to null. entryPoint is stored as Parcelable or Serializable depending
 * on what EntryPoint implements at runtime; as an enum it takes the Serializable path.
 */
package sport.mojo.android.ui.event.media

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Parameter order matters: the readers pass their values positionally as eventId, entryPoint,
 * startWithMediaSelector, title, subtitle.
 */
data class EventMediaGalleryFragmentArgs(
  val eventId: Long,
  val entryPoint: EventMediaGalleryFragment.EntryPoint,
  val startWithMediaSelector: Boolean = false,
  val title: String? = null,
  val subtitle: String? = null,
) : NavArgs {
  /**
   * The suppression covers the Parcelable cast, which is reached only if the runtime check passes.
   * For this enum that check fails and the Serializable branch runs.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("eventId", this.eventId)
    result.putBoolean("startWithMediaSelector", this.startWithMediaSelector)
    if (Parcelable::class.java.isAssignableFrom(EventMediaGalleryFragment.EntryPoint::class.java)) {
      result.putParcelable("entryPoint", this.entryPoint as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EventMediaGalleryFragment.EntryPoint::class.java)) {
      result.putSerializable("entryPoint", this.entryPoint as Serializable)
    } else {
      // Unreachable while EntryPoint stays an enum, because every enum is Serializable.
      throw UnsupportedOperationException(EventMediaGalleryFragment.EntryPoint::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("title", this.title)
    result.putString("subtitle", this.subtitle)
    return result
  }

  /**
   * Mirrors toBundle key for key, so a handle built here can be read back by fromSavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["eventId"] = this.eventId
    result["startWithMediaSelector"] = this.startWithMediaSelector
    if (Parcelable::class.java.isAssignableFrom(EventMediaGalleryFragment.EntryPoint::class.java)) {
      result["entryPoint"] = this.entryPoint as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(EventMediaGalleryFragment.EntryPoint::class.java))
        {
      result["entryPoint"] = this.entryPoint as Serializable
    } else {
      throw UnsupportedOperationException(EventMediaGalleryFragment.EntryPoint::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result["title"] = this.title
    result["subtitle"] = this.subtitle
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EventMediaGalleryFragmentArgs {
      // Setting the class loader lets the serialized EntryPoint be resolved when the bundle is
      // unpacked.
      bundle.setClassLoader(EventMediaGalleryFragmentArgs::class.java.classLoader)
      val __eventId : Long
      // Without this check a missing key would read as 0 from getLong, so absence is treated as an
      // error instead.
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getLong("eventId")
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __startWithMediaSelector : Boolean
      if (bundle.containsKey("startWithMediaSelector")) {
        __startWithMediaSelector = bundle.getBoolean("startWithMediaSelector")
      } else {
        __startWithMediaSelector = false
      }
      val __entryPoint : EventMediaGalleryFragment.EntryPoint?
      if (bundle.containsKey("entryPoint")) {
        if (Parcelable::class.java.isAssignableFrom(EventMediaGalleryFragment.EntryPoint::class.java) ||
            Serializable::class.java.isAssignableFrom(EventMediaGalleryFragment.EntryPoint::class.java)) {
          // A value of the wrong type makes this cast throw ClassCastException. A stored null
          // passes the cast and is caught just below.
          __entryPoint = bundle.get("entryPoint") as EventMediaGalleryFragment.EntryPoint?
        } else {
          throw UnsupportedOperationException(EventMediaGalleryFragment.EntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__entryPoint == null) {
          throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        // A key that is present with a null value, as toBundle writes for a null title, also
        // yields null.
        __title = bundle.getString("title")
      } else {
        __title = null
      }
      val __subtitle : String?
      if (bundle.containsKey("subtitle")) {
        __subtitle = bundle.getString("subtitle")
      } else {
        __subtitle = null
      }
      return EventMediaGalleryFragmentArgs(__eventId, __entryPoint, __startWithMediaSelector,
          __title, __subtitle)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EventMediaGalleryFragmentArgs {
      // Nullable because the handle can hold an explicit null under this key, which the check
      // below rejects rather than unboxing.
      val __eventId : Long?
      if (savedStateHandle.contains("eventId")) {
        __eventId = savedStateHandle["eventId"]
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __startWithMediaSelector : Boolean?
      if (savedStateHandle.contains("startWithMediaSelector")) {
        __startWithMediaSelector = savedStateHandle["startWithMediaSelector"]
        if (__startWithMediaSelector == null) {
          throw IllegalArgumentException("Argument \"startWithMediaSelector\" of type boolean does not support null values")
        }
      } else {
        // Same default as the constructor, so a handle without this key matches an args object
        // built without it.
        __startWithMediaSelector = false
      }
      val __entryPoint : EventMediaGalleryFragment.EntryPoint?
      if (savedStateHandle.contains("entryPoint")) {
        if (Parcelable::class.java.isAssignableFrom(EventMediaGalleryFragment.EntryPoint::class.java) ||
            Serializable::class.java.isAssignableFrom(EventMediaGalleryFragment.EntryPoint::class.java)) {
          // Same type guard as fromBundle; a null stored under the key is rejected just below.
          __entryPoint = savedStateHandle["entryPoint"]
        } else {
          throw UnsupportedOperationException(EventMediaGalleryFragment.EntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__entryPoint == null) {
          throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        __title = null
      }
      val __subtitle : String?
      if (savedStateHandle.contains("subtitle")) {
        __subtitle = savedStateHandle["subtitle"]
      } else {
        __subtitle = null
      }
      // Example: a handle holding only eventId 42 and entryPoint Home yields
      // startWithMediaSelector false and a null title and subtitle.
      return EventMediaGalleryFragmentArgs(__eventId, __entryPoint, __startWithMediaSelector,
          __title, __subtitle)
    }
  }
}
