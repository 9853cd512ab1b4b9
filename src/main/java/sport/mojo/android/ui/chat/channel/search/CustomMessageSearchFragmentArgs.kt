/*
 * Holds the single required navigation argument of the message search screen, a channel URL, and
 * converts it to and from a Bundle or a SavedStateHandle. Every conversion uses the key
 * "KEY_CHANNEL_URL", while the property is named KEYCHANNELURL, so writers and readers must keep
 * that string identical. Both factory methods throw IllegalArgumentException when the key is
 * absent or its value is null, so every instance holds a non-null URL.
 */
package sport.mojo.android.ui.chat.channel.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CustomMessageSearchFragmentArgs(
    val KEYCHANNELURL: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("KEY_CHANNEL_URL", this.KEYCHANNELURL)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("KEY_CHANNEL_URL", this.KEYCHANNELURL)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomMessageSearchFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels its contents with
            // this app's classes.
            bundle.setClassLoader(CustomMessageSearchFragmentArgs::class.java.classLoader)
            val KEYCHANNELURL : String?
            if (bundle.containsKey("KEY_CHANNEL_URL")) {
                KEYCHANNELURL = bundle.getString("KEY_CHANNEL_URL")
                // requireNotNull throws IllegalArgumentException with this message and smart-casts
                // the value to String for the constructor below.
                requireNotNull(KEYCHANNELURL) {
                    "Argument \"KEY_CHANNEL_URL\" is marked as non-null but was passed a null value."
                }
            } else {
                throw IllegalArgumentException("Required argument \"KEY_CHANNEL_URL\" is missing and does not have an android:defaultValue")
            }
            return CustomMessageSearchFragmentArgs(KEYCHANNELURL)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CustomMessageSearchFragmentArgs {
            // contains is checked first because a read returns null both for a missing key and for
            // a stored null, and the two cases get different messages.
            val KEYCHANNELURL : String?
            if (savedStateHandle.contains("KEY_CHANNEL_URL")) {
                KEYCHANNELURL = savedStateHandle["KEY_CHANNEL_URL"]
                if (KEYCHANNELURL == null) {
                    throw IllegalArgumentException("Argument \"KEY_CHANNEL_URL\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"KEY_CHANNEL_URL\" is missing and does not have an android:defaultValue")
            }
            return CustomMessageSearchFragmentArgs(KEYCHANNELURL)
        }
    }
}
