/*
 * Converts three required navigation arguments (an Int amount, a LiteKidDto and a Long courseId)
 * between this typed value and either a Bundle or a SavedStateHandle. The writers and readers use
 * the same keys, "amount", "liteKid" and "courseId", so a key renamed on one side breaks the read
 * on the other. LiteKidDto is stored as Parcelable if it implements that interface, otherwise as
 * Serializable, and any other type throws UnsupportedOperationException. Reading throws
 * IllegalArgumentException when a key is missing or a stored value is null.
 */
package sport.mojo.android.ui.player.card

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.LiteKidDto

data class FirstTimeClaimFragmentArgs(
  val amount: Int,
  val liteKid: LiteKidDto,
  val courseId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("amount", this.amount)
    // Parcelable is tested first, so a type implementing both interfaces is always written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
      result.putParcelable("liteKid", this.liteKid as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
      result.putSerializable("liteKid", this.liteKid as Serializable)
    } else {
      throw UnsupportedOperationException(LiteKidDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putLong("courseId", this.courseId)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can rebuild the same value from the
   * result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("amount", this.amount)
    if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
      result.set("liteKid", this.liteKid as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
      result.set("liteKid", this.liteKid as Serializable)
    } else {
      throw UnsupportedOperationException(LiteKidDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("courseId", this.courseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FirstTimeClaimFragmentArgs {
      // The Bundle needs the app's class loader to unparcel LiteKidDto; the default loader may not
      // find that class.
      bundle.setClassLoader(FirstTimeClaimFragmentArgs::class.java.classLoader)
      val __amount : Int
      if (bundle.containsKey("amount")) {
        // The containsKey check comes first because getInt on an absent key quietly returns 0. A
        // missing amount would otherwise become a real amount of 0 instead of an error.
        __amount = bundle.getInt("amount")
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __liteKid : LiteKidDto?
      if (bundle.containsKey("liteKid")) {
        if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java) ||
            Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
          // The result of get is untyped, and casting to the nullable type lets a stored null
          // reach the explicit check below instead of failing inside the cast.
          __liteKid = bundle.get("liteKid") as LiteKidDto?
        } else {
          throw UnsupportedOperationException(LiteKidDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__liteKid == null) {
          throw IllegalArgumentException("Argument \"liteKid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"liteKid\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      return FirstTimeClaimFragmentArgs(__amount, __liteKid, __courseId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FirstTimeClaimFragmentArgs {
      val __amount : Int?
      if (savedStateHandle.contains("amount")) {
        // The local is nullable so a stored null is reported with a clear message rather than
        // failing later. After the check it is smart-cast to Int for the constructor.
        __amount = savedStateHandle["amount"]
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val __liteKid : LiteKidDto?
      if (savedStateHandle.contains("liteKid")) {
        if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java) ||
            Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
          // The stored value's type is inferred from the declared LiteKidDto? local. The
          // Parcelable/Serializable test only decides whether reading is allowed at all.
          __liteKid = savedStateHandle["liteKid"]
        } else {
          throw UnsupportedOperationException(LiteKidDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__liteKid == null) {
          throw IllegalArgumentException("Argument \"liteKid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"liteKid\" is missing and does not have an android:defaultValue")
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
      return FirstTimeClaimFragmentArgs(__amount, __liteKid, __courseId)
    }
  }
}
