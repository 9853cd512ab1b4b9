package sport.mojo.android.ui.team.my

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both arguments are optional: -1L stands for "no archived course" and null for "no member course
 * IDs". The same defaults are applied when a key is missing on read.
 */
data class MyTeamsFragmentArgs(
  val archivedCourseId: Long = -1L,
  val memberCourseIds: LongArray? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("archivedCourseId", this.archivedCourseId)
    result.putLongArray("memberCourseIds", this.memberCourseIds)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("archivedCourseId", this.archivedCourseId)
    result.set("memberCourseIds", this.memberCourseIds)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyTeamsFragmentArgs {
      // Sets the class loader before any value is read from a bundle that may have been restored
      // after process death.
      bundle.setClassLoader(MyTeamsFragmentArgs::class.java.classLoader)
      val __archivedCourseId : Long
      if (bundle.containsKey("archivedCourseId")) {
        __archivedCourseId = bundle.getLong("archivedCourseId")
      } else {
        __archivedCourseId = -1L
      }
      val __memberCourseIds : LongArray?
      if (bundle.containsKey("memberCourseIds")) {
        __memberCourseIds = bundle.getLongArray("memberCourseIds")
      } else {
        __memberCourseIds = null
      }
      return MyTeamsFragmentArgs(__archivedCourseId, __memberCourseIds)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyTeamsFragmentArgs {
      val __archivedCourseId : Long?
      if (savedStateHandle.contains("archivedCourseId")) {
        __archivedCourseId = savedStateHandle["archivedCourseId"]
        // A present key holding null is rejected because archivedCourseId is a non-null Long. Only
        // a missing key falls back to -1L.
        if (__archivedCourseId == null) {
          throw IllegalArgumentException("Argument \"archivedCourseId\" of type long does not support null values")
        }
      } else {
        __archivedCourseId = -1L
      }
      val __memberCourseIds : LongArray?
      if (savedStateHandle.contains("memberCourseIds")) {
        // A stored null is kept as null, so an explicit null and a missing key give the same
        // result.
        __memberCourseIds = savedStateHandle["memberCourseIds"]
      } else {
        __memberCourseIds = null
      }
      return MyTeamsFragmentArgs(__archivedCourseId, __memberCourseIds)
    }
  }
}
