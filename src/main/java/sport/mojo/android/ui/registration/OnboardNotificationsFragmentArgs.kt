/*
 * Holds this screen's single required navigation argument, onboardNavigationParameters, and
 * converts it to and from a Bundle or a SavedStateHandle under that same key. The writers decide
 * at runtime how to store the value: as Parcelable if the class implements it, otherwise as
 * Serializable. If the class implements neither, they throw UnsupportedOperationException. The
 * readers require the key to be present and its value to be non-null; otherwise they throw
 * IllegalArgumentException. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class OnboardNotificationsFragmentArgs(
  val onboardNavigationParameters: OnboardNavigationParameters
) : NavArgs {
  /**
   * The suppressed warning covers the casts below; each cast only runs after isAssignableFrom has
   * confirmed the interface at runtime.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.putParcelable("onboardNavigationParameters",
          this.onboardNavigationParameters as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.putSerializable("onboardNavigationParameters",
          this.onboardNavigationParameters as Serializable)
    } else {
      // This branch is reached only when the class implements neither Parcelable nor Serializable.
      throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      // The same Parcelable-then-Serializable order is used here, so a handle stores the value in
      // the same form a Bundle would.
      result.set("onboardNavigationParameters", this.onboardNavigationParameters as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.set("onboardNavigationParameters", this.onboardNavigationParameters as Serializable)
    } else {
      throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnboardNotificationsFragmentArgs {
      // Setting the class loader lets the Bundle rebuild the app's own argument class when it
      // unparcels the value.
      bundle.setClassLoader(OnboardNotificationsFragmentArgs::class.java.classLoader)
      val __onboardNavigationParameters : OnboardNavigationParameters?
      if (bundle.containsKey("onboardNavigationParameters")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          // If the stored value is of another type, this cast throws ClassCastException.
          __onboardNavigationParameters =
              bundle.get("onboardNavigationParameters") as OnboardNavigationParameters?
        } else {
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the constructor takes a
        // non-null value.
        if (__onboardNavigationParameters == null) {
          throw IllegalArgumentException("Argument \"onboardNavigationParameters\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"onboardNavigationParameters\" is missing and does not have an android:defaultValue")
      }
      return OnboardNotificationsFragmentArgs(__onboardNavigationParameters)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OnboardNotificationsFragmentArgs {
      // This follows the same steps as fromBundle but reads from the handle's key, with no class
      // loader step.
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
        // A null value under a present key is rejected here just as in fromBundle.
        if (__onboardNavigationParameters == null) {
          throw IllegalArgumentException("Argument \"onboardNavigationParameters\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onboardNavigationParameters\" is missing and does not have an android:defaultValue")
      }
      // The returned args hold the value as read, without copying or validating its contents.
      return OnboardNotificationsFragmentArgs(__onboardNavigationParameters)
    }
  }
}
