/*
 * Carries the four required navigation arguments for the team-join coach prompt and converts them
 * to and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each field
 * under a key equal to its property name, and fromBundle and fromSavedStateHandle read those same
 * keys back, so renaming a key on one side breaks the other. The readers throw
 * IllegalArgumentException when a key is absent or holds null. The onboard parameters are stored
 * as Parcelable or Serializable depending on which interface their class implements, checked by
 * reflection on each call. The kids array travels as a Parcelable array and is cast back element
 * by element.
 */
package sport.mojo.android.ui.team.join

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.LiteKidDto
import sport.mojo.android.ui.registration.OnboardNavigationParameters

/**
 * Because kids is an Array, the data-class equals and hashCode compare it by reference, so two
 * instances with equal kids contents but different arrays are not equal.
 */
data class TeamJoinCoachPromptFragmentArgs(
  val onboardNavigationParameters: OnboardNavigationParameters,
  val courseId: Long,
  val inviteCode: String,
  val kids: Array<LiteKidDto>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable.
    // The throw below is reached only when it implements neither.
    if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.putParcelable("onboardNavigationParameters", this.onboardNavigationParameters as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.putSerializable("onboardNavigationParameters", this.onboardNavigationParameters as
          Serializable)
    } else {
      throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putLong("courseId", this.courseId)
    result.putString("inviteCode", this.inviteCode)
    // This call compiles only because LiteKidDto is Parcelable. The array is stored as given, with
    // no copy made here.
    result.putParcelableArray("kids", this.kids)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The same interface check as toBundle keeps the handle's value type consistent with what a
    // Bundle would hold.
    if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.set("onboardNavigationParameters", this.onboardNavigationParameters as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
      result.set("onboardNavigationParameters", this.onboardNavigationParameters as
          Serializable)
    } else {
      throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("courseId", this.courseId)
    result.set("inviteCode", this.inviteCode)
    // The typed array goes in unchanged. fromSavedStateHandle therefore reads it as
    // Array<Parcelable> and casts each element again.
    result.set("kids", this.kids)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TeamJoinCoachPromptFragmentArgs {
      // Setting this class's loader lets the bundle resolve the app's Parcelable classes when it
      // unmarshals the onboard parameters and kids.
      bundle.setClassLoader(TeamJoinCoachPromptFragmentArgs::class.java.getClassLoader())
      val __onboardNavigationParameters : OnboardNavigationParameters
      if (bundle.containsKey("onboardNavigationParameters")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          // The raw value is cast to the nullable type, and only a stored null reaches the elvis
          // throw. A value of some other type fails with ClassCastException instead.
          __onboardNavigationParameters = bundle.get("onboardNavigationParameters") as
              OnboardNavigationParameters?
              ?: throw IllegalArgumentException("Argument \"onboardNavigationParameters\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onboardNavigationParameters\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        // The containsKey check is what tells a missing key apart from a stored 0, because getLong
        // returns 0 for an absent key.
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __inviteCode : String
      if (bundle.containsKey("inviteCode")) {
        __inviteCode = bundle.getString("inviteCode")
            ?: throw IllegalArgumentException("Argument \"inviteCode\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"inviteCode\" is missing and does not have an android:defaultValue")
      }
      val __kids : Array<LiteKidDto>
      if (bundle.containsKey("kids")) {
        // A new Array<LiteKidDto> is built because the returned Array<Parcelable> cannot be cast
        // directly. For example, a stored array of two kids yields a fresh two-element array. Any
        // element that is not a LiteKidDto throws ClassCastException.
        __kids = bundle.getParcelableArray("kids")?.map {
          it as LiteKidDto }?.toTypedArray()
            ?: throw IllegalArgumentException("Argument \"kids\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"kids\" is missing and does not have an android:defaultValue")
      }
      return TeamJoinCoachPromptFragmentArgs(__onboardNavigationParameters, __courseId,
          __inviteCode, __kids)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TeamJoinCoachPromptFragmentArgs {
      val __onboardNavigationParameters : OnboardNavigationParameters?
      if (savedStateHandle.contains("onboardNavigationParameters")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardNavigationParameters::class.java)) {
          __onboardNavigationParameters = savedStateHandle.get<OnboardNavigationParameters?>("onboardNavigationParameters")
              ?: throw IllegalArgumentException("Argument \"onboardNavigationParameters\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(OnboardNavigationParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onboardNavigationParameters\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        // A handle can hold null under a present key, so null is checked explicitly here. A
        // primitive read from a Bundle cannot be null, so fromBundle has no such check.
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __inviteCode : String?
      if (savedStateHandle.contains("inviteCode")) {
        // An empty string passes this check. Only null or an absent key is rejected.
        __inviteCode = savedStateHandle["inviteCode"]
        if (__inviteCode == null) {
          throw IllegalArgumentException("Argument \"inviteCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inviteCode\" is missing and does not have an android:defaultValue")
      }
      val __kids : Array<LiteKidDto>?
      if (savedStateHandle.contains("kids")) {
        // Reading the array as Array<Parcelable> accepts both a typed array stored by
        // toSavedStateHandle and one restored from a parcel, then recasts each element as
        // fromBundle does.
        __kids = savedStateHandle.get<Array<Parcelable>?>("kids")?.map {
          it as LiteKidDto }?.toTypedArray()
            ?: throw IllegalArgumentException("Argument \"kids\" is marked as non-null but was passed a null value")
      } else {
        throw IllegalArgumentException("Required argument \"kids\" is missing and does not have an android:defaultValue")
      }
      // By this point every value has been checked as non-null, so the nullable locals are
      // smart-cast to the constructor's non-null parameter types.
      return TeamJoinCoachPromptFragmentArgs(__onboardNavigationParameters, __courseId,
          __inviteCode, __kids)
    }
  }
}
