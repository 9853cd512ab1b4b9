/*
 * Carries the four navigation arguments for the pack purchase confirmation screen and converts
 * them to and from a Bundle or a SavedStateHandle under the fixed keys kidId, courseId,
 * litePackAsset and packAsset. The two writers store each field, choosing per DTO class whether to
 * store it as Parcelable or Serializable by a runtime class check. The two readers read the same
 * keys back and rebuild the data class. Both readers demand that every key be present, so a writer
 * must store all four even when an asset is null, and the key strings must stay identical across
 * all four methods.
 */
package sport.mojo.android.ui.player.card.store.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.LitePackAssetDto
import sport.mojo.android.api.model.PackAssetDto

/**
 * kidId and courseId are non-null longs, while either asset may be null; nothing here requires at
 * least one asset to be set.
 */
data class PackPurchaseConfirmationFragmentArgs(
  val kidId: Long,
  val courseId: Long,
  val litePackAsset: LitePackAssetDto?,
  val packAsset: PackAssetDto?
) : NavArgs {
  /**
   * The suppression silences the warning on casting a DTO to Parcelable or Serializable; the
   * isAssignableFrom check before each cast picks the branch at run time from the DTO class alone,
   * never from the value.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("kidId", this.kidId)
    result.putLong("courseId", this.courseId)
    // A null litePackAsset still has its key written, with a null value, which is what lets
    // fromBundle find the key again.
    if (Parcelable::class.java.isAssignableFrom(LitePackAssetDto::class.java)) {
      result.putParcelable("litePackAsset", this.litePackAsset as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LitePackAssetDto::class.java)) {
      result.putSerializable("litePackAsset", this.litePackAsset as Serializable?)
    } else {
      // Reached only if LitePackAssetDto implements neither interface; since that depends on the
      // class alone, every call would then throw.
      throw UnsupportedOperationException(LitePackAssetDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(PackAssetDto::class.java)) {
      result.putParcelable("packAsset", this.packAsset as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PackAssetDto::class.java)) {
      result.putSerializable("packAsset", this.packAsset as Serializable?)
    } else {
      throw UnsupportedOperationException(PackAssetDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle key for key so fromSavedStateHandle can read the result; the same class
   * checks pick which cast reaches set.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("kidId", this.kidId)
    result.set("courseId", this.courseId)
    if (Parcelable::class.java.isAssignableFrom(LitePackAssetDto::class.java)) {
      result.set("litePackAsset", this.litePackAsset as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(LitePackAssetDto::class.java)) {
      result.set("litePackAsset", this.litePackAsset as Serializable?)
    } else {
      throw UnsupportedOperationException(LitePackAssetDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(PackAssetDto::class.java)) {
      result.set("packAsset", this.packAsset as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PackAssetDto::class.java)) {
      result.set("packAsset", this.packAsset as Serializable?)
    } else {
      throw UnsupportedOperationException(PackAssetDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PackPurchaseConfirmationFragmentArgs {
      // Setting the class loader before any read lets a Bundle restored from a parcel unparcel
      // this app's DTO classes.
      bundle.setClassLoader(PackPurchaseConfirmationFragmentArgs::class.java.classLoader)
      val __kidId : Long
      // containsKey is checked first because getLong returns 0 for an absent key, which could not
      // be told apart from a real id of 0; a missing key throws instead.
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
      val __litePackAsset : LitePackAssetDto?
      if (bundle.containsKey("litePackAsset")) {
        if (Parcelable::class.java.isAssignableFrom(LitePackAssetDto::class.java) ||
            Serializable::class.java.isAssignableFrom(LitePackAssetDto::class.java)) {
          // bundle.get returns Any?; the cast to the nullable DTO type passes null through and
          // throws ClassCastException if another type was stored under this key.
          __litePackAsset = bundle.get("litePackAsset") as LitePackAssetDto?
        } else {
          throw UnsupportedOperationException(LitePackAssetDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"litePackAsset\" is missing and does not have an android:defaultValue")
      }
      val __packAsset : PackAssetDto?
      if (bundle.containsKey("packAsset")) {
        if (Parcelable::class.java.isAssignableFrom(PackAssetDto::class.java) ||
            Serializable::class.java.isAssignableFrom(PackAssetDto::class.java)) {
          __packAsset = bundle.get("packAsset") as PackAssetDto?
        } else {
          throw UnsupportedOperationException(PackAssetDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"packAsset\" is missing and does not have an android:defaultValue")
      }
      return PackPurchaseConfirmationFragmentArgs(__kidId, __courseId, __litePackAsset, __packAsset)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PackPurchaseConfirmationFragmentArgs {
      // Unlike the Bundle path, a SavedStateHandle can hold an explicit null, so once the key is
      // found the value is also checked, because kidId is a non-null Long in the data class.
      val __kidId : Long?
      if (savedStateHandle.contains("kidId")) {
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
      val __litePackAsset : LitePackAssetDto?
      if (savedStateHandle.contains("litePackAsset")) {
        if (Parcelable::class.java.isAssignableFrom(LitePackAssetDto::class.java) ||
            Serializable::class.java.isAssignableFrom(LitePackAssetDto::class.java)) {
          // The stored value is taken as the variable's type with no check here, and null is
          // accepted since the field is nullable.
          __litePackAsset = savedStateHandle["litePackAsset"]
        } else {
          throw UnsupportedOperationException(LitePackAssetDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"litePackAsset\" is missing and does not have an android:defaultValue")
      }
      val __packAsset : PackAssetDto?
      if (savedStateHandle.contains("packAsset")) {
        if (Parcelable::class.java.isAssignableFrom(PackAssetDto::class.java) ||
            Serializable::class.java.isAssignableFrom(PackAssetDto::class.java)) {
          __packAsset = savedStateHandle["packAsset"]
        } else {
          throw UnsupportedOperationException(PackAssetDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"packAsset\" is missing and does not have an android:defaultValue")
      }
      // __kidId and __courseId are non-null here because every path that left them null has
      // already thrown.
      return PackPurchaseConfirmationFragmentArgs(__kidId, __courseId, __litePackAsset, __packAsset)
    }
  }
}
