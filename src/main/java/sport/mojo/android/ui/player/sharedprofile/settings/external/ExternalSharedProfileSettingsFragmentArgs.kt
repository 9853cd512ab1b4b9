/*
 * Holds the one required kidId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. The companion readers throw IllegalArgumentException when the argument is
 * absent, so no reader falls back to a default id.
 */
package sport.mojo.android.ui.player.sharedprofile.settings.external

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExternalSharedProfileSettingsFragmentArgs(val kidId:Long) : NavArgs {
    
    /**
     * toBundle and toSavedStateHandle write under the key "kidId", which both companion readers
     * look up, so renaming it on one side breaks the round trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("kidId",this.kidId)
        return result
    }


    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("kidId",this.kidId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle:Bundle):ExternalSharedProfileSettingsFragmentArgs {
            bundle.classLoader = ExternalSharedProfileSettingsFragmentArgs::class.java.classLoader
            val __kidId : Long
            // Bundle.getLong returns 0 for an absent key, so this containsKey check is what tells
            // a missing argument apart from a real kidId of 0.
            if(bundle.containsKey("kidId")) {
                __kidId = bundle.getLong("kidId")
            } else {
                throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
            }
            return ExternalSharedProfileSettingsFragmentArgs(__kidId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle:SavedStateHandle):ExternalSharedProfileSettingsFragmentArgs {
            val __kidId : Long?
            if(savedStateHandle.contains("kidId")) {
                __kidId = savedStateHandle["kidId"]
                // SavedStateHandle hands back a nullable value, so a key that is present but holds
                // null is rejected separately from a missing key.
                if(__kidId == null) {
                    throw IllegalArgumentException("Argument \"kidId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
            }
            return ExternalSharedProfileSettingsFragmentArgs(__kidId)
        }
    }
}
