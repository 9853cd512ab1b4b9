/*
 * Converts the single required navigation argument, a NotifyTeamFragment.Action, between a typed
 * object and a Bundle or SavedStateHandle. toBundle and toSavedStateHandle write it under the key
 * "action", and fromBundle and fromSavedStateHandle read that same key, so all four must agree on
 * it. Action is a Kotlin enum, and every enum is Serializable, so in each method the Parcelable
 * check fails and the Serializable branch runs. Reading throws IllegalArgumentException when the
 * key is absent or maps to null.
 */
package sport.mojo.android.ui.event.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class NotifyTeamFragmentArgs(
    val action: NotifyTeamFragment.Action
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the class, not the value; for the enum it is false, so the value is
        // stored with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(NotifyTeamFragment.Action::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NotifyTeamFragment.Action::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        } else {
            // Reached only for a type that is neither Parcelable nor Serializable, which no enum
            // can be.
            throw UnsupportedOperationException(NotifyTeamFragment.Action::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Holds the same key and value as toBundle, for code that builds the arguments as a
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NotifyTeamFragment.Action::class.java)) {
            result.set("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NotifyTeamFragment.Action::class.java)) {
            result.set("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(NotifyTeamFragment.Action::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotifyTeamFragmentArgs {
            // Sets this class's loader so the stored enum is resolved against the app's classes
            // when read.
            bundle.classLoader = NotifyTeamFragmentArgs::class.java.classLoader
            val __action : NotifyTeamFragment.Action?
            if (bundle.containsKey("action")) {
                if (Parcelable::class.java.isAssignableFrom(NotifyTeamFragment.Action::class.java) ||
                        Serializable::class.java.isAssignableFrom(NotifyTeamFragment.Action::class.java)) {
                    // The cast is to the nullable type, so a stored null reaches the check below;
                    // a value of another type throws ClassCastException here.
                    __action = bundle.get("action") as NotifyTeamFragment.Action?
                } else {
                    throw UnsupportedOperationException(NotifyTeamFragment.Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected separately from a missing
                // key, because the argument is non-null.
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            return NotifyTeamFragmentArgs(__action)
        }

        /**
         * Applies the same key, type and null rules as fromBundle, but reads from a
         * SavedStateHandle, so no class loader is set.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NotifyTeamFragmentArgs {
            val __action : NotifyTeamFragment.Action?
            if (savedStateHandle.contains("action")) {
                if (Parcelable::class.java.isAssignableFrom(NotifyTeamFragment.Action::class.java) ||
                        Serializable::class.java.isAssignableFrom(NotifyTeamFragment.Action::class.java)) {
                    __action = savedStateHandle.get<NotifyTeamFragment.Action?>("action")
                } else {
                    throw UnsupportedOperationException(NotifyTeamFragment.Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            return NotifyTeamFragmentArgs(__action)
        }
    }
}
