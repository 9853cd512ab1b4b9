/*
 * Carries the chat tab's optional channel URL and converts it to and from a Bundle or a
 * SavedStateHandle under the key "channelUrl". Both readers treat a missing key as null, so
 * converting either way and back keeps the value.
 */
package sport.mojo.android.ui.chat.tab

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ChatTabFragmentArgs(
    public val channelUrl: String? = null
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("channelUrl", this.channelUrl)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("channelUrl", this.channelUrl)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ChatTabFragmentArgs {
            // The bundle's class loader is set before anything is read from it, so any
            // unparcelling uses this class's loader.
            bundle.classLoader = ChatTabFragmentArgs::class.java.classLoader
            val __channelUrl : String?
            if (bundle.containsKey("channelUrl")) {
                __channelUrl = bundle.getString("channelUrl")
            } else {
                __channelUrl = null
            }
            return ChatTabFragmentArgs(__channelUrl)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatTabFragmentArgs {
            val __channelUrl : String?
            if (savedStateHandle.contains("channelUrl")) {
                // A key that is present but holds null also gives null, the same as a missing key.
                __channelUrl = savedStateHandle["channelUrl"]
            } else {
                __channelUrl = null
            }
            return ChatTabFragmentArgs(__channelUrl)
        }
    }
}
