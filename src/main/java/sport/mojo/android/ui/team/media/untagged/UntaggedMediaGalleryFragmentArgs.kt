/*
 * Holds the single required courseId argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "courseId". Both readers throw IllegalArgumentException when the
 * key is absent. Because the Long field cannot hold null, fromSavedStateHandle also rejects a key
 * that maps to null.
 */
package sport.mojo.android.ui.team.media.untagged

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UntaggedMediaGalleryFragmentArgs(
    val courseId: Long,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        return result
    }

    /**
     * This mirrors toBundle with the same key, so either form can rebuild an equal instance
     * through its matching companion reader.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("courseId", this.courseId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UntaggedMediaGalleryFragmentArgs {
            bundle.classLoader = UntaggedMediaGalleryFragmentArgs::class.java.classLoader
            val __courseId : Long
            // The key check matters because getLong returns 0 for a missing key. Without it, an
            // absent argument would become courseId 0 instead of failing.
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getLong("courseId")
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            return UntaggedMediaGalleryFragmentArgs(__courseId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UntaggedMediaGalleryFragmentArgs {
            val __courseId : Long?
            if (savedStateHandle.contains("courseId")) {
                __courseId = savedStateHandle["courseId"]
                // A key that is present but null is rejected separately from a missing key, which
                // keeps the non-null constructor parameter valid.
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            return UntaggedMediaGalleryFragmentArgs(__courseId)
        }
    }
}
