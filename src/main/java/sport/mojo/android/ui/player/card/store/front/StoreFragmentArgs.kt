/*
 * Carries the store screen's two navigation arguments, a LiteKidDto and a course id, and moves
 * them into and out of a Bundle or a SavedStateHandle under the keys "liteKid" and "courseId".
 * toBundle and toSavedStateHandle write both keys, and fromBundle and fromSavedStateHandle read
 * them back, so the key strings must match on both sides. The readers throw
 * IllegalArgumentException when either key is absent or holds null. LiteKidDto must implement
 * Parcelable or Serializable, or every conversion throws UnsupportedOperationException.
 */
package sport.mojo.android.ui.player.card.store.front

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import sport.mojo.android.api.model.LiteKidDto

data class StoreFragmentArgs(
    val liteKid: LiteKidDto,
    val courseId: Long
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the class at runtime, and Parcelable is tried first, so a type
        // implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
            result.putParcelable("liteKid", this.liteKid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
            result.putSerializable("liteKid", this.liteKid as Serializable)
        } else {
            throw UnsupportedOperationException(LiteKidDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a primitive long, so it can never be null here.
        result.putLong("courseId", this.courseId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
            // The same Parcelable-first order as toBundle keeps the stored form consistent between
            // the two containers.
            result.set("liteKid", this.liteKid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
            result.set("liteKid", this.liteKid as Serializable)
        } else {
            throw UnsupportedOperationException(LiteKidDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("courseId", this.courseId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreFragmentArgs {
            // The Bundle is given this class's loader so that a parcelled LiteKidDto can be
            // rebuilt with the app's own classes.
            bundle.classLoader = StoreFragmentArgs::class.java.classLoader
            val __liteKid : LiteKidDto?
            if (bundle.containsKey("liteKid")) {
                if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
                    // The untyped get returns Any?, so a value of some other type under this key
                    // would fail this cast with ClassCastException.
                    __liteKid = bundle.get("liteKid") as LiteKidDto?
                } else {
                    throw UnsupportedOperationException(LiteKidDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__liteKid == null) {
                    throw IllegalArgumentException("Argument \"liteKid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"liteKid\" is missing and does not have an android:defaultValue")
            }
            val __courseId : Long
            // The containsKey check matters because getLong returns 0 for a missing key, which
            // would otherwise pass as a valid course id.
            if (bundle.containsKey("courseId")) {
                __courseId = bundle.getLong("courseId")
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            return StoreFragmentArgs(__liteKid, __courseId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoreFragmentArgs {
            val __liteKid : LiteKidDto?
            if (savedStateHandle.contains("liteKid")) {
                if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
                    __liteKid = savedStateHandle.get("liteKid") as LiteKidDto?
                } else {
                    throw UnsupportedOperationException(LiteKidDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__liteKid == null) {
                    throw IllegalArgumentException("Argument \"liteKid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"liteKid\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable because SavedStateHandle can hold an explicit null under the key,
            // unlike the Bundle path, which reads a primitive.
            val __courseId : Long?
            if (savedStateHandle.contains("courseId")) {
                __courseId = savedStateHandle.get("courseId")
                if (__courseId == null) {
                    throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
            }
            // Both locals were checked for null above, so smart casts let them pass as non-null
            // constructor arguments.
            return StoreFragmentArgs(__liteKid, __courseId)
        }
    }
}
