/*
 * Holds the arguments for the team join confirm screen and converts them to and from a Bundle or
 * SavedStateHandle under fixed string keys. The two writer methods store all three values. The two
 * companion readers read them back, fall back to defaults for the two optional values and throw
 * when inviteCode is missing or null. Writers and readers must use the same keys, so renaming a
 * key in only one method breaks the round trip.
 */
package sport.mojo.android.ui.team.join

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import sport.mojo.android.ui.registration.OnboardNavigationParameters

/**
 * inviteCode is required; the other two default to null and false, and the readers use the same
 * defaults when their key is missing.
 */
data class TeamJoinConfirmFragmentArgs(
  val inviteCode: String,
  val onboardNavigationParameters: OnboardNavigationParameters? = null,
  val isInviteAcceptAfterSignUp: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The parameters object is stored as Parcelable when its class implements Parcelable,
    // otherwise as Serializable; if it is neither, the key is not written at all and the readers
    // then yield null.
    if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.putParcelable("onboardNavigationParameters", this.onboardNavigationParameters as
          Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.putSerializable("onboardNavigationParameters", this.onboardNavigationParameters as
          Serializable?)
    }
    result.putBoolean("isInviteAcceptAfterSignUp", this.isInviteAcceptAfterSignUp)
    result.putString("inviteCode", this.inviteCode)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.set("onboardNavigationParameters", this.onboardNavigationParameters as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.set("onboardNavigationParameters", this.onboardNavigationParameters as Serializable?)
    }
    result.set("isInviteAcceptAfterSignUp", this.isInviteAcceptAfterSignUp)
    result.set("inviteCode", this.inviteCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TeamJoinConfirmFragmentArgs {
      // Setting the class loader lets the bundle unparcel the custom parameters class when get is
      // called.
      bundle.classLoader = TeamJoinConfirmFragmentArgs::class.java.classLoader
      val __onboardNavigationParameters : OnboardNavigationParameters?
      if (bundle.containsKey("onboardNavigationParameters")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          // get returns whatever was stored under the key, so a value of another type here fails
          // the cast with ClassCastException.
          __onboardNavigationParameters = bundle.get("onboardNavigationParameters") as
              OnboardNavigationParameters?
        } else {
          // Reached only when the key exists but the parameters class is neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __onboardNavigationParameters = null
      }
      val __isInviteAcceptAfterSignUp : Boolean
      if (bundle.containsKey("isInviteAcceptAfterSignUp")) {
        // getBoolean returns a primitive, so unlike the handle reader this path needs no null
        // check.
        __isInviteAcceptAfterSignUp = bundle.getBoolean("isInviteAcceptAfterSignUp")
      } else {
        __isInviteAcceptAfterSignUp = false
      }
      val __inviteCode : String?
      if (bundle.containsKey("inviteCode")) {
        __inviteCode = bundle.getString("inviteCode")
        // A key that is present but holds null is rejected just like a missing key, so the result
        // never has a null inviteCode.
        if (__inviteCode == null) {
          throw IllegalArgumentException("Argument \"inviteCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inviteCode\" is missing and does not have an android:defaultValue")
      }
      return TeamJoinConfirmFragmentArgs(__inviteCode, __onboardNavigationParameters,
          __isInviteAcceptAfterSignUp)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeamJoinConfirmFragmentArgs {
      val __onboardNavigationParameters : OnboardNavigationParameters?
      if (savedStateHandle.contains("onboardNavigationParameters")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          __onboardNavigationParameters =
              savedStateHandle.get<OnboardNavigationParameters?>("onboardNavigationParameters")
        } else {
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __onboardNavigationParameters = null
      }
      // Declared nullable because get can return null for a key that is present; that case throws
      // instead of falling back to false.
      val __isInviteAcceptAfterSignUp : Boolean?
      if (savedStateHandle.contains("isInviteAcceptAfterSignUp")) {
        __isInviteAcceptAfterSignUp = savedStateHandle.get<Boolean?>("isInviteAcceptAfterSignUp")
        if (__isInviteAcceptAfterSignUp == null) {
          throw IllegalArgumentException("Argument \"isInviteAcceptAfterSignUp\" of type boolean does not support null values")
        }
      } else {
        __isInviteAcceptAfterSignUp = false
      }
      val __inviteCode : String?
      if (savedStateHandle.contains("inviteCode")) {
        __inviteCode = savedStateHandle["inviteCode"]
        if (__inviteCode == null) {
          throw IllegalArgumentException("Argument \"inviteCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inviteCode\" is missing and does not have an android:defaultValue")
      }
      return TeamJoinConfirmFragmentArgs(__inviteCode, __onboardNavigationParameters,
          __isInviteAcceptAfterSignUp)
    }
  }
}
