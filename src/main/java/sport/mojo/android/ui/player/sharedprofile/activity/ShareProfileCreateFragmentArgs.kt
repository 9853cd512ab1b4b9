/*
 * Holds the five arguments that open the share-profile creation screen and converts them to and
 * from a Bundle or a SavedStateHandle. The two writers store each value under a key equal to its
 * property name, and the two companion readers look up those same keys. The readers throw
 * IllegalArgumentException when a key is absent or a required value is null. The reflection checks
 * store ApiAccessSetting through whichever of Parcelable or Serializable it implements, and if it
 * implements neither, the writers throw UnsupportedOperationException and so do the readers once
 * that key is found.
 */
package sport.mojo.android.ui.player.sharedprofile.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.ApiAccessSetting

/**
 * Every property is required with no default. The readers reject a missing key rather than
 * substituting a value, so any caller building a Bundle by hand must supply all five keys.
 */
data class ShareProfileCreateFragmentArgs(
  val courseId: Long,
  val kidId: Long,
  val kidName: String,
  val isLiveStream: Boolean,
  val defaultApiAccessSetting: ApiAccessSetting
) : NavArgs {
  /**
   * The key strings here must stay identical to those read in fromBundle, or a round trip fails
   * with a missing-argument exception.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("courseId", this.courseId)
    result.putLong("kidId", this.kidId)
    result.putString("kidName", this.kidName)
    result.putBoolean("isLiveStream", this.isLiveStream)
    // Parcelable is tested first, so a type implementing both interfaces is stored with
    // putParcelable. A Kotlin enum is always Serializable through java.lang.Enum, so an enum
    // ApiAccessSetting takes the second branch.
    if (Parcelable::class.java.isAssignableFrom(ApiAccessSetting::class.java)) {
      result.putParcelable("defaultApiAccessSetting", this.defaultApiAccessSetting as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ApiAccessSetting::class.java)) {
      result.putSerializable("defaultApiAccessSetting", this.defaultApiAccessSetting as Serializable)
    } else {
      throw UnsupportedOperationException(ApiAccessSetting::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This mirrors toBundle but targets a SavedStateHandle, whose keys must match those read by
   * fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("courseId", this.courseId)
    result.set("kidId", this.kidId)
    result.set("kidName", this.kidName)
    result.set("isLiveStream", this.isLiveStream)
    if (Parcelable::class.java.isAssignableFrom(ApiAccessSetting::class.java)) {
      result.set("defaultApiAccessSetting", this.defaultApiAccessSetting as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ApiAccessSetting::class.java)) {
      result.set("defaultApiAccessSetting", this.defaultApiAccessSetting as Serializable)
    } else {
      throw UnsupportedOperationException(ApiAccessSetting::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShareProfileCreateFragmentArgs {
      // Setting this class's loader lets the Bundle unmarshal a Parcelable ApiAccessSetting from
      // the app's own classes.
      bundle.setClassLoader(ShareProfileCreateFragmentArgs::class.java.classLoader)
      val __courseId : Long
      // getLong returns 0 for an absent key, so containsKey is what tells a missing courseId apart
      // from a real value of 0.
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __kidId : Long
      if (bundle.containsKey("kidId")) {
        __kidId = bundle.getLong("kidId")
      } else {
        throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
      }
      val __kidName : String?
      if (bundle.containsKey("kidName")) {
        __kidName = bundle.getString("kidName")
        // The key can exist yet yield null, either because null was stored or because a non-String
        // value was stored and getString falls back to null. Both cases are rejected here.
        if (__kidName == null) {
          throw IllegalArgumentException("Argument \"kidName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"kidName\" is missing and does not have an android:defaultValue")
      }
      val __isLiveStream : Boolean
      if (bundle.containsKey("isLiveStream")) {
        __isLiveStream = bundle.getBoolean("isLiveStream")
      } else {
        throw IllegalArgumentException("Required argument \"isLiveStream\" is missing and does not have an android:defaultValue")
      }
      val __defaultApiAccessSetting : ApiAccessSetting?
      if (bundle.containsKey("defaultApiAccessSetting")) {
        if (Parcelable::class.java.isAssignableFrom(ApiAccessSetting::class.java) ||
            Serializable::class.java.isAssignableFrom(ApiAccessSetting::class.java)) {
          // A value of an unrelated type under this key fails this cast with ClassCastException
          // instead of the IllegalArgumentException used elsewhere.
          __defaultApiAccessSetting = bundle.get("defaultApiAccessSetting") as ApiAccessSetting?
        } else {
          throw UnsupportedOperationException(ApiAccessSetting::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable cast lets a stored null through, so it is caught here to keep the
        // constructor's non-null parameter satisfied.
        if (__defaultApiAccessSetting == null) {
          throw IllegalArgumentException("Argument \"defaultApiAccessSetting\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"defaultApiAccessSetting\" is missing and does not have an android:defaultValue")
      }
      return ShareProfileCreateFragmentArgs(__courseId, __kidId, __kidName, __isLiveStream,
          __defaultApiAccessSetting)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ShareProfileCreateFragmentArgs {
      // SavedStateHandle lookups return nullable values even for primitives, so a stored null must
      // be checked separately from a missing key.
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __kidId : Long?
      if (savedStateHandle.contains("kidId")) {
        __kidId = savedStateHandle["kidId"]
        if (__kidId == null) {
          throw IllegalArgumentException("Argument \"kidId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
      }
      val __kidName : String?
      if (savedStateHandle.contains("kidName")) {
        __kidName = savedStateHandle["kidName"]
        if (__kidName == null) {
          throw IllegalArgumentException("Argument \"kidName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"kidName\" is missing and does not have an android:defaultValue")
      }
      val __isLiveStream : Boolean?
      if (savedStateHandle.contains("isLiveStream")) {
        __isLiveStream = savedStateHandle["isLiveStream"]
        if (__isLiveStream == null) {
          throw IllegalArgumentException("Argument \"isLiveStream\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isLiveStream\" is missing and does not have an android:defaultValue")
      }
      val __defaultApiAccessSetting : ApiAccessSetting?
      if (savedStateHandle.contains("defaultApiAccessSetting")) {
        // This is the same reflection test as in fromBundle. Either interface is accepted because
        // the handle's value is returned as stored, without a type-specific getter.
        if (Parcelable::class.java.isAssignableFrom(ApiAccessSetting::class.java) ||
            Serializable::class.java.isAssignableFrom(ApiAccessSetting::class.java)) {
          __defaultApiAccessSetting = savedStateHandle["defaultApiAccessSetting"]
        } else {
          throw UnsupportedOperationException(ApiAccessSetting::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__defaultApiAccessSetting == null) {
          throw IllegalArgumentException("Argument \"defaultApiAccessSetting\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"defaultApiAccessSetting\" is missing and does not have an android:defaultValue")
      }
      return ShareProfileCreateFragmentArgs(__courseId, __kidId, __kidName, __isLiveStream,
          __defaultApiAccessSetting)
    }
  }
}
