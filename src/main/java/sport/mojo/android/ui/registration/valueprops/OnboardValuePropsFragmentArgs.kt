/*
 * Holds the navigation arguments for the onboarding value-props screen and converts them to and
 * from a Bundle and a SavedStateHandle. The readers throw IllegalArgumentException unless the
 * navigation parameters and the invite-accept flag are present. courseId, inviteCode and kids fall
 * back to -1L, null and null when their key is absent. Both writers put all five keys, so the
 * matching reader gets every field back from their output. The navigation parameters are stored as
 * Parcelable if their type implements it, otherwise as Serializable, otherwise the call throws.
 */
package sport.mojo.android.ui.registration.valueprops

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.ui.registration.OnboardNavigationParameters

/**
 * The defaults of courseId, inviteCode and kids match the values the readers return when those
 * keys are missing.
 */
data class OnboardValuePropsFragmentArgs(
    val onboardNavigationParameters: OnboardNavigationParameters,
    val isInviteAcceptAfterSignUp: Boolean,
    val courseId: Long = -1L,
    val inviteCode: String? = null,
    val kids: Array<LiteKidDto>? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnboardValuePropsFragmentArgs {
            // The bundle's class loader is set to this class's loader so that Parcelable values
            // such as OnboardNavigationParameters and LiteKidDto can be unmarshalled.
            bundle.classLoader = OnboardValuePropsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("onboardNavigationParameters")) {
                throw IllegalArgumentException("Required argument \"onboardNavigationParameters\" is missing and does not have an android:defaultValue")
            }
            // This tests the declared class, not the stored value, so it gives the same result on
            // every call; enums pass because Java enums are Serializable.
            if (!Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java) &&
                !Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
                throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null is rejected here instead of being treated as
            // missing.
            val onboardNavigationParameters =
                bundle.get("onboardNavigationParameters") as OnboardNavigationParameters?
                    ?: throw IllegalArgumentException("Argument \"onboardNavigationParameters\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("isInviteAcceptAfterSignUp")) {
                throw IllegalArgumentException("Required argument \"isInviteAcceptAfterSignUp\" is missing and does not have an android:defaultValue")
            }
            // The containsKey check above is needed because getBoolean returns false for a missing
            // key, which would hide an absent argument.
            val isInviteAcceptAfterSignUp = bundle.getBoolean("isInviteAcceptAfterSignUp")
            // Example: a bundle without "courseId" yields -1L, while a bundle made by toBundle
            // always has the key and yields the stored value.
            val courseId = if (bundle.containsKey("courseId")) bundle.getLong("courseId")
                           else -1L
            val inviteCode = if (bundle.containsKey("inviteCode")) bundle.getString("inviteCode")
                             else null
            val kids = if (bundle.containsKey("kids")) {
                // getParcelableArray returns Array<Parcelable>, so each element is cast to
                // LiteKidDto and a new typed array is built; an element of another type throws
                // ClassCastException, and a stored null array gives null.
                bundle.getParcelableArray("kids")?.map { it as LiteKidDto }?.toTypedArray()
            } else {
                null
            }
            return OnboardValuePropsFragmentArgs(
                onboardNavigationParameters, isInviteAcceptAfterSignUp, courseId, inviteCode, kids)
        }

        /**
         * Applies the same rules as fromBundle, but a boolean or long key that is present and
         * holds null throws, because the handle returns boxed values that can be null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnboardValuePropsFragmentArgs {
            if (!savedStateHandle.contains("onboardNavigationParameters")) {
                throw IllegalArgumentException("Required argument \"onboardNavigationParameters\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java) &&
                !Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
                throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val onboardNavigationParameters =
                savedStateHandle.get<OnboardNavigationParameters?>("onboardNavigationParameters")
                    ?: throw IllegalArgumentException("Argument \"onboardNavigationParameters\" is marked as non-null but was passed a null value")
            if (!savedStateHandle.contains("isInviteAcceptAfterSignUp")) {
                throw IllegalArgumentException("Required argument \"isInviteAcceptAfterSignUp\" is missing and does not have an android:defaultValue")
            }
            // get<Boolean> returns a nullable boxed value, so the elvis operator catches a present
            // key that holds null.
            val isInviteAcceptAfterSignUp = savedStateHandle.get<Boolean>("isInviteAcceptAfterSignUp")
                    ?: throw IllegalArgumentException("Argument \"isInviteAcceptAfterSignUp\" of type boolean does not support null values")
            val courseId: Long = if (savedStateHandle.contains("courseId")) {
                savedStateHandle.get<Long>("courseId") ?:
                    throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
            } else {
                -1L
            }
            val inviteCode: String? = if (savedStateHandle.contains("inviteCode")) {
                savedStateHandle.get<String?>("inviteCode")
            } else {
                null
            }
            val kids: Array<LiteKidDto>? = if (savedStateHandle.contains("kids")) {
                // The array is read back as Array<Parcelable> and copied into a typed array, the
                // same way fromBundle handles it.
                savedStateHandle.get<Array<Parcelable>>("kids")?.map { it as LiteKidDto }?.toTypedArray()
            } else {
                null
            }
            return OnboardValuePropsFragmentArgs(
                onboardNavigationParameters, isInviteAcceptAfterSignUp, courseId, inviteCode, kids)
        }
    }

    /**
     * Writes every key even when its value is null or -1L, so fromBundle finds each key present
     * and reads back the stored value.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch order matches the check in the readers: Parcelable is tried first, and
        // Serializable is used only as the fallback.
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
            result.putParcelable("onboardNavigationParameters",
                this.onboardNavigationParameters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
            result.putSerializable("onboardNavigationParameters",
                this.onboardNavigationParameters as Serializable)
        } else {
            throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isInviteAcceptAfterSignUp", this.isInviteAcceptAfterSignUp)
        result.putLong("courseId", this.courseId)
        // A null inviteCode or kids is written as a null entry, and the readers turn that entry
        // back into null.
        result.putString("inviteCode", this.inviteCode)
        result.putParcelableArray("kids", this.kids)
        return result
    }

    /**
     * Mirrors toBundle so that fromSavedStateHandle can restore every field from the returned
     * handle.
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
        result.set("isInviteAcceptAfterSignUp", this.isInviteAcceptAfterSignUp)
        result.set("courseId", this.courseId)
        result.set("inviteCode", this.inviteCode)
        // The array is stored without copying its elements, and fromSavedStateHandle casts each
        // element back to LiteKidDto.
        result.set("kids", this.kids)
        return result
    }
}
