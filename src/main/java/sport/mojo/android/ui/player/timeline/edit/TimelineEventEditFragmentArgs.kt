/*
 * Carries the two navigation arguments for editing a timeline event, a kid id and the event
 * itself. It converts them to and from a Bundle or a SavedStateHandle under the keys kidId and
 * liteTimelineEvent. When writing, it checks the event class at run time, prefers Parcelable over
 * Serializable, and throws UnsupportedOperationException if the class is neither. When reading, it
 * requires both keys and rejects a null event, so whatever one store writes, the matching read
 * rebuilds with the same two fields.
 */
package sport.mojo.android.ui.player.timeline.edit

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import sport.mojo.android.api.model.LiteTimelineEventDto

data class TimelineEventEditFragmentArgs(
    val kidId: Long,
    val liteTimelineEvent: LiteTimelineEventDto,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("kidId", this.kidId)
        // The check is on the declared class, not the instance, so every call takes the same
        // branch; if the class is both, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(LiteTimelineEventDto::class.java)) {
            result.putParcelable("liteTimelineEvent", this.liteTimelineEvent as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiteTimelineEventDto::class.java)) {
            result.putSerializable("liteTimelineEvent", this.liteTimelineEvent as Serializable)
        } else {
            throw UnsupportedOperationException(LiteTimelineEventDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same type check, so fromSavedStateHandle can
     * read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["kidId"] = this.kidId
        if (Parcelable::class.java.isAssignableFrom(LiteTimelineEventDto::class.java)) {
            result["liteTimelineEvent"] = this.liteTimelineEvent as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(LiteTimelineEventDto::class.java)) {
            result["liteTimelineEvent"] = this.liteTimelineEvent as Serializable
        } else {
            throw UnsupportedOperationException(LiteTimelineEventDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TimelineEventEditFragmentArgs {
            // Setting the class loader lets the bundle unparcel the event using this app's
            // classes.
            bundle.classLoader = TimelineEventEditFragmentArgs::class.java.classLoader
            val __kidId : Long
            // A missing kidId throws because the argument has no default value.
            if (bundle.containsKey("kidId")) {
                __kidId = bundle.getLong("kidId")
            } else throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
            val __liteTimelineEvent : LiteTimelineEventDto?
            if (bundle.containsKey("liteTimelineEvent")) {
                if (Parcelable::class.java.isAssignableFrom(LiteTimelineEventDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(LiteTimelineEventDto::class.java)) {
                    // The raw value is cast straight to the event type, so a value of another type
                    // would throw ClassCastException here.
                    __liteTimelineEvent = bundle.get("liteTimelineEvent") as LiteTimelineEventDto?
                } else {
                    throw UnsupportedOperationException(LiteTimelineEventDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // with its own message.
                if (__liteTimelineEvent == null) {
                    throw IllegalArgumentException("Argument \"liteTimelineEvent\" is marked as non-null but was passed a null value.")
                }
            } else throw IllegalArgumentException("Required argument \"liteTimelineEvent\" is missing and does not have an android:defaultValue")
            return TimelineEventEditFragmentArgs(__kidId, __liteTimelineEvent)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TimelineEventEditFragmentArgs {
            // Unlike the bundle path, kidId is read as a nullable Long because the handle can hold
            // null under a present key.
            val __kidId : Long?
            if (savedStateHandle.contains("kidId")) {
                __kidId = savedStateHandle["kidId"]
                if (__kidId == null) {
                    throw IllegalArgumentException("Argument \"kidId\" of type long does not support null values")
                }
            } else throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
            val __liteTimelineEvent : LiteTimelineEventDto?
            if (savedStateHandle.contains("liteTimelineEvent")) {
                if (Parcelable::class.java.isAssignableFrom(LiteTimelineEventDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(LiteTimelineEventDto::class.java)) {
                    __liteTimelineEvent = savedStateHandle["liteTimelineEvent"]
                } else {
                    throw UnsupportedOperationException(LiteTimelineEventDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__liteTimelineEvent == null) {
                    throw IllegalArgumentException("Argument \"liteTimelineEvent\" is marked as non-null but was passed a null value")
                }
            } else throw IllegalArgumentException("Required argument \"liteTimelineEvent\" is missing and does not have an android:defaultValue")
            // Both values are smart-cast to non-null types after the null checks above.
            return TimelineEventEditFragmentArgs(__kidId, __liteTimelineEvent)
        }
    }
}
