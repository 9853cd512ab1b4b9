/*
 * Carries a course member profile screen's two navigation arguments, a course id and a user id. It
 * converts them to and from a Bundle and a SavedStateHandle under the keys courseId and userId,
 * and the to- and from- methods must keep using the same keys. Each from- method throws
 * IllegalArgumentException when either key is absent or when a stored value is null.
 */
package sport.mojo.android.ui.team.roster.profile.user

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserCourseMemberProfileFragmentArgs(
  val courseId: Long,
  val userId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("courseId", this.courseId)
    result.putString("userId", this.userId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["courseId"] = this.courseId
    result["userId"] = this.userId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserCourseMemberProfileFragmentArgs {
      // Gives the bundle this class's loader before any value is read from it.
      bundle.setClassLoader(UserCourseMemberProfileFragmentArgs::class.java.getClassLoader())
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        // The containsKey check has to come first, because getLong returns 0 for a missing key and
        // would not fail on its own.
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      return UserCourseMemberProfileFragmentArgs(__courseId, __userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserCourseMemberProfileFragmentArgs {
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        // The handle stores boxed values, so the Long key can hold null, and that case is refused
        // here before the value is used as a Long.
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __userId : String?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      return UserCourseMemberProfileFragmentArgs(__courseId, __userId)
    }
  }
}
