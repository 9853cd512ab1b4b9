/*
 * Holds the paywall's one navigation argument, isOnboarding, and converts it to and from a Bundle
 * or SavedStateHandle under the key "isOnboarding", with false whenever the key is absent.
 */
package sport.mojo.android.ui.iap

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class PaywallFragmentArgs(
  public val isOnboarding: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isOnboarding", this.isOnboarding)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isOnboarding", this.isOnboarding)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PaywallFragmentArgs {
      bundle.setClassLoader(PaywallFragmentArgs::class.java.classLoader)
      val __isOnboarding : Boolean
      // A missing key falls back to false, the same as the constructor default.
      if (bundle.containsKey("isOnboarding")) {
        __isOnboarding = bundle.getBoolean("isOnboarding")
      } else {
        __isOnboarding = false
      }
      return PaywallFragmentArgs(__isOnboarding)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaywallFragmentArgs {
      val __isOnboarding : Boolean?
      if (savedStateHandle.contains("isOnboarding")) {
        __isOnboarding = savedStateHandle["isOnboarding"]
        // A key that is present but holds null is rejected, because the argument is a non-null
        // Boolean.
        if (__isOnboarding == null) {
          throw IllegalArgumentException("Argument \"isOnboarding\" of type boolean does not support null values")
        }
      } else {
        __isOnboarding = false
      }
      return PaywallFragmentArgs(__isOnboarding)
    }
  }
}
