/*
 * Carries the five arguments of a student-profile edit screen: a course id, a kid record, player
 * info and two permission flags. It converts them to and from the two containers used by the
 * AndroidX navigation and lifecycle libraries, a Bundle and a SavedStateHandle. toBundle pairs
 * with fromBundle, and toSavedStateHandle with fromSavedStateHandle, through the same string keys,
 * so a key renamed in one method must be renamed in its partner. Both readers require all five
 * keys with non-null values and throw IllegalArgumentException otherwise, because no argument has
 * a default.
 */
package sport.mojo.android.ui.team.roster.profile.student.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.api.model.PlayerInfoDto

/**
 * Being a data class, two instances with equal fields compare equal, and copy() can change a
 * single flag while keeping the rest.
 */
data class EditStudentProfileFragmentArgs(
  val courseId: Long,
  val liteKid: LiteKidDto,
  val playerInfo: PlayerInfoDto,
  val canUpdateKid: Boolean,
  val canUpdateCourseProfile: Boolean,
) : NavArgs {
  /**
   * Returns a new Bundle on each call, keyed by the property names, which is exactly the shape
   * fromBundle expects.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("courseId", this.courseId)
    // The test runs on the declared class LiteKidDto, not on the instance, so the same branch is
    // taken on every call. Parcelable is tried first, so a type implementing both interfaces is
    // stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
      result.putParcelable("liteKid", this.liteKid as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
      result.putSerializable("liteKid", this.liteKid as Serializable)
    } else {
      throw UnsupportedOperationException(LiteKidDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Same rule for playerInfo; if this throws, the partly filled bundle is simply dropped.
    if (Parcelable::class.java.isAssignableFrom(PlayerInfoDto::class.java)) {
      result.putParcelable("playerInfo", this.playerInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PlayerInfoDto::class.java)) {
      result.putSerializable("playerInfo", this.playerInfo as Serializable)
    } else {
      throw UnsupportedOperationException(PlayerInfoDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored as primitive booleans; fromBundle has to check containsKey first, because getBoolean
    // returns false for an absent key.
    result.putBoolean("canUpdateKid", this.canUpdateKid)
    result.putBoolean("canUpdateCourseProfile", this.canUpdateCourseProfile)
    return result
  }

  /**
   * Mirrors toBundle over a fresh SavedStateHandle with identical keys, so fromSavedStateHandle
   * can read it back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The Long is boxed into the handle's map and is read back as a Long? by fromSavedStateHandle.
    result["courseId"] = this.courseId
    if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
      result["liteKid"] = this.liteKid as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
      result["liteKid"] = this.liteKid as Serializable
    } else {
      throw UnsupportedOperationException(LiteKidDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(PlayerInfoDto::class.java)) {
      result["playerInfo"] = this.playerInfo as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(PlayerInfoDto::class.java)) {
      result["playerInfo"] = this.playerInfo as Serializable
    } else {
      throw UnsupportedOperationException(PlayerInfoDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result["canUpdateKid"] = this.canUpdateKid
    result["canUpdateCourseProfile"] = this.canUpdateCourseProfile
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditStudentProfileFragmentArgs {
      // Setting the class loader before any read lets the bundle unparcel the app's own DTO
      // classes; without it, reading a Parcelable value can fail with ClassNotFoundException.
      bundle.classLoader = EditStudentProfileFragmentArgs::class.java.classLoader
      val __courseId : Long
      // The key check is what separates "missing" from zero, since getLong returns 0 for an absent
      // key; a bundle without courseId would otherwise give courseId 0.
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __liteKid : LiteKidDto?
      if (bundle.containsKey("liteKid")) {
        if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java) ||
            Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
          // bundle.get returns Any?, so a value of another type under this key fails on this cast
          // with ClassCastException.
          __liteKid = bundle.get("liteKid") as LiteKidDto?
        } else {
          throw UnsupportedOperationException(LiteKidDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is reported apart from a missing key, so each failure message
        // names its own case.
        if (__liteKid == null) {
          throw IllegalArgumentException("Argument \"liteKid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"liteKid\" is missing and does not have an android:defaultValue")
      }
      val __playerInfo : PlayerInfoDto?
      if (bundle.containsKey("playerInfo")) {
        if (Parcelable::class.java.isAssignableFrom(PlayerInfoDto::class.java) ||
            Serializable::class.java.isAssignableFrom(PlayerInfoDto::class.java)) {
          // Same read-and-cast as liteKid, with the same ClassCastException if the stored value
          // has another type.
          __playerInfo = bundle.get("playerInfo") as PlayerInfoDto?
        } else {
          throw UnsupportedOperationException(PlayerInfoDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__playerInfo == null) {
          throw IllegalArgumentException("Argument \"playerInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playerInfo\" is missing and does not have an android:defaultValue")
      }
      val __canUpdateKid : Boolean
      if (bundle.containsKey("canUpdateKid")) {
        // Safe from the false default only because the key was checked just above.
        __canUpdateKid = bundle.getBoolean("canUpdateKid")
      } else {
        throw IllegalArgumentException("Required argument \"canUpdateKid\" is missing and does not have an android:defaultValue")
      }
      val __canUpdateCourseProfile : Boolean
      if (bundle.containsKey("canUpdateCourseProfile")) {
        __canUpdateCourseProfile = bundle.getBoolean("canUpdateCourseProfile")
      } else {
        throw IllegalArgumentException("Required argument \"canUpdateCourseProfile\" is missing and does not have an android:defaultValue")
      }
      // By this point every local is assigned and the nullable DTOs are smart-cast to non-null, so
      // the constructor gets only checked values.
      return EditStudentProfileFragmentArgs(__courseId, __liteKid, __playerInfo, __canUpdateKid, __canUpdateCourseProfile)
    }

    /**
     * Reads the same keys as toSavedStateHandle writes. No class loader step is needed, because
     * the handle keeps objects rather than parcelled bytes.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditStudentProfileFragmentArgs {
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        // Primitives are read as nullable boxes, because the handle can hold null under a present
        // key; contains alone cannot rule that out.
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __liteKid : LiteKidDto?
      if (savedStateHandle.contains("liteKid")) {
        if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java) ||
            Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
          // The handle's typed get gives back whatever object was stored under the key, so the
          // only remaining check is for null.
          __liteKid = savedStateHandle["liteKid"]
        } else {
          throw UnsupportedOperationException(LiteKidDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Without this check, a null stored by a caller would reach the non-null constructor
        // parameter.
        if (__liteKid == null) {
          throw IllegalArgumentException("Argument \"liteKid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"liteKid\" is missing and does not have an android:defaultValue")
      }
      val __playerInfo : PlayerInfoDto?
      if (savedStateHandle.contains("playerInfo")) {
        if (Parcelable::class.java.isAssignableFrom(PlayerInfoDto::class.java) ||
            Serializable::class.java.isAssignableFrom(PlayerInfoDto::class.java)) {
          __playerInfo = savedStateHandle["playerInfo"]
        } else {
          throw UnsupportedOperationException(PlayerInfoDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__playerInfo == null) {
          throw IllegalArgumentException("Argument \"playerInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"playerInfo\" is missing and does not have an android:defaultValue")
      }
      val __canUpdateKid : Boolean?
      if (savedStateHandle.contains("canUpdateKid")) {
        // Same two-step pattern as courseId: first presence, then non-null, each failing with its
        // own message.
        __canUpdateKid = savedStateHandle["canUpdateKid"]
        if (__canUpdateKid == null) {
          throw IllegalArgumentException("Argument \"canUpdateKid\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"canUpdateKid\" is missing and does not have an android:defaultValue")
      }
      val __canUpdateCourseProfile : Boolean?
      if (savedStateHandle.contains("canUpdateCourseProfile")) {
        __canUpdateCourseProfile = savedStateHandle["canUpdateCourseProfile"]
        if (__canUpdateCourseProfile == null) {
          throw IllegalArgumentException("Argument \"canUpdateCourseProfile\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"canUpdateCourseProfile\" is missing and does not have an android:defaultValue")
      }
      // Both Boolean? locals are smart-cast to Boolean here, after their null checks.
      return EditStudentProfileFragmentArgs(__courseId, __liteKid, __playerInfo, __canUpdateKid,
          __canUpdateCourseProfile)
    }
  }
}
