/*
 * Navigation arguments for the custom channel screen: a required channel URL, a starting point
 * that defaults to -1, and an optional input text. They convert to and from a Bundle or a
 * SavedStateHandle under fixed string keys. Both read paths reject a missing or null channel URL
 * and fall back to defaults for the other two.
 */
package sport.mojo.android.ui.chat.channel

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The property names drop the underscores that the stored keys keep, so the strings below must
 * stay in step across all four methods.
 */
data class CustomChannelFragmentArgs(
    val KEYCHANNELURL: String,
    val KEYSTARTINGPOINT: Long = -1L,
    val KEYINPUTTEXT: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("KEY_CHANNEL_URL", this.KEYCHANNELURL)
        result.putLong("KEY_STARTING_POINT", this.KEYSTARTINGPOINT)
        // A null text is still stored under its key, and fromBundle reads it back as null.
        result.putString("KEY_INPUT_TEXT", this.KEYINPUTTEXT)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("KEY_CHANNEL_URL", this.KEYCHANNELURL)
        result.set("KEY_STARTING_POINT", this.KEYSTARTINGPOINT)
        // As with the Bundle, a null text is stored under its key with a null value.
        result.set("KEY_INPUT_TEXT", this.KEYINPUTTEXT)
        return result
    }

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomChannelFragmentArgs {
            // The class loader is set before any read, so the Bundle unparcels with this class's
            // loader.
            bundle.classLoader = CustomChannelFragmentArgs::class.java.classLoader
            val __KEYCHANNELURL : String?
            if (bundle.containsKey("KEY_CHANNEL_URL")) {
                __KEYCHANNELURL = bundle.getString("KEY_CHANNEL_URL")
                // A key that is present but holds null is rejected, just like a missing key.
                if (__KEYCHANNELURL == null) {
                    throw IllegalArgumentException("Argument \"KEY_CHANNEL_URL\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"KEY_CHANNEL_URL\" is missing and does not have an android:defaultValue")
            }
            val __KEYSTARTINGPOINT : Long
            if (bundle.containsKey("KEY_STARTING_POINT")) {
                // getLong returns 0L when the stored value is null or not a Long. A present key
                // with a null value therefore yields 0, not -1.
                __KEYSTARTINGPOINT = bundle.getLong("KEY_STARTING_POINT")
            } else {
                // This matches the constructor default, so a Bundle without the key and a
                // default-built args object agree.
                __KEYSTARTINGPOINT = -1L
            }
            val __KEYINPUTTEXT : String?
            if (bundle.containsKey("KEY_INPUT_TEXT")) {
                __KEYINPUTTEXT = bundle.getString("KEY_INPUT_TEXT")
            } else {
                __KEYINPUTTEXT = null
            }
            return CustomChannelFragmentArgs(__KEYCHANNELURL,
                    __KEYSTARTINGPOINT,
                    __KEYINPUTTEXT)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CustomChannelFragmentArgs {
            val __KEYCHANNELURL : String?
            if (savedStateHandle.contains("KEY_CHANNEL_URL")) {
                __KEYCHANNELURL = savedStateHandle["KEY_CHANNEL_URL"]
                if (__KEYCHANNELURL == null) {
                    throw IllegalArgumentException("Argument \"KEY_CHANNEL_URL\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"KEY_CHANNEL_URL\" is missing and does not have an android:defaultValue")
            }
            val __KEYSTARTINGPOINT : Long?
            if (savedStateHandle.contains("KEY_STARTING_POINT")) {
                // Unlike fromBundle, a present key holding null throws here instead of becoming 0.
                __KEYSTARTINGPOINT = savedStateHandle["KEY_STARTING_POINT"]
                if (__KEYSTARTINGPOINT == null) {
                    throw IllegalArgumentException("Argument \"KEY_STARTING_POINT\" of type long does not support null values")
                }
            } else {
                // The same -1 default as the constructor and fromBundle.
                __KEYSTARTINGPOINT = -1L
            }
            val __KEYINPUTTEXT : String?
            if (savedStateHandle.contains("KEY_INPUT_TEXT")) {
                __KEYINPUTTEXT = savedStateHandle["KEY_INPUT_TEXT"]
            } else {
                // An absent key and a stored null both give a null text.
                __KEYINPUTTEXT = null
            }
            return CustomChannelFragmentArgs(__KEYCHANNELURL,
                    __KEYSTARTINGPOINT,
                    __KEYINPUTTEXT)
        }
    }
}
