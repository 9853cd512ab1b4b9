/*
 * Carries the two Long arguments, a course id and a lesson id, and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "courseId" and "lessonId". Both readers check the
 * keys in order, courseId first, and throw IllegalArgumentException at the first problem. Neither
 * value ever falls back to a default.
 */
package sport.mojo.android.ui.practice.first

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FirstPracticePromptFragmentArgs(
    val courseId: Long,
    val lessonId: Long,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putLong("lessonId", this.lessonId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["courseId"] = this.courseId
        result["lessonId"] = this.lessonId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FirstPracticePromptFragmentArgs {
            // Set before any value is read, so that anything the bundle must unparcel is loaded
            // with this class's loader.
            bundle.setClassLoader(FirstPracticePromptFragmentArgs::class.java.classLoader)
            val __courseId: Long
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getLong("courseId")
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            val __lessonId: Long
            if (bundle.containsKey("lessonId")) {
                __lessonId = bundle.getLong("lessonId")
            } else {
                throw IllegalArgumentException("Required argument \"lessonId\" is missing and does not have an android:defaultValue")
            }
            return FirstPracticePromptFragmentArgs(__courseId, __lessonId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FirstPracticePromptFragmentArgs {
            val __courseId : Long?
            if (savedStateHandle.contains("courseId")) {
                // The handle stores values untyped, so a key that is present but holds null passes
                // contains(). Such a key is rejected here instead of being unboxed into a Long
                // later.
                __courseId = savedStateHandle["courseId"]
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            val __lessonId : Long?
            if (savedStateHandle.contains("lessonId")) {
                __lessonId = savedStateHandle["lessonId"]
                if (__lessonId == null) {
                    throw IllegalArgumentException("Argument \"lessonId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lessonId\" is missing and does not have an android:defaultValue")
            }
            // Both locals smart-cast to Long here, because every path that leaves either one null
            // throws first.
            return FirstPracticePromptFragmentArgs(__courseId, __lessonId)
        }
    }
}
