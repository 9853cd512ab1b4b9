/*
 * Holds the broadcast screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "eventId" and "setResult". Both writers always store both keys,
 * so reading back what they wrote gives an equal object. Both readers require eventId and throw
 * IllegalArgumentException when it is absent, while a missing setResult falls back to false, the
 * same default the constructor uses.
 */
package sport.mojo.android.ui.event.livestream.broadcast

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LiveStreamBroadcastFragmentArgs(
  val eventId: Long,
  val setResult: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("eventId", this.eventId)
        result.putBoolean("setResult", this.setResult)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("eventId", this.eventId)
        result.set("setResult", this.setResult)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveStreamBroadcastFragmentArgs {
            // The class loader is set before anything is read from the bundle, so its contents are
            // unpacked with this app's classes.
            bundle.setClassLoader(LiveStreamBroadcastFragmentArgs::class.java.classLoader)
            val __eventId : Long
            if (bundle.containsKey("eventId")) {
                // containsKey is checked first because getLong returns 0 for a missing key, which
                // would hide a missing eventId.
                __eventId = bundle.getLong("eventId")
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val __setResult : Boolean
            if (bundle.containsKey("setResult")) {
                __setResult = bundle.getBoolean("setResult")
            } else {
                // A missing setResult is not an error; for example, a bundle holding only eventId
                // 42 yields eventId 42 with setResult false.
                __setResult = false
            }
            return LiveStreamBroadcastFragmentArgs(__eventId, __setResult )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LiveStreamBroadcastFragmentArgs {
            val __eventId : Long?
            if (savedStateHandle.contains("eventId")) {
                // Values in a SavedStateHandle are untyped, so a key that is present but holds
                // null is rejected here instead of being unboxed.
                __eventId = savedStateHandle["eventId"]
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val __setResult : Boolean?
            if (savedStateHandle.contains("setResult")) {
                __setResult = savedStateHandle["setResult"]
                if (__setResult == null) {
                    throw IllegalArgumentException("Argument \"setResult\" of type boolean does not support null values")
                }
            } else {
                // As with the bundle reader, an absent setResult defaults to false, but a stored
                // null throws.
                __setResult = false
            }
            return LiveStreamBroadcastFragmentArgs(__eventId, __setResult )
        }
    }
}
