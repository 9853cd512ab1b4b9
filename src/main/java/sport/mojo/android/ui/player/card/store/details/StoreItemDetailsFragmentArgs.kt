/*
 * Carries the three required navigation arguments for the store item details screen: kid id,
 * course id and the store item. It converts them to and from both a Bundle and a SavedStateHandle
 * under the same keys. How the store item is stored depends on a runtime check of whether
 * StoreItemDto implements Parcelable or Serializable. Both read paths throw
 * IllegalArgumentException when a key is missing or the store item is null. They throw
 * UnsupportedOperationException when StoreItemDto implements neither interface.
 */
package sport.mojo.android.ui.player.card.store.details

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import sport.mojo.android.api.model.StoreItemDto

data class StoreItemDetailsFragmentArgs(
  val kidId: Long,
  val courseId: Long,
  val storeItem: StoreItemDto
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("kidId", this.kidId)
    result.putLong("courseId", this.courseId)
    // Parcelable is checked first, so a type implementing both interfaces is always written as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(StoreItemDto::class.java)) {
      result.putParcelable("storeItem", this.storeItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StoreItemDto::class.java)) {
      result.putSerializable("storeItem", this.storeItem as Serializable)
    } else {
      throw UnsupportedOperationException(StoreItemDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-then-Serializable order as toBundle, so
   * fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("kidId", this.kidId)
    result.set("courseId", this.courseId)
    if (Parcelable::class.java.isAssignableFrom(StoreItemDto::class.java)) {
      result.set("storeItem", this.storeItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StoreItemDto::class.java)) {
      result.set("storeItem", this.storeItem as Serializable)
    } else {
      throw UnsupportedOperationException(StoreItemDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StoreItemDetailsFragmentArgs {
      // The class loader is set before any read so the bundle can rebuild StoreItemDto, which
      // comes from the app's own classes.
      bundle.classLoader = StoreItemDetailsFragmentArgs::class.java.classLoader
      val __kidId : Long
      // The containsKey check is needed because getLong returns 0 for an absent key, which would
      // hide a missing argument.
      if (bundle.containsKey("kidId")) {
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
      val __storeItem : StoreItemDto?
      if (bundle.containsKey("storeItem")) {
        if (Parcelable::class.java.isAssignableFrom(StoreItemDto::class.java) ||
            Serializable::class.java.isAssignableFrom(StoreItemDto::class.java)) {
          // The value is read untyped and then cast, which covers both the Parcelable and the
          // Serializable form.
          __storeItem = bundle.get("storeItem") as StoreItemDto?
        } else {
          throw UnsupportedOperationException(StoreItemDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a key that is absent,
        // and each case gets its own message.
        if (__storeItem == null) {
          throw IllegalArgumentException("Argument \"storeItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"storeItem\" is missing and does not have an android:defaultValue")
      }
      // After the null check, the compiler smart-casts __storeItem to non-null, so it can fill the
      // non-null constructor parameter.
      return StoreItemDetailsFragmentArgs(__kidId, __courseId, __storeItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoreItemDetailsFragmentArgs {
      val __kidId : Long?
      if (savedStateHandle.contains("kidId")) {
        // Reading from SavedStateHandle gives a nullable Long, unlike Bundle.getLong, so an
        // explicit null check guards the primitive argument.
        __kidId = savedStateHandle["kidId"]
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
      val __storeItem : StoreItemDto?
      if (savedStateHandle.contains("storeItem")) {
        if (Parcelable::class.java.isAssignableFrom(StoreItemDto::class.java) ||
            Serializable::class.java.isAssignableFrom(StoreItemDto::class.java)) {
          // The expected type comes from the declared StoreItemDto? variable; nothing is
          // converted, and a value of another type fails only where it is cast.
          __storeItem = savedStateHandle["storeItem"]
          if (__storeItem == null) {
            throw IllegalArgumentException("Argument \"storeItem\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(StoreItemDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"storeItem\" is missing and does not have an android:defaultValue")
      }
      // All three locals have been null-checked, so their smart casts let them fill the non-null
      // constructor parameters.
      return StoreItemDetailsFragmentArgs(__kidId, __courseId, __storeItem)
    }
  }
}
