/*
 * Carries the two arguments of the add-organization screen, a query text and a SubjectDto, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "query" and "subject".
 * The to methods write both entries, and the from methods read them back. Both from methods throw
 * IllegalArgumentException when either key is missing or holds null, because neither argument has
 * a default. The subject is stored as a Parcelable when SubjectDto implements that interface,
 * otherwise as a Serializable; any other type makes each conversion throw
 * UnsupportedOperationException.
 */
package sport.mojo.android.ui.team.organization.add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.SubjectDto

data class AddOrganizationFragmentArgs(
  val query: String,
  val subject: SubjectDto
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("query", this.query)
    // The test is made on the class, not on the instance, so every call takes the same branch. If
    // SubjectDto implements both interfaces, the Parcelable branch is taken.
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

  /**
   * Writes the same keys as toBundle and makes the same type choice, so the result can be read
   * back with fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("query", this.query)
    if (Parcelable::class.java.isAssignableFrom(SubjectDto::class.java)) {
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
    fun fromBundle(bundle: Bundle): AddOrganizationFragmentArgs {
      // Setting the class loader first lets the Bundle find SubjectDto's class when it unpacks the
      // stored subject.
      bundle.classLoader = AddOrganizationFragmentArgs::class.java.classLoader
      val __query : String?
      if (bundle.containsKey("query")) {
        __query = bundle.getString("query")
        if (__query == null) {
          throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
      }
      val __subject : SubjectDto?
      if (bundle.containsKey("subject")) {
        if (Parcelable::class.java.isAssignableFrom(SubjectDto::class.java) ||
            Serializable::class.java.isAssignableFrom(SubjectDto::class.java)) {
          // bundle.get returns the stored object however it was written, so one cast covers both
          // the Parcelable and the Serializable case.
          __subject = bundle.get("subject") as SubjectDto?
        } else {
          throw UnsupportedOperationException(SubjectDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__subject == null) {
          throw IllegalArgumentException("Argument \"subject\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subject\" is missing and does not have an android:defaultValue")
      }
      return AddOrganizationFragmentArgs(__query, __subject)
    }

    /**
     * AddOrganizationViewModel reads its arguments through this method. The missing-key and null
     * rules are the same as in fromBundle, but no class loader is set, because the handle is read
     * with its own get.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AddOrganizationFragmentArgs {
      val __query : String?
      if (savedStateHandle.contains("query")) {
        __query = savedStateHandle["query"]
        if (__query == null) {
          throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
      }
      val __subject : SubjectDto?
      if (savedStateHandle.contains("subject")) {
        if (Parcelable::class.java.isAssignableFrom(SubjectDto::class.java) ||
            Serializable::class.java.isAssignableFrom(SubjectDto::class.java)) {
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
      return AddOrganizationFragmentArgs(__query, __subject)
    }
  }
}
