/*
 * Carries the one required courseId navigation argument for the create-channel screen and converts
 * it to and from a Bundle and a SavedStateHandle under the same "courseId" key. Both readers throw
 * IllegalArgumentException when the key is absent, so any caller that opens this screen must
 * supply courseId.
 */
package sport.mojo.android.ui.chat.channel.create

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CustomCreateChannelFragmentArgs(
    val courseId: Long
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putLong("courseId", courseId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("courseId", courseId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomCreateChannelFragmentArgs {
            bundle.classLoader = CustomCreateChannelFragmentArgs::class.java.classLoader
            val __courseId: Long
            // This check is needed because getLong returns 0 for an absent key, which would
            // otherwise pass silently as a course id.
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getLong("courseId")
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }

            return CustomCreateChannelFragmentArgs(__courseId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CustomCreateChannelFragmentArgs {
            if (!savedStateHandle.contains("courseId")) {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            // The key can be present but hold null, so this second check raises its own error
            // instead of letting a null reach the non-null Long.
            val __courseId: Long = savedStateHandle.get<Long>("courseId")
                ?: throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")

            return CustomCreateChannelFragmentArgs(__courseId)
        }
    }
}
