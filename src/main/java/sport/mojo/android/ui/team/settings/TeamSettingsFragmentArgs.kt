/*
 * Carries the team settings screen's two navigation arguments, a required course id and an
 * optional flag that defaults to false, and converts them to and from a Bundle or a
 * SavedStateHandle. The two writers store both values under fixed string keys, and the two
 * companion readers look up those same keys, so the key strings must match across all four
 * methods. A missing course id makes either reader throw IllegalArgumentException, while a missing
 * flag is read as false.
 */
package sport.mojo.android.ui.team.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TeamSettingsFragmentArgs(
    val courseId: Long,
    val navigateToOrganizationSearch: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putBoolean("navigateToOrganizationSearch", this.navigateToOrganizationSearch)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("courseId", this.courseId)
        result.set("navigateToOrganizationSearch", this.navigateToOrganizationSearch)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamSettingsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader =
                    TeamSettingsFragmentArgs::class.java.classLoader
            val __courseId : Long
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getLong("courseId")
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            val __navigateToOrganizationSearch : Boolean
            if (bundle.containsKey("navigateToOrganizationSearch")) {
                __navigateToOrganizationSearch = bundle.getBoolean("navigateToOrganizationSearch")
            } else {
                // An absent flag becomes false, the same as the constructor default, so a caller
                // may leave it out entirely.
                __navigateToOrganizationSearch = false
            }
            return TeamSettingsFragmentArgs(__courseId, __navigateToOrganizationSearch)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TeamSettingsFragmentArgs {
            // This is nullable because the handle can hold the key with a null value. That case is
            // rejected with its own message, separate from a key that is missing altogether.
            val __courseId : Long?
            if (savedStateHandle.contains("courseId")) {
                __courseId = savedStateHandle["courseId"]
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            val __navigateToOrganizationSearch : Boolean?
            if (savedStateHandle.contains("navigateToOrganizationSearch")) {
                __navigateToOrganizationSearch = savedStateHandle["navigateToOrganizationSearch"]
                if (__navigateToOrganizationSearch == null) {
                    throw IllegalArgumentException("Argument \"navigateToOrganizationSearch\" of type boolean does not support null values")
                }
            } else {
                // Only a missing key falls back to false. A key that is present but null throws an
                // exception instead.
                __navigateToOrganizationSearch = false
            }
            return TeamSettingsFragmentArgs(__courseId, __navigateToOrganizationSearch)
        }
    }
}
