/*
 * Carries the card reveal screen's single required kidCard argument between a typed data class and
 * either a navigation Bundle or a SavedStateHandle. The two writers and the two readers all use
 * the key "kidCard", so that string must stay the same in all four. Writing picks Parcelable
 * before Serializable by checking KidCardDto's class at runtime. Reading throws if the key is
 * absent or holds null, because the argument has no default.
 */
package sport.mojo.android.ui.player.card

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.KidCardDto

data class PlayerCardRevealFragmentArgs(
  val kidCard: KidCardDto
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not on the instance, so every call takes the same
    // branch. If KidCardDto implements both interfaces, the Parcelable path wins.
    if (Parcelable::class.java.isAssignableFrom(KidCardDto::class.java)) {
      result.putParcelable("kidCard", this.kidCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KidCardDto::class.java)) {
      result.putSerializable("kidCard", this.kidCard as Serializable)
    } else {
      // Reached only when KidCardDto implements neither interface, in which case no instance can
      // ever be written.
      throw UnsupportedOperationException(KidCardDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(KidCardDto::class.java)) {
      result.set("kidCard", this.kidCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KidCardDto::class.java)) {
      result.set("kidCard", this.kidCard as Serializable)
    } else {
      throw UnsupportedOperationException(KidCardDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlayerCardRevealFragmentArgs {
      // Uses this class's loader so that unmarshalling a Parcelable KidCardDto can resolve its
      // class.
      bundle.setClassLoader(PlayerCardRevealFragmentArgs::class.java.classLoader)
      val __kidCard : KidCardDto?
      if (bundle.containsKey("kidCard")) {
        if (Parcelable::class.java.isAssignableFrom(KidCardDto::class.java) ||
            Serializable::class.java.isAssignableFrom(KidCardDto::class.java)) {
          // bundle.get returns an untyped value, so a value of another type under "kidCard" fails
          // this cast with ClassCastException.
          __kidCard = bundle.get("kidCard") as KidCardDto?
        } else {
          throw UnsupportedOperationException(KidCardDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, so the returned kidCard
        // is never null.
        if (__kidCard == null) {
          throw IllegalArgumentException("Argument \"kidCard\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"kidCard\" is missing and does not have an android:defaultValue")
      }
      return PlayerCardRevealFragmentArgs(__kidCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlayerCardRevealFragmentArgs {
      val __kidCard : KidCardDto?
      if (savedStateHandle.contains("kidCard")) {
        if (Parcelable::class.java.isAssignableFrom(KidCardDto::class.java) ||
            Serializable::class.java.isAssignableFrom(KidCardDto::class.java)) {
          __kidCard = savedStateHandle.get<KidCardDto?>("kidCard")
        } else {
          throw UnsupportedOperationException(KidCardDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__kidCard == null) {
          throw IllegalArgumentException("Argument \"kidCard\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"kidCard\" is missing and does not have an android:defaultValue")
      }
      return PlayerCardRevealFragmentArgs(__kidCard)
    }
  }
}
