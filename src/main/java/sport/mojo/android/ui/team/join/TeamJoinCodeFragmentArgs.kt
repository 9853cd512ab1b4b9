/*
 * Converts the join-code screen's one required argument between this data class and the two
 * Android state containers, Bundle and SavedStateHandle. toBundle and toSavedStateHandle store the
 * value under the key "onboardNavigationParameters", and fromBundle and fromSavedStateHandle read
 * it back from that same key, so the key must stay identical on all four paths. Which storage form
 * is used is decided at runtime by checking the interfaces implemented by
 * OnboardNavigationParameters. Reading throws IllegalArgumentException when the key is absent or
 * holds null, so a built instance always has a non-null value.
 */
package sport.mojo.android.ui.team.join

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.ui.registration.OnboardNavigationParameters

public data class TeamJoinCodeFragmentArgs(
  public val onboardNavigationParameters: OnboardNavigationParameters
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is always written
    // as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.putParcelable("onboardNavigationParameters", this.onboardNavigationParameters as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.putSerializable("onboardNavigationParameters", this.onboardNavigationParameters as
          Serializable)
    } else {
      // If neither interface matches, this throws instead of returning a Bundle without the
      // required key, which fromBundle would later reject as missing.
      throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same Parcelable-then-Serializable order as toBundle, so both containers hold the
   * value in the same form.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.set("onboardNavigationParameters", this.onboardNavigationParameters as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.set("onboardNavigationParameters", this.onboardNavigationParameters as Serializable)
    } else {
      throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TeamJoinCodeFragmentArgs {
      // The Bundle needs this class loader to rebuild app-defined Parcelable classes while
      // unmarshalling; without it, reading the value can fail to resolve
      // OnboardNavigationParameters.
      bundle.setClassLoader(TeamJoinCodeFragmentArgs::class.java.classLoader)
      val __onboardNavigationParameters : OnboardNavigationParameters?
      if (bundle.containsKey("onboardNavigationParameters")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          // The value is read back in whichever form it was stored, and the cast is nullable so
          // that a stored null reaches the explicit check below instead of failing inside the
          // cast.
          __onboardNavigationParameters = bundle.get("onboardNavigationParameters") as OnboardNavigationParameters?
        } else {
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported separately from a missing key, which is
        // handled in the else branch.
        if (__onboardNavigationParameters == null) {
          throw IllegalArgumentException("Argument \"onboardNavigationParameters\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onboardNavigationParameters\" is missing and does not have an android:defaultValue")
      }
      return TeamJoinCodeFragmentArgs(__onboardNavigationParameters)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeamJoinCodeFragmentArgs {
      val __onboardNavigationParameters : OnboardNavigationParameters?
      if (savedStateHandle.contains("onboardNavigationParameters")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          // The stored type is inferred from the declared variable, and no class loader setup is
          // done on this path.
          __onboardNavigationParameters = savedStateHandle["onboardNavigationParameters"]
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
      return TeamJoinCodeFragmentArgs(__onboardNavigationParameters)
    }
  }
}
