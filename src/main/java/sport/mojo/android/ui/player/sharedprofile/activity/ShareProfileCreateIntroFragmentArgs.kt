/*
 * Carries five navigation arguments and converts them to and from a Bundle or a SavedStateHandle.
 * The writers and the companion readers share the same string keys, so a value written by toBundle
 * or toSavedStateHandle is read back by the matching factory; renaming a key on one side only
 * makes the read throw. Every argument is required: the readers have no defaults and throw
 * IllegalArgumentException when a key is absent or holds null. Whether the ApiAccessSetting value
 * is stored as Parcelable or Serializable is decided at run time from the interfaces its class
 * implements.
 */
package sport.mojo.android.ui.player.sharedprofile.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.ApiAccessSetting

/**
 * All five properties are read-only and non-null with no default values, so every caller must
 * supply each one, and data-class equality compares all five.
 */
data class ShareProfileCreateIntroFragmentArgs(
    val courseId: Long,
    val kidId: Long,
    val kidName: String,
    val isLiveStream: Boolean,
    val defaultApiAccessSetting: ApiAccessSetting
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("courseId", this.courseId)
        result.putLong("kidId", this.kidId)
        result.putString("kidName", this.kidName)
        result.putBoolean("isLiveStream", this.isLiveStream)
        // Parcelable is tested before Serializable, so a class implementing both is written with
        // putParcelable; fromBundle reads through the untyped get and accepts either form. An enum
        // class passes the Serializable test because java.lang.Enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(ApiAccessSetting::class.java)) {
            result.putParcelable("defaultApiAccessSetting", this.defaultApiAccessSetting as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApiAccessSetting::class.java)) {
            result.putSerializable("defaultApiAccessSetting", this.defaultApiAccessSetting as
                    Serializable)
        } else {
            // The test looks at the class, not the instance, so for a given ApiAccessSetting type
            // this branch throws on every call or on none.
            throw UnsupportedOperationException(ApiAccessSetting::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same keys and type tests as toBundle but fills a SavedStateHandle; primitives are
     * stored boxed there, which is why fromSavedStateHandle reads them as nullable types.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("courseId", this.courseId)
        result.set("kidId", this.kidId)
        result.set("kidName", this.kidName)
        result.set("isLiveStream", this.isLiveStream)
        if (Parcelable::class.java.isAssignableFrom(ApiAccessSetting::class.java)) {
            result.set("defaultApiAccessSetting", this.defaultApiAccessSetting as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApiAccessSetting::class.java)) {
            result.set("defaultApiAccessSetting", this.defaultApiAccessSetting as Serializable)
        } else {
            throw UnsupportedOperationException(ApiAccessSetting::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareProfileCreateIntroFragmentArgs {
            // The class loader is set before any read so that a Parcelable ApiAccessSetting can be
            // unparcelled with this app's classes; without it, the default loader may fail to find
            // the class.
            bundle.classLoader = ShareProfileCreateIntroFragmentArgs::class.java.classLoader
            val __courseId : Long
            // containsKey is checked first because getLong returns 0 for a missing key, which
            // would hide the absence as a valid-looking id.
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getLong("courseId")
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            val __kidId : Long
            if (bundle.containsKey("kidId")) {
                __kidId = bundle.getLong("kidId")
            } else {
                throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
            }
            val __kidName : String?
            if (bundle.containsKey("kidName")) {
                __kidName = bundle.getString("kidName")
                // A key that is present but mapped to null is rejected here, so the non-null
                // kidName property never receives null.
                if (__kidName == null) {
                    throw IllegalArgumentException("Argument \"kidName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kidName\" is missing and does not have an android:defaultValue")
            }
            val __isLiveStream : Boolean
            if (bundle.containsKey("isLiveStream")) {
                __isLiveStream = bundle.getBoolean("isLiveStream")
            } else {
                throw IllegalArgumentException("Required argument \"isLiveStream\" is missing and does not have an android:defaultValue")
            }
            val __defaultApiAccessSetting : ApiAccessSetting?
            if (bundle.containsKey("defaultApiAccessSetting")) {
                // This is the same class-level interface test as the writers. The value is read
                // with the untyped get plus a cast, so a value of some other type under this key
                // fails with ClassCastException rather than IllegalArgumentException.
                if (Parcelable::class.java.isAssignableFrom(ApiAccessSetting::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApiAccessSetting::class.java)) {
                    __defaultApiAccessSetting = bundle.get("defaultApiAccessSetting") as ApiAccessSetting?
                    if (__defaultApiAccessSetting == null) {
                        throw IllegalArgumentException("Argument \"defaultApiAccessSetting\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ApiAccessSetting::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"defaultApiAccessSetting\" is missing and does not have an android:defaultValue")
            }
            return ShareProfileCreateIntroFragmentArgs(__courseId, __kidId, __kidName, __isLiveStream,
                    __defaultApiAccessSetting)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ShareProfileCreateIntroFragmentArgs {
            // The value is read as Long? because a SavedStateHandle can hold a key mapped to null;
            // that case is rejected because courseId is a primitive long.
            val __courseId : Long?
            if (savedStateHandle.contains("courseId")) {
                __courseId = savedStateHandle["courseId"]
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            val __kidId : Long?
            if (savedStateHandle.contains("kidId")) {
                __kidId = savedStateHandle["kidId"]
                if (__kidId == null) {
                    throw IllegalArgumentException("Argument \"kidId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
            }
            val __kidName : String?
            if (savedStateHandle.contains("kidName")) {
                __kidName = savedStateHandle["kidName"]
                if (__kidName == null) {
                    throw IllegalArgumentException("Argument \"kidName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kidName\" is missing and does not have an android:defaultValue")
            }
            val __isLiveStream : Boolean?
            if (savedStateHandle.contains("isLiveStream")) {
                __isLiveStream = savedStateHandle["isLiveStream"]
                if (__isLiveStream == null) {
                    throw IllegalArgumentException("Argument \"isLiveStream\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isLiveStream\" is missing and does not have an android:defaultValue")
            }
            // This step mirrors the Bundle path, but a SavedStateHandle needs no class loader, so
            // the value comes back as the object that was stored.
            val __defaultApiAccessSetting : ApiAccessSetting?
            if (savedStateHandle.contains("defaultApiAccessSetting")) {
                if (Parcelable::class.java.isAssignableFrom(ApiAccessSetting::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApiAccessSetting::class.java)) {
                    __defaultApiAccessSetting = savedStateHandle["defaultApiAccessSetting"]
                    if (__defaultApiAccessSetting == null) {
                        throw IllegalArgumentException("Argument \"defaultApiAccessSetting\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ApiAccessSetting::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"defaultApiAccessSetting\" is missing and does not have an android:defaultValue")
            }
            // By this point every local has been assigned and null-checked, so smart casts let the
            // nullable reads pass as non-null constructor arguments.
            return ShareProfileCreateIntroFragmentArgs(__courseId, __kidId, __kidName, __isLiveStream,
                    __defaultApiAccessSetting)
        }
    }
}
