/*
 * Holds the four arguments passed to the player card processing screen and converts them to and
 * from a Bundle or a SavedStateHandle. The two writers store each field under a fixed string key,
 * and the two readers look up the same keys, so a key renamed on one side must be renamed on the
 * other. The readers throw IllegalArgumentException when a key is missing or a non-null value is
 * null. The action value is stored as Parcelable or as Serializable, depending on which interface
 * its class implements at runtime. If the class implements neither, every conversion throws
 * UnsupportedOperationException.
 */
package sport.mojo.android.ui.player.card

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class PlayerCardProcessingFragmentArgs(
  public val action: PlayerCardProcessingFragment.Action,
  public val kidId: Long,
  public val courseId: Long,
  public val uploadToken: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the Action class, not on the value, and Parcelable is tried first.
    // fromBundle reads the value back with an untyped get and a cast, so either storage form
    // round-trips.
    if (Parcelable::class.java.isAssignableFrom(PlayerCardProcessingFragment.Action::class.java)) {
      result.putParcelable("action", this.action as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PlayerCardProcessingFragment.Action::class.java)) {
      result.putSerializable("action", this.action as Serializable)
    } else {
      // Because the test depends only on the class, this either happens on every call or on none.
      throw UnsupportedOperationException(PlayerCardProcessingFragment.Action::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Both ids are stored as primitive longs. The reader depends on containsKey, because a missing
    // key would otherwise read back as 0.
    result.putLong("kidId", this.kidId)
    result.putLong("courseId", this.courseId)
    result.putString("uploadToken", this.uploadToken)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PlayerCardProcessingFragment.Action::class.java)) {
      result.set("action", this.action as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PlayerCardProcessingFragment.Action::class.java)) {
      result.set("action", this.action as Serializable)
    } else {
      throw UnsupportedOperationException(PlayerCardProcessingFragment.Action::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The longs are boxed in the handle, which is why fromSavedStateHandle reads them back as
    // Long? and rejects null.
    result.set("kidId", this.kidId)
    result.set("courseId", this.courseId)
    result.set("uploadToken", this.uploadToken)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PlayerCardProcessingFragmentArgs {
      // Setting the class loader before any read lets the bundle resolve the app's own classes
      // when it unparcels the action value.
      bundle.classLoader = PlayerCardProcessingFragmentArgs::class.java.classLoader
      val __action : PlayerCardProcessingFragment.Action?
      if (bundle.containsKey("action")) {
        if (Parcelable::class.java.isAssignableFrom(PlayerCardProcessingFragment.Action::class.java) ||
            Serializable::class.java.isAssignableFrom(PlayerCardProcessingFragment.Action::class.java)) {
          // If some other type is stored under "action", this cast throws ClassCastException
          // rather than one of the IllegalArgumentException messages below.
          __action = bundle.get("action") as PlayerCardProcessingFragment.Action?
        } else {
          throw UnsupportedOperationException(PlayerCardProcessingFragment.Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey is also true for a key that maps to null, so a present but null action is
        // rejected here, separately from a missing key.
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      val __kidId : Long
      if (bundle.containsKey("kidId")) {
        // Bundle.getLong returns 0 when the stored value has another type, so a wrongly typed
        // kidId is read as 0 without any error.
        __kidId = bundle.getLong("kidId")
      } else {
        throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __uploadToken : String?
      if (bundle.containsKey("uploadToken")) {
        __uploadToken = bundle.getString("uploadToken")
        // getString returns null both for a stored null and for a value of another type, so both
        // cases produce this exception.
        if (__uploadToken == null) {
          throw IllegalArgumentException("Argument \"uploadToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uploadToken\" is missing and does not have an android:defaultValue")
      }
      return PlayerCardProcessingFragmentArgs(__action, __kidId, __courseId, __uploadToken)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PlayerCardProcessingFragmentArgs {
      val __action : PlayerCardProcessingFragment.Action?
      if (savedStateHandle.contains("action")) {
        if (Parcelable::class.java.isAssignableFrom(PlayerCardProcessingFragment.Action::class.java) ||
            Serializable::class.java.isAssignableFrom(PlayerCardProcessingFragment.Action::class.java)) {
          // The indexed get is unchecked, and the declared type Action? decides the cast. A value
          // of the wrong type fails only when it is first used as an Action.
          __action = savedStateHandle["action"]
        } else {
          throw UnsupportedOperationException(PlayerCardProcessingFragment.Action::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__action == null) {
          throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
      }
      val __kidId : Long?
      if (savedStateHandle.contains("kidId")) {
        __kidId = savedStateHandle["kidId"]
        // A stored null passes contains() but is rejected here, because the constructor takes a
        // non-null Long.
        if (__kidId == null) {
          throw IllegalArgumentException("Argument \"kidId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __uploadToken : String?
      if (savedStateHandle.contains("uploadToken")) {
        __uploadToken = savedStateHandle["uploadToken"]
        if (__uploadToken == null) {
          throw IllegalArgumentException("Argument \"uploadToken\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uploadToken\" is missing and does not have an android:defaultValue")
      }
      // All four locals are known to be non-null at this point, since every branch above either
      // assigns a value or throws.
      return PlayerCardProcessingFragmentArgs(__action, __kidId, __courseId, __uploadToken)
    }
  }
}
