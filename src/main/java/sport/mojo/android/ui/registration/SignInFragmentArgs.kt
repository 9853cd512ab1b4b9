/*
 * Carries the two arguments of the sign-in screen and copies them into, or rebuilds them from,
 * either a Bundle or a SavedStateHandle under the same two string keys. Both readers treat a
 * missing key the same way: errorMessage becomes null and the deep-link flag becomes true. These
 * are also the constructor defaults, so an empty source gives the same object as
 * SignInFragmentArgs().
 */
package sport.mojo.android.ui.registration

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SignInFragmentArgs(
    val errorMessage: String? = null,
    val isFromAccountVerificationDeepLink: Boolean = true
) : NavArgs {
    /**
     * Both keys are always written, including a null errorMessage, so fromBundle on the result
     * finds both keys present and returns an equal object.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressLint("RestrictedApi")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("errorMessage", this.errorMessage)
        __result.putBoolean("isFromAccountVerificationDeepLink", this.isFromAccountVerificationDeepLink)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("errorMessage", this.errorMessage)
        __result.set("isFromAccountVerificationDeepLink", this.isFromAccountVerificationDeepLink)
        return __result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SignInFragmentArgs {
            // The class loader is set before any read so that values in the bundle are unparcelled
            // with this class's loader.
            bundle.classLoader = SignInFragmentArgs::class.java.classLoader
            val __errorMessage : String?
            if (bundle.containsKey("errorMessage")) {
                __errorMessage = bundle.getString("errorMessage")
            } else {
                __errorMessage = null
            }
            val __isFromAccountVerificationDeepLink : Boolean
            // Only a missing key falls back to true. A present key is read with getBoolean, which
            // gives false if the stored value is not a Boolean.
            if (bundle.containsKey("isFromAccountVerificationDeepLink")) {
                __isFromAccountVerificationDeepLink = bundle.getBoolean("isFromAccountVerificationDeepLink")
            } else {
                __isFromAccountVerificationDeepLink = true
            }
            return SignInFragmentArgs(__errorMessage, __isFromAccountVerificationDeepLink)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignInFragmentArgs {
            val __errorMessage : String?
            if (savedStateHandle.contains("errorMessage")) {
                // A key that is present but holds null reads as null, which is the same result as
                // a missing key.
                __errorMessage = savedStateHandle["errorMessage"]
            } else {
                __errorMessage = null
            }
            val __isFromAccountVerificationDeepLink : Boolean?
            if (savedStateHandle.contains("isFromAccountVerificationDeepLink")) {
                __isFromAccountVerificationDeepLink = savedStateHandle["isFromAccountVerificationDeepLink"]
                // Unlike the Bundle path, a key that is present but null is rejected here rather
                // than being replaced by the default true.
                if (__isFromAccountVerificationDeepLink == null) {
                    throw IllegalArgumentException("Argument \"isFromAccountVerificationDeepLink\" of type boolean does not support null values")
                }
            } else {
                __isFromAccountVerificationDeepLink = true
            }
            return SignInFragmentArgs(__errorMessage, __isFromAccountVerificationDeepLink)
        }
    }
}
