/*
 * Carries the chat screen's optional channelUrl between a typed value and either a navigation
 * Bundle or a SavedStateHandle. The writers store it under the single "channelUrl" key and the
 * companion readers look for that same key, so the key strings must match on both sides.
 */
package sport.mojo.android.ui.chat

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChatFragmentArgs(
        val channelUrl: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString also stores a null channelUrl, so fromBundle finds the key and reads null
        // back.
        result.putString("channelUrl", this.channelUrl)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("channelUrl", this.channelUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            // The class loader is set before any read, so values the bundle unmarshals resolve
            // against this class's loader.
            bundle.setClassLoader(ChatFragmentArgs::class.java.classLoader)
            val __channelUrl : String?
            if (bundle.containsKey("channelUrl")) {
                __channelUrl = bundle.getString("channelUrl")
            } else {
                __channelUrl = null
            }
            return ChatFragmentArgs(__channelUrl)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatFragmentArgs {
            val __channelUrl : String?
            if (savedStateHandle.contains("channelUrl")) {
                __channelUrl = savedStateHandle["channelUrl"]
            } else {
                __channelUrl = null
            }
            return ChatFragmentArgs(__channelUrl)
        }
    }
}
