/*
 * Converts the single required subject argument between a Bundle or SavedStateHandle and a typed
 * data class. The writers check at runtime whether SubjectDto implements Parcelable or
 * Serializable and store it under the "subject" key. The readers check that the key exists, cast
 * the value and reject null. Every path throws UnsupportedOperationException if SubjectDto is
 * neither type. fromBundle reads what toBundle writes, and fromSavedStateHandle reads what
 * toSavedStateHandle writes; the two pairs share only the key name.
 */
package sport.mojo.android.ui.team.organization.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.SubjectDto

/**
 * subject is required and has no default, so both factories throw when it is absent.
 */
data class OrganizationSearchFragmentArgs(
  val subject: SubjectDto
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a SubjectDto that implements both interfaces is always
    // stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SubjectDto::class.java)) {
      result.putParcelable("subject", this.subject as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubjectDto::class.java)) {
      result.putSerializable("subject", this.subject as Serializable)
    } else {
      throw UnsupportedOperationException(SubjectDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SubjectDto::class.java)) {
      // Both branches store the same object; the cast only fixes the static type passed to set.
      result.set("subject", this.subject as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SubjectDto::class.java)) {
      result.set("subject", this.subject as Serializable)
    } else {
      throw UnsupportedOperationException(SubjectDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrganizationSearchFragmentArgs {
      // The class loader is set before any read so the bundle can unmarshal SubjectDto with this
      // class's loader.
      bundle.classLoader = OrganizationSearchFragmentArgs::class.java.classLoader
      val __subject : SubjectDto?
      if (bundle.containsKey("subject")) {
        if (Parcelable::class.java.isAssignableFrom(SubjectDto::class.java) ||
            Serializable::class.java.isAssignableFrom(SubjectDto::class.java)) {
          // Casting to the nullable type lets a stored null reach the explicit null check below,
          // while a value of another type fails here with ClassCastException.
          __subject = bundle.get("subject") as SubjectDto?
        } else {
          throw UnsupportedOperationException(SubjectDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, separately from the missing-key
        // case below.
        if (__subject == null) {
          throw IllegalArgumentException("Argument \"subject\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subject\" is missing and does not have an android:defaultValue")
      }
      return OrganizationSearchFragmentArgs(__subject)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OrganizationSearchFragmentArgs {
      val __subject : SubjectDto?
      if (savedStateHandle.contains("subject")) {
        if (Parcelable::class.java.isAssignableFrom(SubjectDto::class.java) ||
            Serializable::class.java.isAssignableFrom(SubjectDto::class.java)) {
          // The indexed get infers SubjectDto? from the declared variable, so a value of the wrong
          // type is not caught at this line.
          __subject = savedStateHandle["subject"]
        } else {
          throw UnsupportedOperationException(SubjectDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__subject == null) {
          throw IllegalArgumentException("Argument \"subject\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subject\" is missing and does not have an android:defaultValue")
      }
      return OrganizationSearchFragmentArgs(__subject)
    }
  }
}
