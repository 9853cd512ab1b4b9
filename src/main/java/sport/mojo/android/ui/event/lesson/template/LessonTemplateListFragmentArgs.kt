/*
 * Carries the arguments of the lesson template list screen and converts them to and from the two
 * key-value containers that Android navigation uses: a Bundle and a SavedStateHandle. Both writers
 * store each field under its property name, and both readers look up those same strings, so the
 * keys in all four methods must stay in step. On reading, a missing key for action, displayType,
 * course or filter throws IllegalArgumentException. A missing eventId gives -1 and a missing
 * eventDuration gives null. A stored null is rejected for the first three, accepted for filter and
 * eventDuration, and treated differently for eventId by each reader.
 */
package sport.mojo.android.ui.event.lesson.template

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.TimeSpan

/**
 * filter is nullable but has no default, so every caller must pass it explicitly. eventId and
 * eventDuration may be left out and become -1 and null.
 */
data class LessonTemplateListFragmentArgs(
    val action: LessonTemplateFilterViewModel.Action,
    val displayType: LessonTemplateListFragment.DisplayType,
    val course: CourseDto,
    val filter: String?,
    val eventId: Long = -1L,
    val eventDuration: TimeSpan? = null
) : NavArgs {
    /**
     * Writes each field into a fresh Bundle, choosing putParcelable or putSerializable by the
     * interfaces the declared class implements. The isAssignableFrom checks test classes, not
     * values, so in a given build each field always takes the same branch. A Kotlin enum takes the
     * Serializable branch because java.lang.Enum implements Serializable. A required type
     * implementing neither interface makes the call throw UnsupportedOperationException.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(LessonTemplateFilterViewModel.Action::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(LessonTemplateListFragment.DisplayType::class.java)) {
            result.putParcelable("displayType", this.displayType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonTemplateListFragment.DisplayType::class.java)) {
            result.putSerializable("displayType", this.displayType as Serializable)
        } else {
            throw UnsupportedOperationException(LessonTemplateListFragment.DisplayType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.putParcelable("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.putSerializable("course", this.course as Serializable)
        } else {
            throw UnsupportedOperationException(CourseDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The primitive is always written, including the -1 default, so fromBundle finds the key
        // and reads the value back rather than relying on its own fallback.
        result.putLong("eventId", this.eventId)
        // The nullable cast lets a null duration be stored under the key, and fromBundle reads
        // that back as null. If TimeSpan implemented neither interface, no key would be written
        // and no exception raised, and the reader would then fall back to null.
        if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java)) {
            result.putParcelable("eventDuration", this.eventDuration as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
            result.putSerializable("eventDuration", this.eventDuration as Serializable?)
        }
        // putString keeps the key even when filter is null, which is what lets the required-key
        // check in fromBundle pass for a null filter.
        result.putString("filter", this.filter)
        return result
    }

    /**
     * Mirrors toBundle key by key, including the Parcelable-first order and the exceptions, but
     * fills a SavedStateHandle through set. It pairs with fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java)) {
            result.set("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java)) {
            result.set("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(LessonTemplateFilterViewModel.Action::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(LessonTemplateListFragment.DisplayType::class.java)) {
            result.set("displayType", this.displayType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonTemplateListFragment.DisplayType::class.java)) {
            result.set("displayType", this.displayType as Serializable)
        } else {
            throw UnsupportedOperationException(LessonTemplateListFragment.DisplayType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.set("course", this.course as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.set("course", this.course as Serializable)
        } else {
            throw UnsupportedOperationException(CourseDto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored boxed; fromSavedStateHandle throws if this key ever holds null.
        result.set("eventId", this.eventId)
        if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java)) {
            result.set("eventDuration", this.eventDuration as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
            result.set("eventDuration", this.eventDuration as Serializable?)
        }
        // A null filter still creates the key, so contains("filter") is true on reading.
        result.set("filter", this.filter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LessonTemplateListFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal app classes such
            // as CourseDto; without it, reading those Parcelables can fail with a class-not-found
            // error.
            bundle.classLoader = LessonTemplateListFragmentArgs::class.java.classLoader
            // Each required field follows the same pattern. A missing key and a key holding null
            // both throw IllegalArgumentException, with different messages, so a log shows which
            // of the two happened.
            val __action : LessonTemplateFilterViewModel.Action?
            if (bundle.containsKey("action")) {
                if (Parcelable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java) ||
                        Serializable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java)) {
                    // get returns the raw stored object and the cast checks its class; a value of
                    // another type throws ClassCastException here instead of
                    // IllegalArgumentException.
                    __action = bundle.get("action") as LessonTemplateFilterViewModel.Action?
                    if (__action == null) {
                        throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(LessonTemplateFilterViewModel.Action::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            val __displayType : sport.mojo.android.ui.event.lesson.template.LessonTemplateListFragment.DisplayType?
            if (bundle.containsKey("displayType")) {
                if (Parcelable::class.java.isAssignableFrom(LessonTemplateListFragment.DisplayType::class.java) ||
                        Serializable::class.java.isAssignableFrom(LessonTemplateListFragment.DisplayType::class.java)) {
                    __displayType = bundle.get("displayType") as sport.mojo.android.ui.event.lesson.template.LessonTemplateListFragment.DisplayType?
                    if (__displayType == null) {
                        throw IllegalArgumentException("Argument \"displayType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(LessonTemplateListFragment.DisplayType::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"displayType\" is missing and does not have an android:defaultValue")
            }
            val __course : CourseDto?
            if (bundle.containsKey("course")) {
                if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
                    __course = bundle.get("course") as CourseDto?
                    if (__course == null) {
                        throw IllegalArgumentException("Argument \"course\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CourseDto::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"course\" is missing and does not have an android:defaultValue")
            }
            val __eventId : kotlin.Long
            // An absent key gives -1. getLong returns 0 when the key holds null or a non-long
            // value, so an eventId stored as null, or as an Int, arrives here as 0, not -1.
            __eventId = if (bundle.containsKey("eventId")) {
                bundle.getLong("eventId")
            } else {-1L}
            // Optional and nullable: a missing key and a stored null both yield null, and neither
            // throws.
            val __eventDuration : sport.mojo.android.api.model.TimeSpan?
            if (bundle.containsKey("eventDuration")) {
                if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java) ||
                        Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
                    __eventDuration = bundle.get("eventDuration") as sport.mojo.android.api.model.TimeSpan?
                } else {
                    throw UnsupportedOperationException(TimeSpan::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __eventDuration = null
            }
            val __filter : kotlin.String?
            if (bundle.containsKey("filter")) {
                // The key is required but its value may be null; getString also returns null when
                // the key holds a value of another type.
                __filter = bundle.getString("filter")
            } else {
                throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
            }
            // Arguments are positional, and filter comes before eventId and eventDuration as in
            // the constructor declaration, so reordering the properties means updating this call.
            return LessonTemplateListFragmentArgs(__action, __displayType, __course, __filter,
                    __eventId, __eventDuration)
        }

        /**
         * Applies the same required and default rules as fromBundle to a SavedStateHandle, with
         * one difference for eventId described below. No class loader is set before reading.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LessonTemplateListFragmentArgs {
            val __action : LessonTemplateFilterViewModel.Action?
            if (savedStateHandle.contains("action")) {
                if (Parcelable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java)
                        || Serializable::class.java.isAssignableFrom(LessonTemplateFilterViewModel.Action::class.java)) {
                    // Unlike fromBundle, this reads through the handle's generic get instead of an
                    // explicit cast, then rejects a stored null for this non-null property.
                    __action = savedStateHandle.get<LessonTemplateFilterViewModel.Action?>("action")
                    if (__action == null) {
                        throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(LessonTemplateFilterViewModel.Action::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            val __displayType : sport.mojo.android.ui.event.lesson.template.LessonTemplateListFragment.DisplayType?
            if (savedStateHandle.contains("displayType")) {
                if (Parcelable::class.java.isAssignableFrom(LessonTemplateListFragment.DisplayType::class.java)
                        || Serializable::class.java.isAssignableFrom(LessonTemplateListFragment.DisplayType::class.java)) {
                    __displayType =
                            savedStateHandle.get<sport.mojo.android.ui.event.lesson.template.LessonTemplateListFragment.DisplayType?>("displayType")
                    if (__displayType == null) {
                        throw IllegalArgumentException("Argument \"displayType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw
                            UnsupportedOperationException(LessonTemplateListFragment.DisplayType::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"displayType\" is missing and does not have an android:defaultValue")
            }
            val __course : CourseDto?
            if (savedStateHandle.contains("course")) {
                if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
                    __course = savedStateHandle.get<CourseDto?>("course")
                    if (__course == null) {
                        throw IllegalArgumentException("Argument \"course\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CourseDto::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"course\" is missing and does not have an android:defaultValue")
            }
            val __eventId : kotlin.Long?
            __eventId = if (savedStateHandle.contains("eventId")) {
                // Here a key present with a null value throws, whereas fromBundle would yield 0
                // for the same case. An absent key still gives -1, so both readers agree only on
                // the missing-key default.
                savedStateHandle.get<kotlin.Long?>("eventId")
                        ?: throw IllegalArgumentException("Argument \"eventId\" of type long does not support null values")
            } else {
                -1L
            }
            val __eventDuration : sport.mojo.android.api.model.TimeSpan?
            if (savedStateHandle.contains("eventDuration")) {
                // The interface check still guards the read, so a TimeSpan implementing neither
                // interface throws UnsupportedOperationException even though the field itself is
                // optional.
                if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java) ||
                        Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
                    __eventDuration = savedStateHandle.get<sport.mojo.android.api.model.TimeSpan?>("eventDuration")
                } else {
                    throw UnsupportedOperationException(TimeSpan::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Absent duration defaults to null, matching the constructor default.
                __eventDuration = null
            }
            val __filter : kotlin.String?
            if (savedStateHandle.contains("filter")) {
                // A stored null is accepted as a valid filter; only an absent key is an error.
                __filter = savedStateHandle.get<kotlin.String?>("filter")
            } else {
                throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
            }
            // Same positional order as in fromBundle, so both readers build the instance
            // identically from matching keys.
            return LessonTemplateListFragmentArgs(__action, __displayType, __course, __filter,
                    __eventId, __eventDuration)
        }
    }
}
