/*
 * Holds an optional organization and course as navigation arguments for a fragment and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "organization" and "course". The
 * two readers mirror the two writers, so values written by toBundle or toSavedStateHandle read
 * back unchanged through fromBundle or fromSavedStateHandle. A key missing from the source leaves
 * that property null rather than failing. Each conversion checks the DTO class at runtime and
 * prefers Parcelable over Serializable.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.CourseDto
import sport.mojo.android.api.model.OrganizationDto

/**
 * Both properties default to null, so an instance with no arguments is a valid empty argument set.
 */
data class ConciergeInformationFragmentArgs(val organization: OrganizationDto? = null, val course: CourseDto? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConciergeInformationFragmentArgs {
            // The class loader is set before any read so the bundle can rebuild the app's DTO
            // classes when it unparcels them.
            bundle.classLoader = ConciergeInformationFragmentArgs::class.java.classLoader
            var organization : OrganizationDto? = null
            if (bundle.containsKey("organization")) {
                // The check looks at the declared class, not the stored value, so it gives the
                // same answer on every call. If OrganizationDto were neither Parcelable nor
                // Serializable, a bundle holding this key would throw instead of returning.
                if (Parcelable::class.java.isAssignableFrom(OrganizationDto::class.java) || Serializable::class.java.isAssignableFrom(
                        OrganizationDto::class.java)) {
                    // A null stored under the key yields null, while a value of another type fails
                    // this cast with ClassCastException.
                    organization = bundle.get("organization") as OrganizationDto?
                } else {
                    throw UnsupportedOperationException(OrganizationDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            var course : CourseDto? = null
            if (bundle.containsKey("course")) {
                if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) || Serializable::class.java.isAssignableFrom(
                        CourseDto::class.java)) {
                    course = bundle.get("course") as CourseDto?
                } else {
                    throw UnsupportedOperationException(CourseDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return ConciergeInformationFragmentArgs(organization, course)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConciergeInformationFragmentArgs {
            // Follows the same rules as fromBundle: a missing key leaves null, a stored null stays
            // null, and the same type check guards each read.
            var organization : OrganizationDto? = null
            if (savedStateHandle.contains("organization")) {
                if (Parcelable::class.java.isAssignableFrom(OrganizationDto::class.java) || Serializable::class.java.isAssignableFrom(
                        OrganizationDto::class.java)) {
                    organization = savedStateHandle.get<OrganizationDto?>("organization")
                } else {
                    throw UnsupportedOperationException(OrganizationDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            var course : CourseDto? = null
            if (savedStateHandle.contains("course")) {
                if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java) || Serializable::class.java.isAssignableFrom(
                        CourseDto::class.java)) {
                    course = savedStateHandle.get<CourseDto?>("course")
                } else {
                    throw UnsupportedOperationException(CourseDto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return ConciergeInformationFragmentArgs(organization, course)
        }
    }

    /**
     * When a DTO type is Parcelable or Serializable, its key is written even when the property is
     * null. fromBundle then finds the key and reads back null, which gives the same result as a
     * missing key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(OrganizationDto::class.java)) {
            result.putParcelable("organization", this.organization as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrganizationDto::class.java)) {
            result.putSerializable("organization", this.organization as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.putParcelable("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.putSerializable("course", this.course as Serializable?)
        }
        return result
    }

    /**
     * Builds a new handle using the same keys and the same Parcelable-first choice as toBundle, so
     * fromSavedStateHandle reads back the same pair.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrganizationDto::class.java)) {
            result.set("organization", this.organization as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OrganizationDto::class.java)) {
            result.set("organization", this.organization as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.set("course", this.course as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CourseDto::class.java)) {
            result.set("course", this.course as Serializable?)
        }
        return result
    }
}
