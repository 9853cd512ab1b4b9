/*
 * Holds the Explore screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "layoutId" and "courseId". layoutId is required and must not be
 * null. courseId falls back to -1 when its key is absent. Both readers throw
 * IllegalArgumentException for a missing or null layoutId, and the SavedStateHandle reader also
 * throws for a stored null courseId.
 */
package sport.mojo.android.ui.explore

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * -1 is the default used here and by both readers whenever the courseId key is missing.
 */
data class ExploreFragmentArgs(
    val layoutId: String,
    val courseId: Long = -1L
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must match the ones the readers look up, or the arguments will not
        // round-trip.
        result.putString("layoutId", this.layoutId)
        result.putLong("courseId", this.courseId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("layoutId", this.layoutId)
        result.set("courseId", this.courseId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExploreFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ExploreFragmentArgs::class.java.classLoader
            val __layoutId : String?
            if (bundle.containsKey("layoutId")) {
                __layoutId = bundle.getString("layoutId")
                if (__layoutId == null) {
                    throw IllegalArgumentException("Argument \"layoutId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"layoutId\" is missing and does not have an android:defaultValue")
            }
            val __courseId : Long
            if (bundle.containsKey("courseId")) {
                // getLong returns a primitive, so this path needs no null check.
                __courseId = bundle.getLong("courseId")
            } else {
                __courseId = -1L
            }
            return ExploreFragmentArgs(__layoutId, __courseId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExploreFragmentArgs {
            val __layoutId : String?
            if (savedStateHandle.contains("layoutId")) {
                // The key can be present with a null value, so presence alone is not enough and
                // the value is checked as well.
                __layoutId = savedStateHandle["layoutId"]
                if (__layoutId == null) {
                    throw IllegalArgumentException("Argument \"layoutId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"layoutId\" is missing and does not have an android:defaultValue")
            }
            val __courseId : Long?
            if (savedStateHandle.contains("courseId")) {
                // The handle stores boxed values, so a null can be present under this key and is
                // rejected explicitly.
                __courseId = savedStateHandle["courseId"]
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
                }
            } else {
                __courseId = -1L
            }
            return ExploreFragmentArgs(__layoutId, __courseId)
        }
    }
}
