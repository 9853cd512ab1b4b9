/*
 * Carries the five required arguments of the ShareProfileFtue screen and converts them to and from
 * a Bundle and a SavedStateHandle. Both directions use the same key strings, so each from-method
 * reads back what the matching to-method wrote. FlowBehaviorDto is stored as Parcelable or
 * Serializable, chosen at run time from its class, and every path throws
 * UnsupportedOperationException if it is neither. Both readers require every key and reject null
 * for each argument with IllegalArgumentException, so a missing argument fails when the args are
 * built rather than later in the screen.
 */
package sport.mojo.android.ui.player.sharedprofile.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.FlowBehaviorDto

/**
 * Every property is required and none has a default value, so each reader throws on any missing
 * key.
 */
data class ShareProfileFtueFragmentArgs(
  val courseId: Long,
  val kidId: Long,
  val kidName: String,
  val isLiveStream: Boolean,
  val flowBehavior: FlowBehaviorDto
) : NavArgs {
  /**
   * Writes each argument with the Bundle putter for its type so fromBundle can read it back with
   * the matching getter.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("courseId", this.courseId)
    result.putLong("kidId", this.kidId)
    result.putString("kidName", this.kidName)
    result.putBoolean("isLiveStream", this.isLiveStream)
    // The check is on the declared class, not the instance, so every value takes the same branch.
    // A type that is both Parcelable and Serializable is stored as Parcelable, and Java enums
    // implement Serializable, so an enum takes the second branch.
    if (Parcelable::class.java.isAssignableFrom(FlowBehaviorDto::class.java)) {
      result.putParcelable("flowBehavior", this.flowBehavior as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FlowBehaviorDto::class.java)) {
      result.putSerializable("flowBehavior", this.flowBehavior as Serializable)
    } else {
      throw UnsupportedOperationException(FlowBehaviorDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys as toBundle so fromSavedStateHandle reads them back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["courseId"] = this.courseId
    result["kidId"] = this.kidId
    result["kidName"] = this.kidName
    result["isLiveStream"] = this.isLiveStream
    if (Parcelable::class.java.isAssignableFrom(FlowBehaviorDto::class.java)) {
      result["flowBehavior"] = this.flowBehavior as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(FlowBehaviorDto::class.java)) {
      result["flowBehavior"] = this.flowBehavior as Serializable
    } else {
      throw UnsupportedOperationException(FlowBehaviorDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShareProfileFtueFragmentArgs {
      // Sets the class loader before any read so that a Parcelable flowBehavior of an app class
      // can be unparceled.
      bundle.classLoader = ShareProfileFtueFragmentArgs::class.java.classLoader
      val __courseId : Long
      // containsKey is checked first because getLong returns 0 for a missing key, which could not
      // be told apart from a real id of 0.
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
        // getString yields null both for a stored null and for a value of another type, and both
        // are rejected here.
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
      val __flowBehavior : FlowBehaviorDto?
      if (bundle.containsKey("flowBehavior")) {
        if (Parcelable::class.java.isAssignableFrom(FlowBehaviorDto::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowBehaviorDto::class.java)) {
          // The cast is to the nullable type so that a stored null reaches the check below; a
          // value of another type fails the cast with ClassCastException.
          __flowBehavior = bundle.get("flowBehavior") as FlowBehaviorDto?
        } else {
          throw UnsupportedOperationException(FlowBehaviorDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flowBehavior == null) {
          throw IllegalArgumentException("Argument \"flowBehavior\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowBehavior\" is missing and does not have an android:defaultValue")
      }
      return ShareProfileFtueFragmentArgs(__courseId, __kidId, __kidName, __isLiveStream, __flowBehavior)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareProfileFtueFragmentArgs {
      // Boxed types are used because SavedStateHandle lookups are nullable; a key that is present
      // but holds null is rejected rather than defaulted.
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
      val __flowBehavior : FlowBehaviorDto?
      if (savedStateHandle.contains("flowBehavior")) {
        if (Parcelable::class.java.isAssignableFrom(FlowBehaviorDto::class.java) ||
            Serializable::class.java.isAssignableFrom(FlowBehaviorDto::class.java)) {
          __flowBehavior = savedStateHandle["flowBehavior"]
        } else {
          throw UnsupportedOperationException(FlowBehaviorDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flowBehavior == null) {
          throw IllegalArgumentException("Argument \"flowBehavior\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flowBehavior\" is missing and does not have an android:defaultValue")
      }
      // The null checks above let the nullable locals smart-cast to the non-null constructor
      // parameters, which are passed in declaration order.
      return ShareProfileFtueFragmentArgs(__courseId, __kidId, __kidName, __isLiveStream, __flowBehavior)
    }
  }
}
