/*
 * Carries the six navigation arguments of the fullscreen media screen and converts them to and
 * from a Bundle or a SavedStateHandle. The same six string keys are written by toBundle and
 * toSavedStateHandle and read by fromBundle and fromSavedStateHandle, so a key renamed on one side
 * makes the matching reader throw for a missing argument. The four String fields are stored as
 * plain strings. mediaType and playbackState are stored as Parcelable or Serializable, depending
 * on which interface their class implements. Every argument is required and non-null, and the
 * readers reject a missing key or a null value with IllegalArgumentException.
 */
package sport.mojo.android.ui.media

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.MediaType

/**
 * Implements NavArgs so a navigation host can build it from a destination's arguments; all six
 * properties are non-null and have no defaults, matching the readers, which throw when any key is
 * absent.
 */
data class FullscreenMediaFragmentArgs(
  val mediaUrl: String,
  val mediaType: MediaType,
  val imageUrl: String,
  val playbackState: MediaHeaderViewModel.PlaybackState,
  val analyticsTitle: String,
  val analyticsSeries: String
) : NavArgs {
  /**
   * Writes the arguments in declaration order into a fresh Bundle; nothing here checks that the
   * strings are non-empty, so an empty URL round-trips unchanged.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("mediaUrl", this.mediaUrl)
    // The branch depends only on the class of MediaType, never on the value, so for a given build
    // every call takes the same path. Parcelable wins when the class implements both interfaces,
    // and Serializable is used otherwise. A class with neither makes every call throw, and the
    // partly filled Bundle is discarded.
    if (Parcelable::class.java.isAssignableFrom(MediaType::class.java)) {
      result.putParcelable("mediaType", this.mediaType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
      result.putSerializable("mediaType", this.mediaType as Serializable)
    } else {
      throw UnsupportedOperationException(MediaType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("imageUrl", this.imageUrl)
    // Same rule as for mediaType, applied to the class of playbackState.
    if (Parcelable::class.java.isAssignableFrom(MediaHeaderViewModel.PlaybackState::class.java)) {
      result.putParcelable("playbackState", this.playbackState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MediaHeaderViewModel.PlaybackState::class.java)) {
      result.putSerializable("playbackState", this.playbackState as Serializable)
    } else {
      throw UnsupportedOperationException(MediaHeaderViewModel.PlaybackState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("analyticsTitle", this.analyticsTitle)
    result.putString("analyticsSeries", this.analyticsSeries)
    return result
  }

  /**
   * Mirrors toBundle but stores into a new SavedStateHandle through set; the class checks on
   * mediaType and playbackState run in the same order, so a class implementing neither interface
   * throws here too.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("mediaUrl", this.mediaUrl)
    if (Parcelable::class.java.isAssignableFrom(MediaType::class.java)) {
      result.set("mediaType", this.mediaType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
      result.set("mediaType", this.mediaType as Serializable)
    } else {
      throw UnsupportedOperationException(MediaType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("imageUrl", this.imageUrl)
    if (Parcelable::class.java.isAssignableFrom(MediaHeaderViewModel.PlaybackState::class.java)) {
      result.set("playbackState", this.playbackState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MediaHeaderViewModel.PlaybackState::class.java)) {
      result.set("playbackState", this.playbackState as Serializable)
    } else {
      throw UnsupportedOperationException(MediaHeaderViewModel.PlaybackState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("analyticsTitle", this.analyticsTitle)
    result.set("analyticsSeries", this.analyticsSeries)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FullscreenMediaFragmentArgs {
      // Sets the loader used to unmarshal Parcelable and Serializable values, so app classes such
      // as MediaType can be resolved when the Bundle came through a parcel.
      bundle.setClassLoader(FullscreenMediaFragmentArgs::class.java.classLoader)
      val __mediaUrl : String?
      if (bundle.containsKey("mediaUrl")) {
        __mediaUrl = bundle.getString("mediaUrl")
        // A key that is present but holds null gets the non-null error, while an absent key gets
        // the missing-argument error; getString also returns null when the stored value is not a
        // String, which lands in the first case.
        if (__mediaUrl == null) {
          throw IllegalArgumentException("Argument \"mediaUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mediaUrl\" is missing and does not have an android:defaultValue")
      }
      val __mediaType : MediaType?
      if (bundle.containsKey("mediaType")) {
        // The interface check repeats the one in toBundle. When it passes, the raw value is
        // fetched untyped and cast, so a value of another type stored under this key fails with
        // ClassCastException rather than the IllegalArgumentException used for nulls.
        if (Parcelable::class.java.isAssignableFrom(MediaType::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaType::class.java)) {
          __mediaType = bundle.get("mediaType") as MediaType?
        } else {
          throw UnsupportedOperationException(MediaType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__mediaType == null) {
          throw IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue")
      }
      val __imageUrl : String?
      if (bundle.containsKey("imageUrl")) {
        __imageUrl = bundle.getString("imageUrl")
        if (__imageUrl == null) {
          throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
      }
      val __playbackState : MediaHeaderViewModel.PlaybackState?
      if (bundle.containsKey("playbackState")) {
        if (Parcelable::class.java.isAssignableFrom(MediaHeaderViewModel.PlaybackState::class.java) ||
            Serializable::class.java.isAssignableFrom(MediaHeaderViewModel.PlaybackState::class.java)) {
          __playbackState = bundle.get("playbackState") as MediaHeaderViewModel.PlaybackState?
        } else {
          throw UnsupportedOperationException(MediaHeaderViewModel.PlaybackState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__playbackState == null) {
          throw IllegalArgumentException("Argument \"playbackState\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playbackState\" is missing and does not have an android:defaultValue")
      }
      val __analyticsTitle : String?
      if (bundle.containsKey("analyticsTitle")) {
        __analyticsTitle = bundle.getString("analyticsTitle")
        if (__analyticsTitle == null) {
          throw IllegalArgumentException("Argument \"analyticsTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"analyticsTitle\" is missing and does not have an android:defaultValue")
      }
      val __analyticsSeries : String?
      if (bundle.containsKey("analyticsSeries")) {
        __analyticsSeries = bundle.getString("analyticsSeries")
        if (__analyticsSeries == null) {
          throw IllegalArgumentException("Argument \"analyticsSeries\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"analyticsSeries\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all six keys were present and non-null; the checks run in declaration
      // order, so with both mediaUrl and imageUrl missing the error names mediaUrl.
      return FullscreenMediaFragmentArgs(__mediaUrl, __mediaType, __imageUrl, __playbackState,
          __analyticsTitle, __analyticsSeries)
    }

    /**
     * Reads the same six keys with the same missing-versus-null rules as fromBundle, but without
     * the Parcelable or Serializable class check and without a class loader step; each value comes
     * from the handle's generic get and is typed by its local declaration.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FullscreenMediaFragmentArgs {
      val __mediaUrl : String?
      if (savedStateHandle.contains("mediaUrl")) {
        __mediaUrl = savedStateHandle["mediaUrl"]
        if (__mediaUrl == null) {
          throw IllegalArgumentException("Argument \"mediaUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mediaUrl\" is missing and does not have an android:defaultValue")
      }
      val __mediaType : MediaType?
      if (savedStateHandle.contains("mediaType")) {
        // The handle's get is generic, so the type comes from the declared MediaType? of the
        // local; no explicit cast or class check is made here.
        __mediaType = savedStateHandle["mediaType"]
        if (__mediaType == null) {
          throw IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue")
      }
      val __imageUrl : String?
      if (savedStateHandle.contains("imageUrl")) {
        __imageUrl = savedStateHandle["imageUrl"]
        if (__imageUrl == null) {
          throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
      }
      val __playbackState : MediaHeaderViewModel.PlaybackState?
      if (savedStateHandle.contains("playbackState")) {
        __playbackState = savedStateHandle["playbackState"]
        if (__playbackState == null) {
          throw IllegalArgumentException("Argument \"playbackState\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playbackState\" is missing and does not have an android:defaultValue")
      }
      val __analyticsTitle : String?
      if (savedStateHandle.contains("analyticsTitle")) {
        __analyticsTitle = savedStateHandle["analyticsTitle"]
        if (__analyticsTitle == null) {
          throw IllegalArgumentException("Argument \"analyticsTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"analyticsTitle\" is missing and does not have an android:defaultValue")
      }
      val __analyticsSeries : String?
      if (savedStateHandle.contains("analyticsSeries")) {
        __analyticsSeries = savedStateHandle["analyticsSeries"]
        if (__analyticsSeries == null) {
          throw IllegalArgumentException("Argument \"analyticsSeries\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"analyticsSeries\" is missing and does not have an android:defaultValue")
      }
      return FullscreenMediaFragmentArgs(__mediaUrl, __mediaType, __imageUrl, __playbackState,
          __analyticsTitle, __analyticsSeries)
    }
  }
}
