/*
 * Carries the courseId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "courseId". Both readers fall back to -1 when the key is absent.
 * They differ in one case: a SavedStateHandle that holds the key with a null value is rejected
 * with an exception.
 */
package sport.mojo.android.ui.team.active

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SetActiveCourseFragmentArgs(
    val courseId: Long = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("courseId", this.courseId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetActiveCourseFragmentArgs {
            bundle.setClassLoader(SetActiveCourseFragmentArgs::class.java.classLoader)
            val __courseId : Long
            if (bundle.containsKey("courseId")) {
                // Reached only when the key exists, so a bundle holding courseId 42 gives args
                // with courseId 42, and an empty bundle gives -1.
                __courseId = bundle.getLong("courseId")
            } else {
                __courseId = -1L
            }
            return SetActiveCourseFragmentArgs(__courseId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetActiveCourseFragmentArgs {
            val __courseId : Long?
            if (savedStateHandle.contains("courseId")) {
                __courseId = savedStateHandle["courseId"]
                // A key that is present but mapped to null throws instead of falling back to -1.
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
                }
            } else {
                __courseId = -1L
            }
            return SetActiveCourseFragmentArgs(__courseId)
        }
    }
}
