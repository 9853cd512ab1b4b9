/*
 * Carries the one required argument of the score-editing screen, a Score stored under the key
 * "score", and converts it to and from a Bundle or a SavedStateHandle. The two write methods pick
 * Parcelable or Serializable storage by checking through reflection which interface the Score
 * class implements. The two read methods accept only a present, non-null value and otherwise throw
 * IllegalArgumentException. All four methods must use the same key string, because each reader
 * finds only what the matching writer stored. EditScoreViewModel builds its arguments through
 * fromSavedStateHandle.
 */
package sport.mojo.android.ui.event.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class EditScoreFragmentArgs(
  val score: EditEventViewModel.Score
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a Score class implementing both is stored as
    // Parcelable. A class implementing neither makes this method throw instead of returning a
    // bundle.
    if (Parcelable::class.java.isAssignableFrom(EditEventViewModel.Score::class.java)) {
      result.putParcelable("score", this.score as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EditEventViewModel.Score::class.java)) {
      result.putSerializable("score", this.score as Serializable)
    } else {
      throw UnsupportedOperationException(EditEventViewModel.Score::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EditEventViewModel.Score::class.java)) {
      result.set("score", this.score as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EditEventViewModel.Score::class.java)) {
      result.set("score", this.score as Serializable)
    } else {
      throw UnsupportedOperationException(EditEventViewModel.Score::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditScoreFragmentArgs {
      // The bundle resolves the Score class through this class's loader when it reads the stored
      // value, rather than through whatever loader the bundle already had.
      bundle.classLoader = EditScoreFragmentArgs::class.java.classLoader
      val __score : EditEventViewModel.Score?
      if (bundle.containsKey("score")) {
        if (Parcelable::class.java.isAssignableFrom(EditEventViewModel.Score::class.java) ||
            Serializable::class.java.isAssignableFrom(EditEventViewModel.Score::class.java)) {
          // Bundle.get returns an untyped value, so a "score" entry of some other type fails at
          // this cast with ClassCastException rather than being ignored.
          __score = bundle.get("score") as EditEventViewModel.Score?
        } else {
          throw UnsupportedOperationException(EditEventViewModel.Score::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because the
        // score property is non-null.
        if (__score == null) {
          throw IllegalArgumentException("Argument \"score\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"score\" is missing and does not have an android:defaultValue")
      }
      return EditScoreFragmentArgs(__score)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditScoreFragmentArgs {
      val __score : EditEventViewModel.Score?
      if (savedStateHandle.contains("score")) {
        if (Parcelable::class.java.isAssignableFrom(EditEventViewModel.Score::class.java) ||
            Serializable::class.java.isAssignableFrom(EditEventViewModel.Score::class.java)) {
          __score = savedStateHandle.get<EditEventViewModel.Score?>("score")
        } else {
          throw UnsupportedOperationException(EditEventViewModel.Score::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__score == null) {
          throw IllegalArgumentException("Argument \"score\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"score\" is missing and does not have an android:defaultValue")
      }
      return EditScoreFragmentArgs(__score)
    }
  }
}
