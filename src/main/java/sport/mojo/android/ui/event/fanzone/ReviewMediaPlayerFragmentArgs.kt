/*
 * Carries the four required arguments of the review media player destination and converts them to
 * and from a Bundle or a SavedStateHandle under the same four string keys. Each parser checks the
 * keys in a fixed order: mediaItemId, courseId, kidId, kidGivenName. It throws
 * IllegalArgumentException on the first key that is missing or, where a null check exists, holds
 * null, so only a complete set yields an instance. The two writers mirror the parsers, so a write
 * followed by the matching read gives back an equal value.
 */
package sport.mojo.android.ui.event.fanzone

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All four fields are non-null and have no defaults, so every key must be present for either
 * parser to succeed.
 */
data class ReviewMediaPlayerFragmentArgs(
    val mediaItemId: String,
    val courseId: Long,
    val kidId: Long,
    val kidGivenName: String,
) : NavArgs {
    /**
     * Uses the same keys as fromBundle, so fromBundle(args.toBundle()) returns an equal instance.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("mediaItemId", this@ReviewMediaPlayerFragmentArgs.mediaItemId)
        putLong("courseId", this@ReviewMediaPlayerFragmentArgs.courseId)
        putLong("kidId", this@ReviewMediaPlayerFragmentArgs.kidId)
        putString("kidGivenName", this@ReviewMediaPlayerFragmentArgs.kidGivenName)
    }

    /**
     * Stores the Longs boxed, and fromSavedStateHandle reads them back as Long? and rejects a
     * null.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("mediaItemId", this@ReviewMediaPlayerFragmentArgs.mediaItemId)
        set("courseId", this@ReviewMediaPlayerFragmentArgs.courseId)
        set("kidId", this@ReviewMediaPlayerFragmentArgs.kidId)
        set("kidGivenName", this@ReviewMediaPlayerFragmentArgs.kidGivenName)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewMediaPlayerFragmentArgs {
            // Set before any read so that unparcelling the bundle's contents uses this class's
            // loader.
            bundle.classLoader = ReviewMediaPlayerFragmentArgs::class.java.classLoader
            val __mediaItemId : String?
            if (bundle.containsKey("mediaItemId")) {
                __mediaItemId = bundle.getString("mediaItemId")
                // A key that is present but mapped to null passes containsKey, so it needs this
                // separate check.
                if (__mediaItemId == null) {
                    throw IllegalArgumentException("Argument \"mediaItemId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mediaItemId\" is missing and does not have an android:defaultValue")
            }
            val __courseId : Long
            if (bundle.containsKey("courseId")) {
                // getLong returns 0L instead of throwing when the stored value is null or not a
                // Long, so a courseId saved as the Int 5 reads back as 0.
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
            val __kidGivenName : String?
            if (bundle.containsKey("kidGivenName")) {
                __kidGivenName = bundle.getString("kidGivenName")
                if (__kidGivenName == null) {
                    throw IllegalArgumentException("Argument \"kidGivenName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kidGivenName\" is missing and does not have an android:defaultValue")
            }
            return ReviewMediaPlayerFragmentArgs(__mediaItemId, __courseId, __kidId, __kidGivenName)
        }

        /**
         * Unlike the Bundle path, the Long values here are read as nullable, so a null stored for
         * courseId or kidId is reported instead of being taken as a number.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReviewMediaPlayerFragmentArgs {
            val __mediaItemId : String?
            if (savedStateHandle.contains("mediaItemId")) {
                __mediaItemId = savedStateHandle["mediaItemId"]
                if (__mediaItemId == null) {
                    throw IllegalArgumentException("Argument \"mediaItemId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mediaItemId\" is missing and does not have an android:defaultValue")
            }
            val __courseId : Long?
            if (savedStateHandle.contains("courseId")) {
                // The nullable read lets a null stored under a present key be reported with the
                // type message below.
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
            val __kidGivenName : String?
            if (savedStateHandle.contains("kidGivenName")) {
                __kidGivenName = savedStateHandle["kidGivenName"]
                if (__kidGivenName == null) {
                    throw IllegalArgumentException("Argument \"kidGivenName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kidGivenName\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all four values have passed their checks, and the smart casts from
            // the nullable locals make them non-null here.
            return ReviewMediaPlayerFragmentArgs(__mediaItemId, __courseId, __kidId, __kidGivenName)
        }
    }
}
