/*
 * Holds the activity's arguments, a required liveStreamId and a setResult flag that defaults to
 * false, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "liveStreamId" and "setResult". The writers always store both keys. The readers rebuild an
 * instance, throwing IllegalArgumentException when liveStreamId is missing or null and using false
 * when setResult is missing, so a round trip through either form gives an equal object.
 */
package sport.mojo.android.ui.event.livestream.player

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LiveStreamPlayerActivityArgs(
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
        fun fromBundle(bundle: Bundle): LiveStreamPlayerActivityArgs {
            // The class loader is set on the bundle before any key is read, so values that need
            // this app's classes can be unparcelled.
            bundle.classLoader = LiveStreamPlayerActivityArgs::class.java.classLoader
            val __liveStreamId : String?
            if (bundle.containsKey("liveStreamId")) {
                __liveStreamId = bundle.getString("liveStreamId")
                if (__liveStreamId == null) {
                    throw IllegalArgumentException("Argument \"liveStreamId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"liveStreamId\" is missing and does not have an android:defaultValue")
            }
            val __setResult : Boolean
            if (bundle.containsKey("setResult")) {
                // Bundle.getBoolean yields false when the key holds a non-boolean value, so a
                // wrongly typed value reads as false rather than failing.
                __setResult = bundle.getBoolean("setResult")
            } else {
                __setResult = false
            }
            return LiveStreamPlayerActivityArgs(__liveStreamId, __setResult)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LiveStreamPlayerActivityArgs {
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
                // A SavedStateHandle may store null under a key, so unlike fromBundle a present
                // null throws here; for example {liveStreamId="a", setResult=null} fails, while
                // {liveStreamId="a"} gives setResult false.
                __setResult = savedStateHandle["setResult"]
                if (__setResult == null) {
                    throw IllegalArgumentException("Argument \"setResult\" of type boolean does not support null values")
                }
            } else {
                __setResult = false
            }
            return LiveStreamPlayerActivityArgs(__liveStreamId, __setResult)
        }
    }
}
