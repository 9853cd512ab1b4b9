/*
 * Mirrors the activity arguments for the player fragment: the same required liveStreamId and
 * setResult flag defaulting to false, written to and read from a Bundle or SavedStateHandle under
 * identical keys. Because the keys match, a bundle built by LiveStreamPlayerActivityArgs.toBundle
 * also parses here. Reading throws IllegalArgumentException when liveStreamId is absent or null; a
 * missing setResult becomes false.
 */
package sport.mojo.android.ui.event.livestream.player

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LiveStreamPlayerFragmentArgs(
    val liveStreamId: String,
    val setResult: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("liveStreamId", this.liveStreamId)
        result.putBoolean("setResult", this.setResult)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("liveStreamId", this.liveStreamId)
        result.set("setResult", this.setResult)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveStreamPlayerFragmentArgs {
            // Setting the loader before reading lets the bundle unparcel class-dependent values
            // with this app's classes; plain strings and booleans read either way.
            bundle.classLoader = LiveStreamPlayerFragmentArgs::class.java.classLoader
            val __liveStreamId : String?
            if (bundle.containsKey("liveStreamId")) {
                // getString returns null both for a stored null and for a non-String value, and
                // the check below rejects either case.
                __liveStreamId = bundle.getString("liveStreamId")
                if (__liveStreamId == null) {
                    throw IllegalArgumentException("Argument \"liveStreamId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"liveStreamId\" is missing and does not have an android:defaultValue")
            }
            val __setResult : Boolean
            if (bundle.containsKey("setResult")) {
                __setResult = bundle.getBoolean("setResult")
            } else {
                __setResult = false
            }
            return LiveStreamPlayerFragmentArgs(__liveStreamId, __setResult)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LiveStreamPlayerFragmentArgs {
            val __liveStreamId : String?
            if (savedStateHandle.contains("liveStreamId")) {
                __liveStreamId = savedStateHandle["liveStreamId"]
                if (__liveStreamId == null) {
                    throw IllegalArgumentException("Argument \"liveStreamId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"liveStreamId\" is missing and does not have an android:defaultValue")
            }
            val __setResult : Boolean?
            if (savedStateHandle.contains("setResult")) {
                // A key present with a null value throws, and only an absent key falls back to
                // false; for example, a handle holding just liveStreamId "x" yields setResult
                // false.
                __setResult = savedStateHandle["setResult"]
                if (__setResult == null) {
                    throw IllegalArgumentException("Argument \"setResult\" of type boolean does not support null values")
                }
            } else {
                __setResult = false
            }
            return LiveStreamPlayerFragmentArgs(__liveStreamId, __setResult)
        }
    }
}
