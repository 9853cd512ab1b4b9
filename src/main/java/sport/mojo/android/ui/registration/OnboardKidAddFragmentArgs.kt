/*
 * Holds one required argument, an OnboardNavigationParameters value, and converts it to and from a
 * Bundle or a SavedStateHandle. The writers, toBundle and toSavedStateHandle, store it under the
 * key "onboardNavigationParameters". They pick the Parcelable form first and the Serializable form
 * second, and throw if the type is neither. The readers, fromBundle and fromSavedStateHandle, read
 * that same key back and reject a missing key or a null value. The key string must stay identical
 * in all four methods, or a round trip fails with the missing-argument error.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class OnboardKidAddFragmentArgs(
  val onboardNavigationParameters: OnboardNavigationParameters
) : NavArgs {
  /**
   * The casts are to interfaces, and the enclosing branch has already confirmed the class
   * implements that interface, so the warning is suppressed rather than acted on.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is always stored as
    // Parcelable. The test is on the declared class, not the instance, so the same branch is taken
    // on every call.
    if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.putParcelable("onboardNavigationParameters",
          this.onboardNavigationParameters as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.putSerializable("onboardNavigationParameters",
          this.onboardNavigationParameters as Serializable)
    } else {
      // Reached only when the class implements neither interface, so no Bundle is returned at all.
      throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      // The branches mirror toBundle, so a type accepted there is accepted here and stored as the
      // same value.
      result.set("onboardNavigationParameters",
          this.onboardNavigationParameters as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.set("onboardNavigationParameters",
          this.onboardNavigationParameters as Serializable)
    } else {
      throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnboardKidAddFragmentArgs {
      // The Bundle needs the app's class loader to rebuild app-defined Parcelable or Serializable
      // objects when it unpacks its contents.
      bundle.classLoader = OnboardKidAddFragmentArgs::class.java.classLoader
      val __onboardNavigationParameters : OnboardNavigationParameters?
      if (bundle.containsKey("onboardNavigationParameters")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          // bundle.get returns the value whichever way it was stored. A value of some other type
          // under this key fails here with ClassCastException.
          __onboardNavigationParameters =
              bundle.get("onboardNavigationParameters") as OnboardNavigationParameters?
        } else {
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a key that is absent.
        if (__onboardNavigationParameters == null) {
          throw IllegalArgumentException("Argument \"onboardNavigationParameters\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onboardNavigationParameters\" is missing and does not have an android:defaultValue")
      }
      return OnboardKidAddFragmentArgs(__onboardNavigationParameters)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnboardKidAddFragmentArgs {
      val __onboardNavigationParameters : OnboardNavigationParameters?
      if (savedStateHandle.contains("onboardNavigationParameters")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          __onboardNavigationParameters =
              savedStateHandle.get<OnboardNavigationParameters?>("onboardNavigationParameters")
        } else {
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same rule as fromBundle applies: the key must exist and its value must be non-null.
        if (__onboardNavigationParameters == null) {
          throw IllegalArgumentException("Argument \"onboardNavigationParameters\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onboardNavigationParameters\" is missing and does not have an android:defaultValue")
      }
      return OnboardKidAddFragmentArgs(__onboardNavigationParameters)
    }
  }
}
