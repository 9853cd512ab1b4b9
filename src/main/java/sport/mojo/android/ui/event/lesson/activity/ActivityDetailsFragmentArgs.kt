/*
 * Carries the ten navigation arguments of ActivityDetailsFragment and converts them to and from a
 * Bundle and a SavedStateHandle. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle. All four methods use the same string keys, so renaming a key means
 * changing it in every method. Numeric ids default to -1L, the objects and the title to null, and
 * displayType to ReadOnlyActivity. Each object field is stored as Parcelable or as Serializable,
 * depending on which interface its class implements, checked at runtime through reflection.
 */
package sport.mojo.android.ui.event.lesson.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.EventDto
import sport.mojo.android.api.model.MaterialDto

/**
 * The defaults let a caller pass only what it has. For example,
 * ActivityDetailsFragmentArgs(eventId = 42L) yields displayType ReadOnlyActivity, every other id
 * -1L and all objects null. Because this is a data class, equals and copy cover all ten properties
 * in declaration order.
 */
data class ActivityDetailsFragmentArgs(
        val displayType: ActivityDetailsFragment.DisplayType = ActivityDetailsFragment.DisplayType.ReadOnlyActivity,
        val course: CourseDto? = null,
        val chatDestinationsCourseId: Long = -1L,
        val event: EventDto? = null,
        val eventId: Long = -1L,
        val materialId: Long = -1L,
        val material: MaterialDto? = null,
        val activityId: Long = -1L,
        val lessonTemplateId: Long = -1L,
        val lessonTemplateTitle: String? = null
) : NavArgs {
    /**
     * The casts below look impossible to the compiler when the static type does not declare the
     * interface, so the warning is silenced. Each cast runs only after isAssignableFrom has
     * confirmed at runtime that the class implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // A new Bundle is built on every call, so changing the result does not affect later calls.
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable. If the type implements neither, no entry is written; fromBundle then
        // treats the key as absent and falls back to ReadOnlyActivity.
        if (Parcelable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java)) {
            result.putParcelable("displayType", this.displayType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java)) {
            result.putSerializable("displayType", this.displayType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
            // The nullable cast lets a null course be written as a present key with a null value.
            // fromBundle reads that back as null rather than treating it as missing.
            result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.putSerializable("course", this.course as Serializable?)
        }
        // Longs are written unconditionally, so a default -1L is stored explicitly, and a receiver
        // cannot tell it apart from a caller who passed -1L.
        result.putLong("chatDestinationsCourseId", this.chatDestinationsCourseId)
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
            result.putParcelable("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
            result.putSerializable("event", this.event as Serializable?)
        }
        result.putLong("eventId", this.eventId)
        result.putLong("materialId", this.materialId)
        if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
            result.putParcelable("material", this.material as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
            result.putSerializable("material", this.material as Serializable?)
        }
        result.putLong("activityId", this.activityId)
        result.putLong("lessonTemplateId", this.lessonTemplateId)
        // putString accepts null, so the lessonTemplateTitle key is present even when the title is
        // absent.
        result.putString("lessonTemplateTitle", this.lessonTemplateTitle)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // This mirrors toBundle key for key, so the result can be read back with
        // fromSavedStateHandle.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java)) {
            // The same Parcelable-first check applies here; a displayType whose class implements
            // neither interface leaves no entry in the handle.
            result.set("displayType", this.displayType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java)) {
            result.set("displayType", this.displayType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.set("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.set("course", this.course as Serializable?)
        }
        // The Long is boxed into the handle's map. fromSavedStateHandle reads it back as Long? and
        // rejects a null value.
        result.set("chatDestinationsCourseId", this.chatDestinationsCourseId)
        if (Parcelable::class.java.isAssignableFrom(EventDto::class.java)) {
            result.set("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
            result.set("event", this.event as Serializable?)
        }
        result.set("eventId", this.eventId)
        result.set("materialId", this.materialId)
        if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
            result.set("material", this.material as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
            result.set("material", this.material as Serializable?)
        }
        result.set("activityId", this.activityId)
        result.set("lessonTemplateId", this.lessonTemplateId)
        // A null title is stored as a present key with a null value, matching the Bundle form.
        result.set("lessonTemplateTitle", this.lessonTemplateTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityDetailsFragmentArgs {
            // The Bundle's class loader is set before any get so that Parcelable and Serializable
            // DTO values are unmarshalled with the classes this argument class was loaded from.
            bundle.classLoader = ActivityDetailsFragmentArgs::class.java.classLoader
            val __displayType : ActivityDetailsFragment.DisplayType
            // There are three outcomes here. A missing key yields ReadOnlyActivity, a key holding
            // null throws IllegalArgumentException, and a type implementing neither interface
            // throws UnsupportedOperationException.
            if (bundle.containsKey("displayType")) {
                if (Parcelable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java)) {
                    // bundle.get returns an untyped value, and the cast is to a nullable type so
                    // that a stored null reaches the elvis check instead of failing in the cast. A
                    // value of an unrelated type would still throw ClassCastException.
                    __displayType = bundle.get("displayType") as ActivityDetailsFragment.DisplayType?
                            ?: throw IllegalArgumentException("Argument \"displayType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ActivityDetailsFragment.DisplayType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __displayType = ActivityDetailsFragment.DisplayType.ReadOnlyActivity
            }
            val __course : CourseDto?
            if (bundle.containsKey("course")) {
                // Unlike displayType, course is nullable, so a present key holding null is
                // accepted and yields a null course.
                if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
                    __course = bundle.get("course") as CourseDto?
                } else {
                    throw UnsupportedOperationException(CourseDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __course = null
            }
            val __chatDestinationsCourseId : Long
            // The containsKey check is needed because getLong alone returns 0L for a missing key,
            // which would replace the -1L default with 0L.
            if (bundle.containsKey("chatDestinationsCourseId")) {
                __chatDestinationsCourseId = bundle.getLong("chatDestinationsCourseId")
            } else {
                __chatDestinationsCourseId = -1L
            }
            val __event : EventDto?
            if (bundle.containsKey("event")) {
                if (Parcelable::class.java.isAssignableFrom(EventDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
                    __event = bundle.get("event") as EventDto?
                } else {
                    throw UnsupportedOperationException(EventDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __event = null
            }
            val __eventId : Long
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getLong("eventId")
            } else {
                __eventId = -1L
            }
            val __materialId : Long
            if (bundle.containsKey("materialId")) {
                __materialId = bundle.getLong("materialId")
            } else {
                __materialId = -1L
            }
            val __material : MaterialDto?
            if (bundle.containsKey("material")) {
                if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
                    // As with course and event, a stored null material is kept as null, while a
                    // missing key also gives null, so the two cases end the same.
                    __material = bundle.get("material") as MaterialDto?
                } else {
                    throw UnsupportedOperationException(MaterialDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __material = null
            }
            val __activityId : Long
            if (bundle.containsKey("activityId")) {
                __activityId = bundle.getLong("activityId")
            } else {
                __activityId = -1L
            }
            val __lessonTemplateId : Long
            if (bundle.containsKey("lessonTemplateId")) {
                __lessonTemplateId = bundle.getLong("lessonTemplateId")
            } else {
                __lessonTemplateId = -1L
            }
            val __lessonTemplateTitle : String?
            if (bundle.containsKey("lessonTemplateTitle")) {
                // getString returns the stored value, which may be null if toBundle wrote a null
                // title.
                __lessonTemplateTitle = bundle.getString("lessonTemplateTitle")
            } else {
                __lessonTemplateTitle = null
            }
            // The arguments are positional and must follow the constructor's declaration order.
            // Swapping two Long ids would compile but silently mix up their values.
            return ActivityDetailsFragmentArgs(__displayType, __course, __chatDestinationsCourseId, __event, __eventId, __materialId, __material, __activityId, __lessonTemplateId, __lessonTemplateTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ActivityDetailsFragmentArgs {
            // The local is declared nullable, yet every branch below either assigns a non-null
            // value or throws.
            val __displayType : ActivityDetailsFragment.DisplayType?
            if (savedStateHandle.contains("displayType")) {
                if (Parcelable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ActivityDetailsFragment.DisplayType::class.java)) {
                    // get<T> is an unchecked generic read, so a wrong stored type is not caught
                    // here and only shows up when the value is used.
                    __displayType = savedStateHandle.get<ActivityDetailsFragment.DisplayType?>("displayType")
                            ?: throw IllegalArgumentException("Argument \"displayType\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(ActivityDetailsFragment.DisplayType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __displayType = ActivityDetailsFragment.DisplayType.ReadOnlyActivity
            }
            val __course : CourseDto?
            if (savedStateHandle.contains("course")) {
                if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
                    __course = savedStateHandle.get<CourseDto?>("course")
                } else {
                    throw UnsupportedOperationException(CourseDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __course = null
            }
            val __chatDestinationsCourseId : Long?
            if (savedStateHandle.contains("chatDestinationsCourseId")) {
                // A SavedStateHandle map can hold null for any key, so unlike the Bundle path a
                // present key must be null-checked. For example, set("chatDestinationsCourseId",
                // null) makes contains true and get return null, which throws
                // IllegalArgumentException here.
                __chatDestinationsCourseId = savedStateHandle.get<Long?>("chatDestinationsCourseId")
                        ?: throw IllegalArgumentException("Argument \"chatDestinationsCourseId\" of type long does not support null values")
            } else {
                __chatDestinationsCourseId = -1L
            }
            val __event : EventDto?
            if (savedStateHandle.contains("event")) {
                if (Parcelable::class.java.isAssignableFrom(EventDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventDto::class.java)) {
                    __event = savedStateHandle.get<EventDto?>("event")
                } else {
                    throw UnsupportedOperationException(EventDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __event = null
            }
            val __eventId : Long?
            if (savedStateHandle.contains("eventId")) {
                // This follows the same rule as chatDestinationsCourseId: a missing key gives -1L,
                // a present null throws, and any stored Long is returned unchanged.
                __eventId = savedStateHandle.get<Long?>("eventId")
                        ?: throw IllegalArgumentException("Argument \"eventId\" of type long does not support null values")
            } else {
                __eventId = -1L
            }
            val __materialId : Long?
            if (savedStateHandle.contains("materialId")) {
                __materialId = savedStateHandle.get<Long?>("materialId")
                        ?: throw IllegalArgumentException("Argument \"materialId\" of type long does not support null values")
            } else {
                __materialId = -1L
            }
            val __material : MaterialDto?
            if (savedStateHandle.contains("material")) {
                if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java) ||
                        Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
                    // A null material in the handle is accepted because the property is nullable.
                    __material = savedStateHandle.get<MaterialDto?>("material")
                } else {
                    throw UnsupportedOperationException(MaterialDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __material = null
            }
            val __activityId : Long?
            if (savedStateHandle.contains("activityId")) {
                // activityId follows the same present-null rule. A handle built by
                // toSavedStateHandle always holds a non-null value for this key.
                __activityId = savedStateHandle.get<Long?>("activityId")
                        ?: throw IllegalArgumentException("Argument \"activityId\" of type long does not support null values")
            } else {
                __activityId = -1L
            }
            val __lessonTemplateId : Long?
            if (savedStateHandle.contains("lessonTemplateId")) {
                __lessonTemplateId = savedStateHandle.get<Long?>("lessonTemplateId")
                        ?: throw IllegalArgumentException("Argument \"lessonTemplateId\" of type long does not support null values")
            } else {
                __lessonTemplateId = -1L
            }
            val __lessonTemplateTitle : String?
            if (savedStateHandle.contains("lessonTemplateTitle")) {
                // A present null title is returned as null, with no exception, because the
                // property is a nullable String.
                __lessonTemplateTitle = savedStateHandle.get<String?>("lessonTemplateTitle")
            } else {
                __lessonTemplateTitle = null
            }
            // Kotlin smart-casts the nullable locals such as __displayType and the Long? ids to
            // non-null here. This works because each branch above either assigned a non-null value
            // or threw.
            return ActivityDetailsFragmentArgs(__displayType, __course, __chatDestinationsCourseId, __event, __eventId, __materialId, __material, __activityId, __lessonTemplateId, __lessonTemplateTitle)
        }
    }
}
