/*
 * Carries the two arguments a channel settings screen is opened with, a channel URL under the key
 * KEY_CHANNEL_URL and a course id under courseId, and converts them to and from a Bundle or a
 * SavedStateHandle. The to- methods write both keys, and the matching from- methods read the same
 * keys back. Those readers throw IllegalArgumentException when either key is absent or the URL is
 * null. So toBundle output round-trips through fromBundle, and toSavedStateHandle output
 * round-trips through fromSavedStateHandle.
 */
package sport.mojo.android.ui.chat.channel.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CustomChannelSettingsFragmentArgs(
    val KEYCHANNELURL: String,
    val courseId: Long
) : NavArgs {
    /**
     * Builds a new Bundle on each call, so changing the returned Bundle does not touch this
     * object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("KEY_CHANNEL_URL", this.KEYCHANNELURL)
        result.putLong("courseId", this.courseId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("KEY_CHANNEL_URL", this.KEYCHANNELURL)
        result.set("courseId", this.courseId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomChannelSettingsFragmentArgs {
            // Set before any read, so that parcelled values in the bundle are unmarshalled with
            // this class's loader.
            bundle.classLoader = CustomChannelSettingsFragmentArgs::class.java.classLoader
            val __kEY_CHANNEL_URL : String?
            if (bundle.containsKey("KEY_CHANNEL_URL")) {
                __kEY_CHANNEL_URL = bundle.getString("KEY_CHANNEL_URL")
                if (__kEY_CHANNEL_URL == null) {
                    throw IllegalArgumentException("Argument \"KEY_CHANNEL_URL\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"KEY_CHANNEL_URL\" is missing and does not have an android:defaultValue")
            }
            val __courseId : Long
            if (bundle.containsKey("courseId")) {
                // A primitive read is enough here because the key was checked first; getLong alone
                // would give 0 for a missing key and hide the error.
                __courseId = bundle.getLong("courseId")
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            return CustomChannelSettingsFragmentArgs(__kEY_CHANNEL_URL, __courseId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CustomChannelSettingsFragmentArgs {
            val __kEY_CHANNEL_URL : String?
            if (savedStateHandle.contains("KEY_CHANNEL_URL")) {
                __kEY_CHANNEL_URL = savedStateHandle["KEY_CHANNEL_URL"]
                if (__kEY_CHANNEL_URL == null) {
                    throw IllegalArgumentException("Argument \"KEY_CHANNEL_URL\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"KEY_CHANNEL_URL\" is missing and does not have an android:defaultValue")
            }
            // Typed nullable because a SavedStateHandle can hold null under a key that is present.
            // A present null is rejected just like a missing key: courseId = null throws, while
            // courseId = 7L is passed through.
            val __courseId : Long?
            if (savedStateHandle.contains("courseId")) {
                __courseId = savedStateHandle["courseId"]
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            return CustomChannelSettingsFragmentArgs(__kEY_CHANNEL_URL, __courseId)
        }
    }
}
