/*
 * Carries the onboarding invite screen's two navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "onboardNavigationParameters" and "courseId". The
 * to-methods write both keys, and the companion's from-methods read the same keys back, so
 * renaming a key means changing all four methods. Reading checks that the key is present, then how
 * the parameters type is stored, then that the value is not null. It throws
 * IllegalArgumentException or UnsupportedOperationException rather than returning a partial
 * object.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class OnboardInviteFragmentArgs(
  val onboardNavigationParameters: OnboardNavigationParameters,
  val courseId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends on the declared class, not the runtime value, so every call takes the
    // same one. Parcelable is tested first, so a type implementing both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.putParcelable("onboardNavigationParameters", this.onboardNavigationParameters as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java))
        {
      result.putSerializable("onboardNavigationParameters", this.onboardNavigationParameters as
          Serializable)
    } else {
      // Reached only if OnboardNavigationParameters implements neither interface, in which case no
      // Bundle is built at all.
      throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // courseId is a primitive long, so it is written directly with no type check.
    result.putLong("courseId", this.courseId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      // Uses the same Parcelable-before-Serializable order as toBundle, so both containers hold
      // the value under the same key.
      result.set("onboardNavigationParameters", this.onboardNavigationParameters as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java))
        {
      result.set("onboardNavigationParameters", this.onboardNavigationParameters as Serializable)
    } else {
      throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The value is stored boxed as a Long, and fromSavedStateHandle reads it back as Long? and
    // rejects null.
    result.set("courseId", this.courseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnboardInviteFragmentArgs {
      // The class loader is set before any read so the Bundle can unmarshal the app's own
      // Parcelable or Serializable class.
      bundle.setClassLoader(OnboardInviteFragmentArgs::class.java.classLoader)
      val __onboardNavigationParameters : OnboardNavigationParameters?
      if (bundle.containsKey("onboardNavigationParameters")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          // Bundle.get returns an untyped object, and the cast is nullable so that a stored null
          // reaches the check below instead of failing inside the cast.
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
      // Presence is checked first because getLong returns 0 for a missing key, which would
      // otherwise pass silently as a course id.
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      return OnboardInviteFragmentArgs(__onboardNavigationParameters, __courseId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnboardInviteFragmentArgs {
      val __onboardNavigationParameters : OnboardNavigationParameters?
      if (savedStateHandle.contains("onboardNavigationParameters")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          __onboardNavigationParameters =
              savedStateHandle.get("onboardNavigationParameters") as OnboardNavigationParameters?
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
        // Read as Long? because a SavedStateHandle can hold an explicit null under a present key,
        // which Bundle.getLong never returns.
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      return OnboardInviteFragmentArgs(__onboardNavigationParameters, __courseId)
    }
  }
}
