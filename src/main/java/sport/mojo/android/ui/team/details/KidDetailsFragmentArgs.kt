/*
 * Holds the fragment's single navigation argument, a nullable KidCourseMemberDto, and converts it
 * to and from a Bundle or SavedStateHandle under the key "kidCourseMembership". Each conversion
 * tests the DTO class for Parcelable first, then Serializable, and throws
 * UnsupportedOperationException if it is neither. Reading requires the key to be present, although
 * its value may be null, and an absent key throws IllegalArgumentException.
 */
package sport.mojo.android.ui.team.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.KidCourseMemberDto

data class KidDetailsFragmentArgs(
  val kidCourseMembership: KidCourseMemberDto?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the value, so a null membership is still written under the
    // key; fromBundle then sees the key and yields null, meaning add mode, instead of failing.
    if (Parcelable::class.java.isAssignableFrom(KidCourseMemberDto::class.java)) {
      result.putParcelable("kidCourseMembership", this.kidCourseMembership as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(KidCourseMemberDto::class.java)) {
      result.putSerializable("kidCourseMembership", this.kidCourseMembership as Serializable?)
    } else {
      throw UnsupportedOperationException(KidCourseMemberDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(KidCourseMemberDto::class.java)) {
      result.set("kidCourseMembership", this.kidCourseMembership)
    } else if (Serializable::class.java.isAssignableFrom(KidCourseMemberDto::class.java)) {
      result.set("kidCourseMembership", this.kidCourseMembership as Serializable?)
    } else {
      throw UnsupportedOperationException(KidCourseMemberDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KidDetailsFragmentArgs {
      // The class loader is set so the stored DTO can be unmarshalled with the app's classes.
      bundle.setClassLoader(KidDetailsFragmentArgs::class.java.classLoader)
      val __kidCourseMembership : KidCourseMemberDto?
      if (bundle.containsKey("kidCourseMembership")) {
        if (Parcelable::class.java.isAssignableFrom(KidCourseMemberDto::class.java) ||
            Serializable::class.java.isAssignableFrom(KidCourseMemberDto::class.java)) {
          // A stored null passes the nullable cast and stays null.
          __kidCourseMembership = bundle.get("kidCourseMembership") as KidCourseMemberDto?
        } else {
          throw UnsupportedOperationException(KidCourseMemberDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"kidCourseMembership\" is missing and does not have an android:defaultValue")
      }
      return KidDetailsFragmentArgs(__kidCourseMembership)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KidDetailsFragmentArgs {
      val __kidCourseMembership : KidCourseMemberDto?
      if (savedStateHandle.contains("kidCourseMembership")) {
        // No Parcelable or Serializable check here; the value is returned as stored, and null is
        // allowed.
        __kidCourseMembership = savedStateHandle["kidCourseMembership"]
      } else {
        throw IllegalArgumentException("Required argument \"kidCourseMembership\" is missing and does not have an android:defaultValue")
      }
      return KidDetailsFragmentArgs(__kidCourseMembership)
    }
  }
}
