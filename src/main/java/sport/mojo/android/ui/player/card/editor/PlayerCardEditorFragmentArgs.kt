/*
 * Holds the two required arguments of the player card editor destination, a course ID and a kid
 * card. It converts them to and from a Bundle or a SavedStateHandle. The writers store both values
 * under the keys "courseId" and "kidCard", and the readers look them up by the same keys, so all
 * four methods must keep those keys in step. Reading throws IllegalArgumentException when a key is
 * absent or the card is null. The card is stored as Parcelable or Serializable, whichever
 * KidCardDto implements, with Parcelable preferred.
 */
package sport.mojo.android.ui.player.card.editor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.KidCardDto

data class PlayerCardEditorFragmentArgs(
  val courseId: Long,
  val kidCard: KidCardDto
) : NavArgs {
  /**
   * The course ID goes in as a primitive long, so fromBundle can read it with getLong.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("courseId", this.courseId)
    if (Parcelable::class.java.isAssignableFrom(KidCardDto::class.java)) {
      result.putParcelable("kidCard", this.kidCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KidCardDto::class.java)) {
      result.putSerializable("kidCard", this.kidCard as Serializable)
    } else {
      throw UnsupportedOperationException(KidCardDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This uses the same keys and the same Parcelable-first choice as toBundle, so
   * fromSavedStateHandle can rebuild an equal object.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("courseId", this.courseId)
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
    fun fromBundle(bundle: Bundle): PlayerCardEditorFragmentArgs {
      // This sets the class loader so that a parcelled KidCardDto can be unmarshalled with the
      // app's classes rather than only the framework's.
      bundle.setClassLoader(PlayerCardEditorFragmentArgs::class.java.classLoader)
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        // The containsKey guard matters because getLong returns 0 for a missing key, and a real ID
        // of 0 would then be indistinguishable from an absent one.
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __kidCard : KidCardDto?
      if (bundle.containsKey("kidCard")) {
        if (Parcelable::class.java.isAssignableFrom(KidCardDto::class.java) ||
            Serializable::class.java.isAssignableFrom(KidCardDto::class.java)) {
          // The cast is to a nullable type. A stored value of another type fails here with
          // ClassCastException.
          __kidCard = bundle.get("kidCard") as KidCardDto?
        } else {
          throw UnsupportedOperationException(KidCardDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null, for example after putParcelable("kidCard", null),
        // is still rejected because the property is non-null.
        if (__kidCard == null) {
          throw IllegalArgumentException("Argument \"kidCard\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"kidCard\" is missing and does not have an android:defaultValue")
      }
      return PlayerCardEditorFragmentArgs(__courseId, __kidCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlayerCardEditorFragmentArgs {
      // This is a nullable Long because the handle can hold null under a key that exists, and a
      // primitive long cannot represent that.
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __kidCard : KidCardDto?
      if (savedStateHandle.contains("kidCard")) {
        if (Parcelable::class.java.isAssignableFrom(KidCardDto::class.java) ||
            Serializable::class.java.isAssignableFrom(KidCardDto::class.java)) {
          // The element type is inferred from the declared KidCardDto? local.
          __kidCard = savedStateHandle["kidCard"]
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
      // After the null checks above, both locals smart-cast to non-null types.
      return PlayerCardEditorFragmentArgs(__courseId, __kidCard)
    }
  }
}
