/*
 * Carries the photo confirmation screen's arguments: a required image Uri and PhotoType, plus
 * kidId and courseId, which fall back to -1L. The instance methods write the four values under the
 * keys "uri", "photoType", "kidId" and "courseId" into either a Bundle or a SavedStateHandle. The
 * companion's fromBundle and fromSavedStateHandle read them back under the same keys, so a write
 * followed by the matching read rebuilds an equal instance. The readers throw
 * IllegalArgumentException when a required value is missing or null, and each method throws
 * UnsupportedOperationException if an object type is neither Parcelable nor Serializable.
 */
package sport.mojo.android.ui.media

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.ui.media.PhotoConfirmFragment.PhotoType

/**
 * kidId and courseId default to -1L here and in both readers when their keys are absent, so
 * omitting them and passing -1L explicitly give equal instances.
 */
data class PhotoConfirmFragmentArgs(
    val uri: Uri,
    val photoType: PhotoType,
    val kidId: Long = -1L,
    val courseId: Long = -1L
) : NavArgs {
    /**
     * Each object argument gets a class check at call time: putParcelable is used when the type
     * implements Parcelable, putSerializable otherwise, and the call throws if neither holds;
     * android.net.Uri implements Parcelable, so the uri always takes the first branch.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("uri", this.uri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("uri", this.uri as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java)) {
            result.putParcelable("photoType", this.photoType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
            result.putSerializable("photoType", this.photoType as Serializable)
        } else {
            throw UnsupportedOperationException(PhotoType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The longs need no type check, and a -1L default is written as-is, so a reader cannot
        // tell it from an explicit -1L.
        result.putLong("kidId", this.kidId)
        result.putLong("courseId", this.courseId)
        return result
    }

    /**
     * Uses the same keys and type checks as toBundle but stores into a fresh SavedStateHandle for
     * fromSavedStateHandle to read; the cast only decides which set overload receives the same
     * object.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set("uri", this.uri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set("uri", this.uri as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java)) {
            result.set("photoType", this.photoType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
            result.set("photoType", this.photoType as Serializable)
        } else {
            throw UnsupportedOperationException(PhotoType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // set boxes the longs, so fromSavedStateHandle later finds a non-null Long under these
        // keys and passes its null checks.
        result.set("kidId", this.kidId)
        result.set("courseId", this.courseId)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PhotoConfirmFragmentArgs {
            // The class loader of this class is set before any read so that Parcelable values such
            // as the Uri can be unparceled from a Bundle that arrived through a parcel.
            bundle.setClassLoader(PhotoConfirmFragmentArgs::class.java.classLoader)
            val __uri : Uri?
            if (bundle.containsKey("uri")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    // Bundle.get is deprecated in favour of typed getters, hence the suppression
                    // on the method; the nullable cast lets the check below report a stored null
                    // with its own message.
                    __uri = bundle.get("uri") as Uri?
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__uri == null) {
                    throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was " +
                            "passed a null value.")
                }
            } else {
                // Unlike kidId and courseId, uri has no fallback, so a missing key can only end in
                // an exception.
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not" +
                        " have an android:defaultValue")
            }
            val __photoType : PhotoType?
            if (bundle.containsKey("photoType")) {
                if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
                    __photoType = bundle.get("photoType") as PhotoType?
                } else {
                    throw UnsupportedOperationException(PhotoType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__photoType == null) {
                    throw IllegalArgumentException("Argument \"photoType\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photoType\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __kidId : Long
            if (bundle.containsKey("kidId")) {
                // getLong returns 0L, not -1L, when the key maps to a value that is not a Long, so
                // the -1L fallback applies only to an absent key.
                __kidId = bundle.getLong("kidId")
            } else {
                __kidId = -1L
            }
            val __courseId : Long
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getLong("courseId")
            } else {
                __courseId = -1L
            }
            return PhotoConfirmFragmentArgs(__uri, __photoType, __kidId, __courseId)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhotoConfirmFragmentArgs {
            val __uri : Uri?
            if (savedStateHandle.contains("uri")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    __uri = savedStateHandle.get("uri")
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__uri == null) {
                    throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was " +
                            "passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not" +
                        " have an android:defaultValue")
            }
            val __photoType : PhotoType?
            if (savedStateHandle.contains("photoType")) {
                if (Parcelable::class.java.isAssignableFrom(PhotoType::class.java) ||
                    Serializable::class.java.isAssignableFrom(PhotoType::class.java)) {
                    __photoType = savedStateHandle.get("photoType")
                } else {
                    throw UnsupportedOperationException(PhotoType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__photoType == null) {
                    throw IllegalArgumentException("Argument \"photoType\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photoType\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __kidId : Long?
            if (savedStateHandle.contains("kidId")) {
                __kidId = savedStateHandle.get("kidId")
                // Example: a handle holding kidId = null throws here, while a handle with no kidId
                // key yields -1L.
                if (__kidId == null) {
                    throw IllegalArgumentException("Argument \"kidId\" of type long does not " +
                            "support null values")
                }
            } else {
                __kidId = -1L
            }
            val __courseId : Long?
            if (savedStateHandle.contains("courseId")) {
                __courseId = savedStateHandle.get("courseId")
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" of type long does not " +
                            "support null values")
                }
            } else {
                __courseId = -1L
            }
            return PhotoConfirmFragmentArgs(__uri, __photoType, __kidId, __courseId)
        }
    }
}
