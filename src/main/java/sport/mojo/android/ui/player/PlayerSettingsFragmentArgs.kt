/*
 * Carries a player settings screen's six navigation arguments and converts them to and from a
 * Bundle and a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write
 * each property under its own name, and fromBundle and fromSavedStateHandle read those same keys
 * back to rebuild the data class, so the key strings must match across all four methods. The two
 * DTO properties are stored as Parcelable or Serializable, chosen at run time by checking which
 * interface their class implements. If a DTO class implements neither, any of the four methods
 * throws UnsupportedOperationException. When reading, every key must be present, even for the
 * nullable sharedProfileLink, or IllegalArgumentException is thrown.
 */
package sport.mojo.android.ui.player

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.LiteKidPlayerInfoDto
import sport.mojo.android.api.model.SharedProfileLinkDto

/**
 * sharedProfileLink is the only nullable property. A null value is still written under its key,
 * and the readers accept null but reject a missing key, so a null link survives a round trip.
 */
data class PlayerSettingsFragmentArgs(
    val courseId: Long,
    val liteKidPlayerInfo: sport.mojo.android.api.model.LiteKidPlayerInfoDto,
    val canUpdateKid: Boolean,
    val canUpdateCourseProfile: Boolean,
    val canViewSharedProfileSettings: Boolean,
    val sharedProfileLink: sport.mojo.android.api.model.SharedProfileLinkDto?,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("courseId", this.courseId)
    // Parcelable is tested before Serializable, so a DTO class that implements both is always
    // stored with putParcelable. The check is made on the class, not on the instance, so every
    // instance of a DTO type takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(LiteKidPlayerInfoDto::class.java)) {
      result.putParcelable("liteKidPlayerInfo", this.liteKidPlayerInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LiteKidPlayerInfoDto::class.java)) {
      result.putSerializable("liteKidPlayerInfo", this.liteKidPlayerInfo as Serializable)
    } else {
      // The exception is thrown after courseId has already been put into the local bundle. That
      // bundle is never returned, so callers see no partial result.
      throw UnsupportedOperationException(LiteKidPlayerInfoDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("canUpdateKid", this.canUpdateKid)
    result.putBoolean("canUpdateCourseProfile", this.canUpdateCourseProfile)
    result.putBoolean("canViewSharedProfileSettings", this.canViewSharedProfileSettings)
    if (Parcelable::class.java.isAssignableFrom(SharedProfileLinkDto::class.java)) {
      // The cast is to a nullable type, so a null link is stored as a null entry instead of being
      // skipped. containsKey("sharedProfileLink") then stays true when fromBundle reads it.
      result.putParcelable("sharedProfileLink", this.sharedProfileLink as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SharedProfileLinkDto::class.java)) {
      result.putSerializable("sharedProfileLink", this.sharedProfileLink as Serializable?)
    } else {
      throw UnsupportedOperationException(SharedProfileLinkDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and type checks. It puts values into a fresh
   * SavedStateHandle instead of typed Bundle slots, so the Long and Boolean properties are stored
   * as boxed objects.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("courseId", this.courseId)
    if (Parcelable::class.java.isAssignableFrom(LiteKidPlayerInfoDto::class.java)) {
      result.set("liteKidPlayerInfo", this.liteKidPlayerInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LiteKidPlayerInfoDto::class.java)) {
      result.set("liteKidPlayerInfo", this.liteKidPlayerInfo as Serializable)
    } else {
      throw UnsupportedOperationException(LiteKidPlayerInfoDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("canUpdateKid", this.canUpdateKid)
    result.set("canUpdateCourseProfile", this.canUpdateCourseProfile)
    result.set("canViewSharedProfileSettings", this.canViewSharedProfileSettings)
    if (Parcelable::class.java.isAssignableFrom(SharedProfileLinkDto::class.java)) {
      result.set("sharedProfileLink", this.sharedProfileLink as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SharedProfileLinkDto::class.java)) {
      result.set("sharedProfileLink", this.sharedProfileLink as Serializable?)
    } else {
      throw UnsupportedOperationException(SharedProfileLinkDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlayerSettingsFragmentArgs {
      // The class loader is set before any get call so that the bundle can unparcel this app's DTO
      // classes. The framework's default loader might not find them.
      bundle.setClassLoader(PlayerSettingsFragmentArgs::class.java.classLoader)
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        // getLong returns 0 for an absent key, so the containsKey check is what separates a
        // missing courseId from a real 0.
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __liteKidPlayerInfo : sport.mojo.android.api.model.LiteKidPlayerInfoDto?
      if (bundle.containsKey("liteKidPlayerInfo")) {
        if (Parcelable::class.java.isAssignableFrom(LiteKidPlayerInfoDto::class.java) ||
            Serializable::class.java.isAssignableFrom(LiteKidPlayerInfoDto::class.java)) {
          // bundle.get returns whatever object was stored, and the cast to the nullable DTO type
          // throws ClassCastException if the stored value has another type. The
          // Parcelable/Serializable test only decides whether reading is attempted at all.
          __liteKidPlayerInfo =
              bundle.get("liteKidPlayerInfo") as sport.mojo.android.api.model.LiteKidPlayerInfoDto?
        } else {
          throw UnsupportedOperationException(LiteKidPlayerInfoDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here because the property is non-null.
        // After this check, smart casting lets the nullable local be passed to the constructor.
        if (__liteKidPlayerInfo == null) {
          throw IllegalArgumentException("Argument \"liteKidPlayerInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"liteKidPlayerInfo\" is missing and does not have an android:defaultValue")
      }
      val __canUpdateKid : Boolean
      if (bundle.containsKey("canUpdateKid")) {
        // As with getLong, getBoolean would give false for an absent key, so presence is checked
        // before reading.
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
      val __canViewSharedProfileSettings : Boolean
      if (bundle.containsKey("canViewSharedProfileSettings")) {
        __canViewSharedProfileSettings = bundle.getBoolean("canViewSharedProfileSettings")
      } else {
        throw IllegalArgumentException("Required argument \"canViewSharedProfileSettings\" is missing and does not have an android:defaultValue")
      }
      // Unlike liteKidPlayerInfo, there is no null check after reading, so a stored null becomes a
      // null sharedProfileLink. The key itself is still required.
      val __sharedProfileLink : sport.mojo.android.api.model.SharedProfileLinkDto?
      if (bundle.containsKey("sharedProfileLink")) {
        if (Parcelable::class.java.isAssignableFrom(SharedProfileLinkDto::class.java) ||
            Serializable::class.java.isAssignableFrom(SharedProfileLinkDto::class.java)) {
          __sharedProfileLink =
              bundle.get("sharedProfileLink") as sport.mojo.android.api.model.SharedProfileLinkDto?
        } else {
          throw UnsupportedOperationException(SharedProfileLinkDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sharedProfileLink\" is missing and does not have an android:defaultValue")
      }
      return PlayerSettingsFragmentArgs(__courseId, __liteKidPlayerInfo, __canUpdateKid,
          __canUpdateCourseProfile, __canViewSharedProfileSettings, __sharedProfileLink)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlayerSettingsFragmentArgs {
      // Declared nullable because SavedStateHandle can hold null under a key that exists. The
      // explicit null check gives the clearer error for a primitive-typed argument.
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __liteKidPlayerInfo : sport.mojo.android.api.model.LiteKidPlayerInfoDto?
      if (savedStateHandle.contains("liteKidPlayerInfo")) {
        if (Parcelable::class.java.isAssignableFrom(LiteKidPlayerInfoDto::class.java) ||
            Serializable::class.java.isAssignableFrom(LiteKidPlayerInfoDto::class.java)) {
          __liteKidPlayerInfo =
              savedStateHandle["liteKidPlayerInfo"] as sport.mojo.android.api.model.LiteKidPlayerInfoDto?
        } else {
          throw UnsupportedOperationException(LiteKidPlayerInfoDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__liteKidPlayerInfo == null) {
          throw IllegalArgumentException("Argument \"liteKidPlayerInfo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"liteKidPlayerInfo\" is missing and does not have an android:defaultValue")
      }
      val __canUpdateKid : Boolean?
      if (savedStateHandle.contains("canUpdateKid")) {
        // The Boolean keys follow the same pattern as courseId: missing key and null value each
        // throw IllegalArgumentException, with separate messages.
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
      val __canViewSharedProfileSettings : Boolean?
      if (savedStateHandle.contains("canViewSharedProfileSettings")) {
        __canViewSharedProfileSettings = savedStateHandle["canViewSharedProfileSettings"]
        if (__canViewSharedProfileSettings == null) {
          throw IllegalArgumentException("Argument \"canViewSharedProfileSettings\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"canViewSharedProfileSettings\" is missing and does not have an android:defaultValue")
      }
      val __sharedProfileLink : sport.mojo.android.api.model.SharedProfileLinkDto?
      if (savedStateHandle.contains("sharedProfileLink")) {
        if (Parcelable::class.java.isAssignableFrom(SharedProfileLinkDto::class.java) ||
            Serializable::class.java.isAssignableFrom(SharedProfileLinkDto::class.java)) {
          // The value read from the handle is cast to the nullable DTO type with no further null
          // check. This matches fromBundle, where a present key holding null yields a null link.
          __sharedProfileLink =
              savedStateHandle["sharedProfileLink"] as sport.mojo.android.api.model.SharedProfileLinkDto?
        } else {
          throw UnsupportedOperationException(SharedProfileLinkDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sharedProfileLink\" is missing and does not have an android:defaultValue")
      }
      // Each nullable local has passed its null check by this point, so smart casting satisfies
      // the constructor's non-null Long, DTO and Boolean parameters.
      return PlayerSettingsFragmentArgs(__courseId, __liteKidPlayerInfo, __canUpdateKid,
          __canUpdateCourseProfile, __canViewSharedProfileSettings, __sharedProfileLink)
    }
  }
}
