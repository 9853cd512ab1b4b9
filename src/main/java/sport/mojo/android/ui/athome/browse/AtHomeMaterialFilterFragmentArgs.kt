/*
 * Converts the three navigation arguments of the material filter screen between a typed data class
 * and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write every field
 * under a fixed key, and fromBundle and fromSavedStateHandle read those same keys back. A missing
 * id becomes -1 and a missing skill becomes null, so a round trip gives an equal object. The key
 * strings must match across all four methods.
 */
package sport.mojo.android.ui.athome.browse

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AtHomeMaterialFilterFragmentArgs(
    val courseId: Long = -1L,
    val subjectId: Int = -1,
    val skill: String? = null
) : NavArgs {
    @SuppressWarnings("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putLong("courseId", this.courseId)
        __result.putInt("subjectId", this.subjectId)
        // A null skill is still stored under its key, so fromBundle sees the key, reads null back,
        // and gets the same result as when the key is absent.
        __result.putString("skill", this.skill)
        return __result
    }

    @SuppressWarnings("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("courseId", this.courseId)
        __result.set("subjectId", this.subjectId)
        __result.set("skill", this.skill)
        return __result
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): AtHomeMaterialFilterFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(AtHomeMaterialFilterFragmentArgs::class.java.classLoader)
            val __courseId : Long
            // The key check is what produces the -1L default: getLong on an absent key returns 0L,
            // which would look like a real id.
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getLong("courseId")
            } else {
                __courseId = -1L
            }
            val __subjectId : Int
            if (bundle.containsKey("subjectId")) {
                __subjectId = bundle.getInt("subjectId")
            } else {
                __subjectId = -1
            }
            val __skill : String?
            if (bundle.containsKey("skill")) {
                // A key that is present but mapped to null yields null here, which is allowed
                // because skill is nullable.
                __skill = bundle.getString("skill")
            } else {
                __skill = null
            }
            return AtHomeMaterialFilterFragmentArgs(__courseId, __subjectId, __skill)
        }

        @JvmStatic
        @SuppressWarnings("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AtHomeMaterialFilterFragmentArgs {
            val __courseId : Long?
            if (savedStateHandle.contains("courseId")) {
                __courseId = savedStateHandle["courseId"]
                // A handle can hold an explicit null under a key, which differs from the key being
                // absent. A handle with "courseId" mapped to null throws, while a handle without
                // that key yields -1L.
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" of type long does not" +
                            " support null values")
                }
            } else {
                __courseId = -1L
            }
            val __subjectId : Int?
            if (savedStateHandle.contains("subjectId")) {
                __subjectId = savedStateHandle["subjectId"]
                if (__subjectId == null) {
                    throw IllegalArgumentException("Argument \"subjectId\" of type integer does" +
                            " not support null values")
                }
            } else {
                __subjectId = -1
            }
            val __skill : String?
            if (savedStateHandle.contains("skill")) {
                // No null check is needed, because skill accepts null.
                __skill = savedStateHandle["skill"]
            } else {
                __skill = null
            }
            return AtHomeMaterialFilterFragmentArgs(__courseId, __subjectId, __skill)
        }
    }
}
