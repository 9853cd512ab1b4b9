package sport.mojo.android.ui.team.organization.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * subjectId is required and has no default, so both factories throw when it is absent.
 */
data class OrganizationSearchFragmentArgs(
  val subjectId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("subjectId", this.subjectId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("subjectId", this.subjectId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrganizationSearchFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = OrganizationSearchFragmentArgs::class.java.classLoader
      val __subjectId : Int
      // The key is checked first because getInt returns 0 for a missing key, which would otherwise
      // pass silently.
      if (bundle.containsKey("subjectId")) {
        __subjectId = bundle.getInt("subjectId")
      } else {
        throw IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue")
      }
      return OrganizationSearchFragmentArgs(__subjectId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OrganizationSearchFragmentArgs {
      // Nullable because a SavedStateHandle can hold null under a present key. A stored null is
      // rejected, not defaulted.
      val __subjectId : Int?
      if (savedStateHandle.contains("subjectId")) {
        __subjectId = savedStateHandle["subjectId"]
        if (__subjectId == null) {
          throw IllegalArgumentException("Argument \"subjectId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue")
      }
      return OrganizationSearchFragmentArgs(__subjectId)
    }
  }
}
