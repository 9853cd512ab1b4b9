/*
 * Carries the first and last name into the sign-up email and password screen, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "firstName" and "lastName". Both readers
 * require both keys to be present with non-null values and throw IllegalArgumentException
 * otherwise. As a result, toBundle followed by fromBundle, or toSavedStateHandle followed by
 * fromSavedStateHandle, yields an equal instance.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SignUpEmailPasswordFragmentArgs(
    val firstName: String,
    val lastName: String,
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("firstName", firstName)
        bundle.putString("lastName", lastName)
        return bundle
    }

    /**
     * It uses the same keys as toBundle, so fromSavedStateHandle can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle["firstName"] = firstName
        savedStateHandle["lastName"] = lastName
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpEmailPasswordFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = SignUpEmailPasswordFragmentArgs::class.java.classLoader
            val __firstName : String?
            if (bundle.containsKey("firstName")) {
                __firstName = bundle.getString("firstName")
                if (__firstName == null) {
                    throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
            val __lastName : String?
            if (bundle.containsKey("lastName")) {
                __lastName = bundle.getString("lastName")
                if (__lastName == null) {
                    throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
            }
            // firstName is checked first, so when both keys are missing the error names firstName.
            return SignUpEmailPasswordFragmentArgs(__firstName, __lastName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SignUpEmailPasswordFragmentArgs {
            val __firstName : String?
            if (savedStateHandle.contains("firstName")) {
                // The value is read through the typed getter as String?, and null is rejected just
                // below, the same way as in fromBundle.
                __firstName = savedStateHandle["firstName"]
                if (__firstName == null) {
                    throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
            val __lastName : String?
            if (savedStateHandle.contains("lastName")) {
                __lastName = savedStateHandle["lastName"]
                if (__lastName == null) {
                    throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
            }
            // It applies the same order and the same non-null rule as fromBundle, so both sources
            // produce identical instances for identical data.
            return SignUpEmailPasswordFragmentArgs(__firstName, __lastName)
        }
    }
}
