/*
 * Carries the two navigation arguments for the kid-goals onboarding screen: a required
 * OnboardNavigationParameters object and a course id. It converts them to and from a Bundle or a
 * SavedStateHandle under the fixed keys "onboardNavigationParameters" and "courseId". The write
 * and read sides must use the same keys, so a value written by toBundle can be read back by
 * fromBundle. For example, courseId 42 is stored as 42L and read back as 42. Both read paths
 * reject a missing key or a null parameters value with IllegalArgumentException.
 */
package sport.mojo.android.ui.registration.goals

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.ui.registration.OnboardNavigationParameters

data class OnboardKidGoalsFragmentArgs(
  val onboardNavigationParameters: OnboardNavigationParameters,
  val courseId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the instance, so every call takes the same branch.
    // Parcelable is tested first, so a type that implements both interfaces is always stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.putParcelable("onboardNavigationParameters",
          this.onboardNavigationParameters as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java))
        {
      result.putSerializable("onboardNavigationParameters",
          this.onboardNavigationParameters as Serializable)
    } else {
      // Reached only if OnboardNavigationParameters implements neither interface, in which case
      // the Bundle has no way to store it.
      throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A Long is stored as a primitive, so it can never be null in the Bundle.
    result.putLong("courseId", this.courseId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.set("onboardNavigationParameters",
          this.onboardNavigationParameters as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java))
        {
      result.set("onboardNavigationParameters",
          this.onboardNavigationParameters as Serializable)
    } else {
      throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("courseId", this.courseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnboardKidGoalsFragmentArgs {
      // Parcelable values are unmarshalled lazily on first access. Without this class loader, the
      // app's own classes could fail to load when read.
      bundle.setClassLoader(OnboardKidGoalsFragmentArgs::class.java.getClassLoader())
      val __onboardNavigationParameters : OnboardNavigationParameters?
      if (bundle.containsKey("onboardNavigationParameters")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          // get plus a cast covers both the Parcelable and the Serializable storage forms. A
          // stored value of another type would make this cast throw ClassCastException.
          __onboardNavigationParameters =
              bundle.get("onboardNavigationParameters") as OnboardNavigationParameters?
        } else {
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is treated the same as an invalid value and
        // rejected.
        if (__onboardNavigationParameters == null) {
          throw IllegalArgumentException("Argument \"onboardNavigationParameters\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onboardNavigationParameters\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        // The key is checked first because getLong returns 0 for an absent key, which would
        // silently become a course id of 0.
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      return OnboardKidGoalsFragmentArgs(__onboardNavigationParameters, __courseId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnboardKidGoalsFragmentArgs {
      val __onboardNavigationParameters : OnboardNavigationParameters?
      if (savedStateHandle.contains("onboardNavigationParameters")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          // The handle's untyped get returns whatever was stored, so it is cast to the nullable
          // type and null-checked below.
          __onboardNavigationParameters =
              savedStateHandle["onboardNavigationParameters"] as OnboardNavigationParameters?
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
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        // Unlike getLong, the handle yields a boxed Long?, so a stored null must be rejected
        // explicitly.
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here, because every null path above has already
      // thrown.
      return OnboardKidGoalsFragmentArgs(__onboardNavigationParameters, __courseId)
    }
  }
}
