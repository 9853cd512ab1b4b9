/*
 * Holds the four navigation arguments of the media player screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. The two writers and the two readers must
 * use the same key strings, or a round trip loses values. The entryPoint value is stored as
 * Parcelable or Serializable, depending on which interface the EntryPoint class implements; this
 * is checked at runtime with isAssignableFrom. Reading requires entryPoint and mediaItemId to be
 * present and non-null, while each flag falls back to false when its key is absent.
 */
package sport.mojo.android.ui.event.fanzone

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Both flags default to false, the same value the readers use when a key is missing, so an omitted
 * flag reads back unchanged.
 */
data class FanZoneMediaPlayerFragmentArgs(
  val entryPoint: FanZoneMediaPlayerFragment.EntryPoint,
  val mediaItemId: String,
  val startWithOpenTags: Boolean = false,
  val isUntaggedMedia: Boolean = false
) : NavArgs {
  /**
   * Each call fills a new Bundle, so callers never share one instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable.
    // An enum class reaches the Serializable branch because java.lang.Enum implements
    // Serializable.
    if (Parcelable::class.java.isAssignableFrom(FanZoneMediaPlayerFragment.EntryPoint::class.java)) {
      result.putParcelable("entryPoint", this.entryPoint as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FanZoneMediaPlayerFragment.EntryPoint::class.java)) {
      result.putSerializable("entryPoint", this.entryPoint as Serializable)
    } else {
      // The test is on the class, not on the value, so for a given EntryPoint type this line
      // either throws on every call or is never reached.
      throw UnsupportedOperationException(FanZoneMediaPlayerFragment.EntryPoint::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("mediaItemId", this.mediaItemId)
    result.putBoolean("startWithOpenTags", this.startWithOpenTags)
    result.putBoolean("isUntaggedMedia", this.isUntaggedMedia)
    return result
  }

  /**
   * Mirrors toBundle key for key, with the same type checks, so fromSavedStateHandle can read the
   * result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FanZoneMediaPlayerFragment.EntryPoint::class.java)) {
      result.set("entryPoint", this.entryPoint as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FanZoneMediaPlayerFragment.EntryPoint::class.java)) {
      result.set("entryPoint", this.entryPoint as Serializable)
    } else {
      throw UnsupportedOperationException(FanZoneMediaPlayerFragment.EntryPoint::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("mediaItemId", this.mediaItemId)
    result.set("startWithOpenTags", this.startWithOpenTags)
    result.set("isUntaggedMedia", this.isUntaggedMedia)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FanZoneMediaPlayerFragmentArgs {
      // Sets the loader from this class's own class loader before any read, so that Parcelable
      // values of app classes such as EntryPoint can be unmarshalled.
      bundle.classLoader = FanZoneMediaPlayerFragmentArgs::class.java.classLoader
      val __entryPoint : FanZoneMediaPlayerFragment.EntryPoint?
      if (bundle.containsKey("entryPoint")) {
        if (Parcelable::class.java.isAssignableFrom(FanZoneMediaPlayerFragment.EntryPoint::class.java) || Serializable::class.java.isAssignableFrom(FanZoneMediaPlayerFragment.EntryPoint::class.java)) {
          // The cast targets the nullable type, so a stored null reaches the explicit null check
          // below. A stored value of another type makes the cast throw ClassCastException.
          __entryPoint = bundle.get("entryPoint") as FanZoneMediaPlayerFragment.EntryPoint?
        } else {
          throw UnsupportedOperationException(FanZoneMediaPlayerFragment.EntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__entryPoint == null) {
          throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing required key is an error rather than a default, unlike the two flags.
        throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
      }
      val __mediaItemId : String?
      if (bundle.containsKey("mediaItemId")) {
        // Bundle.getString also returns null when the key holds a non-string value, so the check
        // below rejects that case as well.
        __mediaItemId = bundle.getString("mediaItemId")
        if (__mediaItemId == null) {
          throw IllegalArgumentException("Argument \"mediaItemId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mediaItemId\" is missing and does not have an android:defaultValue")
      }
      val __startWithOpenTags : Boolean
      if (bundle.containsKey("startWithOpenTags")) {
        // Bundle.getBoolean returns false for a null or non-boolean value. For example, a stored
        // null reads here as false, whereas fromSavedStateHandle throws for the same input.
        __startWithOpenTags = bundle.getBoolean("startWithOpenTags")
      } else {
        __startWithOpenTags = false
      }
      val __isUntaggedMedia : Boolean
      if (bundle.containsKey("isUntaggedMedia")) {
        __isUntaggedMedia = bundle.getBoolean("isUntaggedMedia")
      } else {
        __isUntaggedMedia = false
      }
      return FanZoneMediaPlayerFragmentArgs(__entryPoint, __mediaItemId, __startWithOpenTags,
          __isUntaggedMedia)
    }

    /**
     * Applies the same required and optional rules as fromBundle, but reads through
     * SavedStateHandle.contains and get instead of Bundle accessors.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FanZoneMediaPlayerFragmentArgs {
      val __entryPoint : FanZoneMediaPlayerFragment.EntryPoint?
      if (savedStateHandle.contains("entryPoint")) {
        if (Parcelable::class.java.isAssignableFrom(FanZoneMediaPlayerFragment.EntryPoint::class.java) || Serializable::class.java.isAssignableFrom(FanZoneMediaPlayerFragment.EntryPoint::class.java)) {
          __entryPoint = savedStateHandle.get<FanZoneMediaPlayerFragment.EntryPoint?>("entryPoint")
        } else {
          throw UnsupportedOperationException(FanZoneMediaPlayerFragment.EntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__entryPoint == null) {
          throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
      }
      val __mediaItemId : String?
      if (savedStateHandle.contains("mediaItemId")) {
        __mediaItemId = savedStateHandle.get<String?>("mediaItemId")
        if (__mediaItemId == null) {
          throw IllegalArgumentException("Argument \"mediaItemId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mediaItemId\" is missing and does not have an android:defaultValue")
      }
      val __startWithOpenTags : Boolean?
      if (savedStateHandle.contains("startWithOpenTags")) {
        // A key that is present but null is rejected here, even though an absent key yields false.
        __startWithOpenTags = savedStateHandle["startWithOpenTags"]
        if (__startWithOpenTags == null) {
          throw IllegalArgumentException("Argument \"startWithOpenTags\" of type boolean does not support null values")
        }
      } else {
        __startWithOpenTags = false
      }
      val __isUntaggedMedia : Boolean?
      if (savedStateHandle.contains("isUntaggedMedia")) {
        __isUntaggedMedia = savedStateHandle["isUntaggedMedia"]
        if (__isUntaggedMedia == null) {
          throw IllegalArgumentException("Argument \"isUntaggedMedia\" of type boolean does not support null values")
        }
      } else {
        __isUntaggedMedia = false
      }
      return FanZoneMediaPlayerFragmentArgs(__entryPoint, __mediaItemId, __startWithOpenTags,
          __isUntaggedMedia)
    }
  }
}
