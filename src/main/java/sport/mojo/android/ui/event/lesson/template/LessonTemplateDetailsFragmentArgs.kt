/*
 * Holds the navigation arguments for the lesson template details screen and converts them to and
 * from a Bundle or a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle
 * write every value, and fromBundle and fromSavedStateHandle read them back, filling defaults for
 * absent keys and throwing when lessonTemplateId is missing. All four methods must use the same
 * key names, so renaming a key in one means changing it in the other three. For object-typed
 * values, a runtime check of whether the class implements Parcelable or Serializable chooses how
 * the value is stored.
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
 * lessonTemplateId is the only argument without a default. The readers return -1L for eventId when
 * its key is absent, so they cannot tell an explicit -1L from a missing value.
 */
data class LessonTemplateDetailsFragmentArgs(
    val lessonTemplateId: Long,
    val displayType: LessonTemplateDetailsFragment.DisplayType = LessonTemplateDetailsFragment.DisplayType.DeepLink,
    val course: CourseDto? = null,
    val eventId: Long = -1L,
    val eventDuration: TimeSpan? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable. If DisplayType is an enum, it is Serializable and the second branch runs.
        // If the type implements neither, no entry is written, and fromBundle then falls back to
        // DeepLink.
        if (Parcelable::class.java.isAssignableFrom(LessonTemplateDetailsFragment.DisplayType::class.java)) {
            result.putParcelable("displayType", this.displayType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonTemplateDetailsFragment.DisplayType::class.java)) {
            result.putSerializable("displayType", this.displayType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
            // course may be null. A null is still written under the key, so fromBundle finds the
            // key and reads null, which matches the default.
            result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.putSerializable("course", this.course as Serializable?)
        }
        // Long values are written unconditionally, including the -1L default, so a Bundle produced
        // here always carries eventId and lessonTemplateId.
        result.putLong("eventId", this.eventId)
        if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java)) {
            result.putParcelable("eventDuration", this.eventDuration as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
            result.putSerializable("eventDuration", this.eventDuration as Serializable?)
        }
        // Bundle entries are keyed, so the order of these writes has no effect on reading.
        result.putLong("lessonTemplateId", this.lessonTemplateId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle key for key, but stores values with set instead of the typed put calls.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LessonTemplateDetailsFragment.DisplayType::class.java)) {
            result.set("displayType", this.displayType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonTemplateDetailsFragment.DisplayType::class.java)) {
            result.set("displayType", this.displayType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.set("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.set("course", this.course as Serializable?)
        }
        // The Long is boxed when stored. fromSavedStateHandle reads it back with get<Long?> and
        // rejects a null.
        result.set("eventId", this.eventId)
        if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java)) {
            result.set("eventDuration", this.eventDuration as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
            result.set("eventDuration", this.eventDuration as Serializable?)
        }
        result.set("lessonTemplateId", this.lessonTemplateId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LessonTemplateDetailsFragmentArgs {
            // The Bundle's class loader is set before any get call so that app classes such as
            // CourseDto or TimeSpan can be resolved when parcelled values are unpacked.
            bundle.classLoader = LessonTemplateDetailsFragmentArgs::class.java.classLoader
            val __displayType : LessonTemplateDetailsFragment.DisplayType?
            if (bundle.containsKey("displayType")) {
                // A present key whose declared type is neither Parcelable nor Serializable raises
                // UnsupportedOperationException instead of being read.
                if (Parcelable::class.java.isAssignableFrom(LessonTemplateDetailsFragment.DisplayType::class.java) ||
                        Serializable::class.java.isAssignableFrom(LessonTemplateDetailsFragment.DisplayType::class.java)) {
                    // The cast throws ClassCastException if a value of another type was stored
                    // under this key. An explicit null is rejected because displayType is
                    // non-null.
                    __displayType = bundle.get("displayType") as LessonTemplateDetailsFragment.DisplayType?
                    if (__displayType == null) {
                        throw IllegalArgumentException("Argument \"displayType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(LessonTemplateDetailsFragment.DisplayType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The default applies only when the key is absent, not when it holds null.
                __displayType = LessonTemplateDetailsFragment.DisplayType.DeepLink
            }
            val __course : CourseDto?
            if (bundle.containsKey("course")) {
                if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
                    // Unlike displayType, a stored null is accepted here and passed through to the
                    // nullable field.
                    __course = bundle.get("course") as CourseDto?
                } else {
                    throw UnsupportedOperationException(CourseDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __course = null
            }
            val __eventId : Long
            if (bundle.containsKey("eventId")) {
                // getLong returns the stored primitive. The fallback below applies only when the
                // key is absent.
                __eventId = bundle.getLong("eventId")
            } else {
                __eventId = -1L
            }
            val __eventDuration : TimeSpan?
            if (bundle.containsKey("eventDuration")) {
                if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java) ||
                        Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
                    __eventDuration = bundle.get("eventDuration") as TimeSpan?
                } else {
                    throw UnsupportedOperationException(TimeSpan::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __eventDuration = null
            }
            val __lessonTemplateId : Long
            // For example, a Bundle holding only lessonTemplateId = 42 yields (42, DeepLink, null,
            // -1L, null). Without this key, the method throws even if every other key is present.
            if (bundle.containsKey("lessonTemplateId")) {
                __lessonTemplateId = bundle.getLong("lessonTemplateId")
            } else {
                throw IllegalArgumentException("Required argument \"lessonTemplateId\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed positionally in the primary constructor's order, which starts
            // with lessonTemplateId rather than the order the keys were read.
            return LessonTemplateDetailsFragmentArgs(__lessonTemplateId, __displayType, __course,
                    __eventId, __eventDuration)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LessonTemplateDetailsFragmentArgs {
            // Follows the same rules as fromBundle, except that no class loader is set, because
            // the handle stores the values as objects.
            val __displayType : LessonTemplateDetailsFragment.DisplayType?
            if (savedStateHandle.contains("displayType")) {
                if (Parcelable::class.java.isAssignableFrom(LessonTemplateDetailsFragment.DisplayType::class.java) ||
                        Serializable::class.java.isAssignableFrom(LessonTemplateDetailsFragment.DisplayType::class.java)) {
                    __displayType =
                            savedStateHandle.get<LessonTemplateDetailsFragment.DisplayType?>("displayType")
                    if (__displayType == null) {
                        throw IllegalArgumentException("Argument \"displayType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(LessonTemplateDetailsFragment.DisplayType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __displayType = LessonTemplateDetailsFragment.DisplayType.DeepLink
            }
            val __course : CourseDto?
            if (savedStateHandle.contains("course")) {
                if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
                    __course = savedStateHandle.get<CourseDto?>("course")
                } else {
                    throw UnsupportedOperationException(CourseDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __course = null
            }
            val __eventId : Long?
            if (savedStateHandle.contains("eventId")) {
                // A stored null is rejected here because eventId is a non-null Long field. A
                // missing key, by contrast, falls back to -1L.
                __eventId = savedStateHandle.get<Long?>("eventId")
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" of type long does not support null values")
                }
            } else {
                __eventId = -1L
            }
            val __eventDuration : TimeSpan?
            if (savedStateHandle.contains("eventDuration")) {
                if (Parcelable::class.java.isAssignableFrom(TimeSpan::class.java) ||
                        Serializable::class.java.isAssignableFrom(TimeSpan::class.java)) {
                    __eventDuration = savedStateHandle.get<TimeSpan?>("eventDuration")
                } else {
                    throw UnsupportedOperationException(TimeSpan::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __eventDuration = null
            }
            val __lessonTemplateId : Long?
            if (savedStateHandle.contains("lessonTemplateId")) {
                // Both a missing key and a stored null throw IllegalArgumentException, so a valid
                // handle must hold a real Long under lessonTemplateId.
                __lessonTemplateId = savedStateHandle.get<Long?>("lessonTemplateId")
                if (__lessonTemplateId == null) {
                    throw IllegalArgumentException("Argument \"lessonTemplateId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lessonTemplateId\" is missing and does not have an android:defaultValue")
            }
            // The result equals the instance that produced the handle through toSavedStateHandle,
            // because every field is written there and read back here under the same key.
            return LessonTemplateDetailsFragmentArgs(__lessonTemplateId, __displayType, __course,
                    __eventId, __eventDuration)
        }
    }
}
