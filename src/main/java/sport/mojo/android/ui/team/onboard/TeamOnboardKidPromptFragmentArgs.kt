/*
 * Holds the three arguments of the kid prompt screen and converts them to and from a Bundle and a
 * SavedStateHandle under the keys onboardNavigationParameters, courseId and kids. Both writers
 * always store all three keys, and both readers demand that each key be present, so a round trip
 * through either container rebuilds the same fields; only kids may be null. The parameters object
 * is stored as Parcelable when its class implements Parcelable, otherwise as Serializable. Any
 * other class makes every conversion throw UnsupportedOperationException.
 */
package sport.mojo.android.ui.team.onboard

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.ui.registration.OnboardNavigationParameters

data class TeamOnboardKidPromptFragmentArgs(
  val onboardNavigationParameters: OnboardNavigationParameters,
  val courseId: Long,
  val kids: Array<sport.mojo.android.api.model.LiteKidDto>?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, so the same branch is taken on every call; a class
    // implementing both interfaces goes down the Parcelable branch.
    if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.putParcelable("onboardNavigationParameters",
          this.onboardNavigationParameters as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.putSerializable("onboardNavigationParameters",
          this.onboardNavigationParameters as Serializable)
    } else {
      throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putLong("courseId", this.courseId)
    // Stored even when kids is null, so the key exists, fromBundle's containsKey check passes, and
    // the result is a null array.
    result.putParcelableArray("kids", this.kids)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.set("onboardNavigationParameters",
          this.onboardNavigationParameters as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.set("onboardNavigationParameters",
          this.onboardNavigationParameters as Serializable)
    } else {
      throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("courseId", this.courseId)
    // Likewise set for a null array, which fromSavedStateHandle reads back as null.
    result.set("kids", this.kids)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TeamOnboardKidPromptFragmentArgs {
      // Parcelable values are unmarshalled with this class's class loader so app types such as
      // LiteKidDto and the parameters class can be resolved.
      bundle.classLoader = TeamOnboardKidPromptFragmentArgs::class.java.classLoader
      val __onboardNavigationParameters : OnboardNavigationParameters?
      if (bundle.containsKey("onboardNavigationParameters")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          // One untyped get covers both the Parcelable and Serializable cases; a stored null
          // passes the cast and is rejected by the check below.
          __onboardNavigationParameters =
              bundle.get("onboardNavigationParameters") as OnboardNavigationParameters?
        } else {
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__onboardNavigationParameters == null) {
          throw IllegalArgumentException("Argument \"onboardNavigationParameters\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onboardNavigationParameters\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        // Read with getLong, so this path has no null check, unlike fromSavedStateHandle.
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __kids : Array<sport.mojo.android.api.model.LiteKidDto>?
      if (bundle.containsKey("kids")) {
        // The stored array comes back typed Parcelable[], so each element is cast to LiteKidDto
        // and copied into a new typed array: two stored kids yield a fresh two-element array, and
        // a stored null stays null.
        __kids =
            bundle.getParcelableArray("kids")?.map{it as sport.mojo.android.api.model.LiteKidDto}?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"kids\" is missing and does not have an android:defaultValue")
      }
      return TeamOnboardKidPromptFragmentArgs(__onboardNavigationParameters, __courseId, __kids)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeamOnboardKidPromptFragmentArgs {
      val __onboardNavigationParameters : OnboardNavigationParameters?
      if (savedStateHandle.contains("onboardNavigationParameters")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          __onboardNavigationParameters = savedStateHandle.get<OnboardNavigationParameters?>("onboardNavigationParameters")
        } else {
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__onboardNavigationParameters == null) {
          throw IllegalArgumentException("Argument \"onboardNavigationParameters\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onboardNavigationParameters\" is missing and does not have an android:defaultValue")
      }
      // Nullable here because the handle can hold a null under the key; a present null is rejected
      // below.
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __kids : Array<sport.mojo.android.api.model.LiteKidDto>?
      if (savedStateHandle.contains("kids")) {
        // Same element-wise cast as in fromBundle, since the handle returns the array under its
        // Parcelable element type.
        __kids =
            savedStateHandle.get<Array<Parcelable>?>("kids")?.map{it as sport.mojo.android.api.model.LiteKidDto}?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"kids\" is missing and does not have an android:defaultValue")
      }
      return TeamOnboardKidPromptFragmentArgs(__onboardNavigationParameters, __courseId, __kids)
    }
  }
}
