/*
 * Holds the four required arguments of the share-profile screen: courseId, kidId, kidName and
 * isLiveStream. It converts them to and from a Bundle or a SavedStateHandle. Each pair of methods
 * uses the same string keys, so a round trip through toBundle and fromBundle restores equal
 * values. None of the arguments has a default. Both readers throw IllegalArgumentException as soon
 * as a key is missing or kidName is null, and they check the keys in declaration order.
 */
package sport.mojo.android.ui.player.sharedprofile.activity

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ShareProfileActivityArgs(
    val courseId: Long,
    val kidId: Long,
    val kidName: String,
    val isLiveStream: Boolean
) : NavArgs {
    /**
     * Each field is written under its own property name, and fromBundle reads back exactly these
     * names.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putLong("kidId", this.kidId)
        result.putString("kidName", this.kidName)
        result.putBoolean("isLiveStream", this.isLiveStream)
        return result
    }

    /**
     * The values go in boxed, which is why fromSavedStateHandle reads them as nullable types.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("courseId", this.courseId)
        result.set("kidId", this.kidId)
        result.set("kidName", this.kidName)
        result.set("isLiveStream", this.isLiveStream)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareProfileActivityArgs {
            // Sets the class loader the Bundle uses when unparcelling its contents before any
            // value is read.
            bundle.classLoader = ShareProfileActivityArgs::class.java.classLoader
            val __courseId : Long
            // The containsKey check matters because getLong returns 0 for an absent key. Without
            // it, a missing courseId would be indistinguishable from a real id of 0.
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getLong("courseId")
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            val __kidId : Long
            if (bundle.containsKey("kidId")) {
                __kidId = bundle.getLong("kidId")
            } else {
                throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
            }
            val __kidName : String?
            if (bundle.containsKey("kidName")) {
                // getString can still yield null when the key is present with a null value, so
                // that case gets its own check.
                __kidName = bundle.getString("kidName")
                if (__kidName == null) {
                    throw IllegalArgumentException("Argument \"kidName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kidName\" is missing and does not have an android:defaultValue")
            }
            val __isLiveStream : Boolean
            // getBoolean returns false for an absent key, so without this check a missing flag
            // would silently read as not live.
            if (bundle.containsKey("isLiveStream")) {
                __isLiveStream = bundle.getBoolean("isLiveStream")
            } else {
                throw IllegalArgumentException("Required argument \"isLiveStream\" is missing and does not have an android:defaultValue")
            }
            return ShareProfileActivityArgs(__courseId, __kidId, __kidName, __isLiveStream)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ShareProfileActivityArgs {
            // A key that is present but holds null is rejected separately from a missing key, so
            // the error message says which case happened.
            val __courseId : Long?
            if (savedStateHandle.contains("courseId")) {
                __courseId = savedStateHandle["courseId"]
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            val __kidId : Long?
            if (savedStateHandle.contains("kidId")) {
                __kidId = savedStateHandle["kidId"]
                if (__kidId == null) {
                    throw IllegalArgumentException("Argument \"kidId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
            }
            val __kidName : String?
            if (savedStateHandle.contains("kidName")) {
                __kidName = savedStateHandle["kidName"]
                if (__kidName == null) {
                    throw IllegalArgumentException("Argument \"kidName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kidName\" is missing and does not have an android:defaultValue")
            }
            val __isLiveStream : Boolean?
            if (savedStateHandle.contains("isLiveStream")) {
                __isLiveStream = savedStateHandle["isLiveStream"]
                if (__isLiveStream == null) {
                    throw IllegalArgumentException("Argument \"isLiveStream\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isLiveStream\" is missing and does not have an android:defaultValue")
            }
            // All four locals have passed their null checks by this point, so they can be used as
            // non-null constructor arguments.
            return ShareProfileActivityArgs(__courseId, __kidId, __kidName, __isLiveStream)
        }
    }
}
