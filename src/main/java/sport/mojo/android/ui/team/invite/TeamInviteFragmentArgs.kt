/*
 * Holds the four navigation arguments of the team invite screen and converts them to and from a
 * Bundle or a SavedStateHandle. Each conversion reads or writes the same four string keys, each
 * named after its property. When a key is absent on the way in, the property falls back to its
 * declared default, -1L for courseId and null for the strings. So a value written by toBundle and
 * read by fromBundle comes back equal, and likewise for the SavedStateHandle pair.
 */
package sport.mojo.android.ui.team.invite

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TeamInviteFragmentArgs(
  val courseId: Long = -1L,
  val analyticsRole: String? = null,
  val subjectName: String? = null,
  val inviteCode: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // Every key is written, nulls included, so fromBundle later finds all four keys present and
    // reads a stored null string back as null rather than falling to the default.
    val result = Bundle()
    result.putLong("courseId", this.courseId)
    result.putString("analyticsRole", this.analyticsRole)
    result.putString("subjectName", this.subjectName)
    result.putString("inviteCode", this.inviteCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("courseId", this.courseId)
    result.set("analyticsRole", this.analyticsRole)
    result.set("subjectName", this.subjectName)
    result.set("inviteCode", this.inviteCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TeamInviteFragmentArgs {
      // Sets this class's loader on the bundle before any read, so the bundle's contents are
      // unparcelled with it.
      bundle.classLoader = TeamInviteFragmentArgs::class.java.classLoader
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        // The containsKey check matters because getLong returns 0 for a missing key, so without it
        // an absent courseId would become 0 instead of the -1L default.
        __courseId = bundle.getLong("courseId")
      } else {
        __courseId = -1L
      }
      val __analyticsRole : String?
      if (bundle.containsKey("analyticsRole")) {
        __analyticsRole = bundle.getString("analyticsRole")
      } else {
        __analyticsRole = null
      }
      val __subjectName : String?
      if (bundle.containsKey("subjectName")) {
        __subjectName = bundle.getString("subjectName")
      } else {
        __subjectName = null
      }
      val __inviteCode : String?
      if (bundle.containsKey("inviteCode")) {
        __inviteCode = bundle.getString("inviteCode")
      } else {
        __inviteCode = null
      }
      return TeamInviteFragmentArgs(__courseId, __analyticsRole, __subjectName, __inviteCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeamInviteFragmentArgs {
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        // Unlike a Bundle long, a SavedStateHandle entry can hold null under a present key, for
        // example set("courseId", null), which a Long argument cannot represent, so it is rejected
        // instead of being replaced by -1L.
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        __courseId = -1L
      }
      val __analyticsRole : String?
      if (savedStateHandle.contains("analyticsRole")) {
        __analyticsRole = savedStateHandle["analyticsRole"]
      } else {
        __analyticsRole = null
      }
      val __subjectName : String?
      if (savedStateHandle.contains("subjectName")) {
        __subjectName = savedStateHandle["subjectName"]
      } else {
        __subjectName = null
      }
      val __inviteCode : String?
      if (savedStateHandle.contains("inviteCode")) {
        __inviteCode = savedStateHandle["inviteCode"]
      } else {
        __inviteCode = null
      }
      return TeamInviteFragmentArgs(__courseId, __analyticsRole, __subjectName, __inviteCode)
    }
  }
}
