/*
 * Converts the arguments for selecting kids during team onboarding to and from a Bundle or a
 * SavedStateHandle, under the keys "onboardNavigationParameters", "courseId" and "kids". The write
 * paths (toBundle, toSavedStateHandle) and the read paths (fromBundle, fromSavedStateHandle) must
 * use the same key strings, or a round trip fails. On each read path, every one of the three keys
 * must be present, even though the kids value itself may be null.
 */
package sport.mojo.android.ui.team.onboard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.ui.registration.OnboardNavigationParameters

/**
 * Holds the parsed arguments. Because kids is an Array, the generated data-class equals and
 * hashCode compare it by reference, not by contents.
 */
data class TeamOnboardKidSelectFragmentArgs(
    val onboardNavigationParameters: OnboardNavigationParameters,
    val courseId: Long,
    val kids: Array<LiteKidDto>?,
) : NavArgs {
    /**
     * Builds a fresh Bundle on every call, so callers may change the result without affecting this
     * object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Decides at run time how the parameters object is stored: as Parcelable if the class
        // implements it, otherwise as Serializable. The Parcelable branch is checked first, so a
        // class implementing both is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
            result.putParcelable("onboardNavigationParameters",
                this.onboardNavigationParameters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
            result.putSerializable("onboardNavigationParameters",
                this.onboardNavigationParameters as Serializable)
        } else {
            // Reached only if OnboardNavigationParameters implements neither interface; it then
            // fails on every call, before any key is written.
            throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("courseId", this.courseId)
        // A null kids array is stored as a present key with a null value. fromBundle relies on
        // this, since it requires the key to exist.
        result.putParcelableArray("kids", this.kids)
        return result
    }

    /**
     * Mirrors toBundle, so the same three keys are written, but into a SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
            result.set("onboardNavigationParameters",
                this.onboardNavigationParameters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
            result.set("onboardNavigationParameters",
                this.onboardNavigationParameters as Serializable)
        } else {
            throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("courseId", this.courseId)
        // As in toBundle, a null array still creates the "kids" key, which fromSavedStateHandle
        // requires.
        result.set("kids", this.kids)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamOnboardKidSelectFragmentArgs {
            // Sets the class loader so that app-defined Parcelable types, such as the parameters
            // object and LiteKidDto, can be unmarshalled from the Bundle.
            bundle.setClassLoader(TeamOnboardKidSelectFragmentArgs::class.java.getClassLoader())
            val __onboardNavigationParameters : OnboardNavigationParameters?
            if (bundle.containsKey("onboardNavigationParameters")) {
                // Repeats the interface check from the write side, so a type that could never have
                // been stored is rejected here too.
                if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java) ||
                        Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
                    __onboardNavigationParameters =
                        bundle.get("onboardNavigationParameters") as OnboardNavigationParameters?
                } else {
                    throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Separates a key that is present but holds null from a missing key; both cases
                // throw, with different messages.
                if (__onboardNavigationParameters == null) {
                    throw IllegalArgumentException(
                            "Argument \"onboardNavigationParameters\" is marked as non-null but was passed a null value."
                            )
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"onboardNavigationParameters\" is missing and does not have an android:defaultValue"
                        )
            }
            val __courseId : Long
            // getLong would return 0 for a missing key, so presence is checked first. For example,
            // courseId 42 written by toBundle reads back as 42.
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getLong("courseId")
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue"
                        )
            }
            val __kids : Array<LiteKidDto>?
            if (bundle.containsKey("kids")) {
                val kids = bundle.getParcelableArray("kids")
                // Casts each element of the untyped Parcelable array to LiteKidDto and builds a
                // typed array. A stored null array stays null, and an element of any other type
                // throws ClassCastException.
                __kids = kids?.map { it as LiteKidDto }?.toTypedArray()
            } else {
                throw IllegalArgumentException(
                        "Required argument \"kids\" is missing and does not have an android:defaultValue"
                        )
            }
            return TeamOnboardKidSelectFragmentArgs(__onboardNavigationParameters, __courseId, __kids)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TeamOnboardKidSelectFragmentArgs {
            val __onboardNavigationParameters : OnboardNavigationParameters?
            if (savedStateHandle.contains("onboardNavigationParameters")) {
                if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java) ||
                        Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
                    __onboardNavigationParameters =
                        savedStateHandle["onboardNavigationParameters"]
                } else {
                    throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__onboardNavigationParameters == null) {
                    throw IllegalArgumentException(
                            "Argument \"onboardNavigationParameters\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"onboardNavigationParameters\" is missing and does not have an android:defaultValue"
                        )
            }
            // Declared nullable because a SavedStateHandle can hold null under a key, unlike
            // Bundle.getLong, which returns a primitive.
            val __courseId : Long?
            if (savedStateHandle.contains("courseId")) {
                __courseId = savedStateHandle["courseId"]
                // Rejects a "courseId" key that holds null, since the constructor needs a non-null
                // Long.
                if (__courseId == null) {
                    throw IllegalArgumentException(
                            "Argument \"courseId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue"
                        )
            }
            val __kids : Array<LiteKidDto>?
            if (savedStateHandle.contains("kids")) {
                @Suppress("UNCHECKED_CAST" )
                val kids = savedStateHandle.get<Array<Parcelable>?>("kids")
                // Converts elements the same way as fromBundle, so both read paths yield the same
                // typed array or null.
                __kids = kids?.map { it as LiteKidDto }?.toTypedArray()
            } else {
                throw IllegalArgumentException(
                        "Required argument \"kids\" is missing and does not have an android:defaultValue"
                        )
            }
            return TeamOnboardKidSelectFragmentArgs(__onboardNavigationParameters, __courseId,
                    __kids)
        }
    }
}
