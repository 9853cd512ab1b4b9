/*
 * Carries the four optional arguments of the claim-account screen and converts them to and from a
 * Bundle or a SavedStateHandle. Both writers store every field under the same string keys that the
 * two readers look up, so reading back what was written yields an equal object. When a key is
 * absent, the readers fall back to the constructor defaults: null for the strings and -1 for
 * organizationId.
 */
package sport.mojo.android.ui.registration

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * organizationId is a non-null Long, so -1 stands in where the strings use null, and both readers
 * produce -1 for a missing key.
 */
data class ClaimAccountFragmentArgs(
  val email: String? = null,
  val firstName: String? = null,
  val organizationId: Long = -1,
  val claimCode: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null string is still written as a key with a null value, so containsKey finds it later and
    // getString returns null.
    result.putString("email", this.email)
    result.putString("firstName", this.firstName)
    // Stored as a primitive long, which is why fromBundle reads it back with getLong.
    result.putLong("organizationId", this.organizationId)
    result.putString("claimCode", this.claimCode)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    result.set("firstName", this.firstName)
    result.set("organizationId", this.organizationId)
    result.set("claimCode", this.claimCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClaimAccountFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = ClaimAccountFragmentArgs::class.java.classLoader
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        __email = null
      }
      val __firstName : String?
      if (bundle.containsKey("firstName")) {
        __firstName = bundle.getString("firstName")
      } else {
        __firstName = null
      }
      val __organizationId : Long
      // getLong returns 0 for a missing key, so without this check an absent organizationId would
      // read as 0 instead of the default -1.
      if (bundle.containsKey("organizationId")) {
        __organizationId = bundle.getLong("organizationId")
      } else {
        __organizationId = -1
      }
      val __claimCode : String?
      if (bundle.containsKey("claimCode")) {
        __claimCode = bundle.getString("claimCode")
      } else {
        __claimCode = null
      }
      return ClaimAccountFragmentArgs(__email, __firstName, __organizationId, __claimCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClaimAccountFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        __email = null
      }
      val __firstName : String?
      if (savedStateHandle.contains("firstName")) {
        __firstName = savedStateHandle["firstName"]
      } else {
        __firstName = null
      }
      val __organizationId : Long?
      if (savedStateHandle.contains("organizationId")) {
        // A SavedStateHandle can hold null under this key, unlike the primitive long in a Bundle.
        __organizationId = savedStateHandle["organizationId"]
        // A null cannot fill the non-null Long field, so it is rejected rather than replaced with
        // -1.
        if (__organizationId == null) {
          throw IllegalArgumentException("Argument \"organizationId\" of type long does not support null values")
        }
      } else {
        __organizationId = -1
      }
      val __claimCode : String?
      if (savedStateHandle.contains("claimCode")) {
        __claimCode = savedStateHandle["claimCode"]
      } else {
        __claimCode = null
      }
      // __organizationId is known to be non-null here, because the null case threw and the else
      // branch assigned -1.
      return ClaimAccountFragmentArgs(__email, __firstName, __organizationId, __claimCode)
    }
  }
}
