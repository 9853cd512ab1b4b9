/*
 * Moves the four optional arguments of the my-teams screen between navigation and the screen. It
 * writes them into a Bundle or a SavedStateHandle under fixed string keys and rebuilds them from
 * either one. Writers and readers must use the same key strings, because a key that is not found
 * quietly falls back to its default when read. Reading from a Bundle uses whatever the key holds.
 * Reading from a SavedStateHandle throws if one of the three primitive arguments is stored as an
 * explicit null.
 */
package sport.mojo.android.ui.team.my

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All arguments are optional: -1L stands for "no archived course", null for "no member course
 * IDs" and false for both flags. The same defaults are applied when a key is missing on read.
 */
data class MyTeamsFragmentArgs(
  val archivedCourseId: Long = -1L,
  val memberCourseIds: LongArray? = null,
  val setFragmentResult: Boolean = false,
  val dismissOnEmpty: Boolean = false
) : NavArgs {
  /**
   * The generated equals compares memberCourseIds by reference, so two instances whose arrays hold
   * the same IDs are not equal.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // Every key is written, defaults included, so fromBundle reads back the same values rather
    // than falling back.
    val result = Bundle()
    result.putLong("archivedCourseId", this.archivedCourseId)
    // A null array is still stored under its key, so fromBundle finds the key and reads null back.
    result.putLongArray("memberCourseIds", this.memberCourseIds)
    result.putBoolean("setFragmentResult", this.setFragmentResult)
    result.putBoolean("dismissOnEmpty", this.dismissOnEmpty)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    // Writes the same four keys as toBundle, so fromSavedStateHandle finds each one present.
    val result = SavedStateHandle()
    result.set("archivedCourseId", this.archivedCourseId)
    result.set("memberCourseIds", this.memberCourseIds)
    result.set("setFragmentResult", this.setFragmentResult)
    result.set("dismissOnEmpty", this.dismissOnEmpty)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyTeamsFragmentArgs {
      // Sets the loader that will unmarshal any parcelled values before the first read from the
      // bundle.
      bundle.setClassLoader(MyTeamsFragmentArgs::class.java.classLoader)
      val __archivedCourseId : Long
      // The presence check matters because getLong returns 0L for a missing key. Without it, an
      // absent argument would read as 0L instead of -1L.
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
      val __setFragmentResult : Boolean
      // getBoolean already returns false when the key is missing, so this check only keeps the
      // pattern uniform.
      if (bundle.containsKey("setFragmentResult")) {
        __setFragmentResult = bundle.getBoolean("setFragmentResult")
      } else {
        __setFragmentResult = false
      }
      val __dismissOnEmpty : Boolean
      if (bundle.containsKey("dismissOnEmpty")) {
        __dismissOnEmpty = bundle.getBoolean("dismissOnEmpty")
      } else {
        __dismissOnEmpty = false
      }
      return MyTeamsFragmentArgs(__archivedCourseId, __memberCourseIds, __setFragmentResult, __dismissOnEmpty)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyTeamsFragmentArgs {
      // Declared nullable because the handle can hold an explicit null. A present key holding null
      // throws, while a missing key gets -1L.
      val __archivedCourseId : Long?
      if (savedStateHandle.contains("archivedCourseId")) {
        __archivedCourseId = savedStateHandle["archivedCourseId"]
        if (__archivedCourseId == null) {
          throw IllegalArgumentException("Argument \"archivedCourseId\" of type long does not support null values")
        }
      } else {
        __archivedCourseId = -1L
      }
      val __memberCourseIds : LongArray?
      if (savedStateHandle.contains("memberCourseIds")) {
        __memberCourseIds = savedStateHandle["memberCourseIds"]
      } else {
        __memberCourseIds = null
      }
      val __setFragmentResult : Boolean?
      if (savedStateHandle.contains("setFragmentResult")) {
        __setFragmentResult = savedStateHandle["setFragmentResult"]
        if (__setFragmentResult == null) {
          throw IllegalArgumentException("Argument \"setFragmentResult\" of type boolean does not support null values")
        }
      } else {
        __setFragmentResult = false
      }
      val __dismissOnEmpty : Boolean?
      if (savedStateHandle.contains("dismissOnEmpty")) {
        __dismissOnEmpty = savedStateHandle["dismissOnEmpty"]
        if (__dismissOnEmpty == null) {
          throw IllegalArgumentException("Argument \"dismissOnEmpty\" of type boolean does not support null values")
        }
      } else {
        __dismissOnEmpty = false
      }
      // The null checks above let the nullable locals pass as the non-null Long and Boolean
      // parameters.
      return MyTeamsFragmentArgs(__archivedCourseId, __memberCourseIds, __setFragmentResult, __dismissOnEmpty)
    }
  }
}
