/*
 * Carries the four navigation arguments of the items drawer and converts them to and from a Bundle
 * or a SavedStateHandle under fixed string keys. When writing, it picks Parcelable or Serializable
 * storage by checking each argument's class at runtime, and throws UnsupportedOperationException
 * if the class is neither. When reading, it requires every key to be present with a non-null value
 * and throws IllegalArgumentException otherwise. The keys written by toBundle or
 * toSavedStateHandle must therefore match the ones read back.
 */
package sport.mojo.android.ui.player.card.editor.items

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.AssetType
import sport.mojo.android.api.model.CardImageDto
import sport.mojo.android.api.model.LiteKidDto

/**
 * All four values are required, and none has a default.
 */
data class ItemsDrawerFragmentArgs(
  val liteKid: LiteKidDto,
  val courseId: Long,
  val assetType: AssetType,
  val appliedImages: Array<CardImageDto>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, so the branch is fixed per type rather than per
    // instance, and Parcelable wins when a class is both.
    if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
      result.putParcelable("liteKid", this.liteKid as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
      result.putSerializable("liteKid", this.liteKid as Serializable)
    } else {
      // Reached only if the declared type is neither, which makes every toBundle call fail.
      throw UnsupportedOperationException(LiteKidDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored as a primitive long under the same key that fromBundle reads.
    result.putLong("courseId", this.courseId)
    // Same runtime choice as for liteKid; an enum type that is not Parcelable takes the
    // Serializable branch, since Java enums are Serializable.
    if (Parcelable::class.java.isAssignableFrom(AssetType::class.java)) {
      result.putParcelable("assetType", this.assetType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AssetType::class.java)) {
      result.putSerializable("assetType", this.assetType as Serializable)
    } else {
      throw UnsupportedOperationException(AssetType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Accepted by putParcelableArray, so CardImageDto must be a Parcelable type.
    result.putParcelableArray("appliedImages", this.appliedImages)
    return result
  }

  /**
   * Mirrors toBundle key for key, but set takes any value, so the branches differ only in the
   * static cast.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
      result.set("liteKid", this.liteKid as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
      result.set("liteKid", this.liteKid as Serializable)
    } else {
      throw UnsupportedOperationException(LiteKidDto::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Boxed into the handle as a Long, and fromSavedStateHandle null-checks it on the way back.
    result.set("courseId", this.courseId)
    if (Parcelable::class.java.isAssignableFrom(AssetType::class.java)) {
      result.set("assetType", this.assetType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AssetType::class.java)) {
      result.set("assetType", this.assetType as Serializable)
    } else {
      throw UnsupportedOperationException(AssetType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored as the typed array; fromSavedStateHandle reads it back as Array<Parcelable> and casts
    // each element.
    result.set("appliedImages", this.appliedImages)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ItemsDrawerFragmentArgs {
      // Points the bundle at this class's loader so that custom Parcelable or Serializable values
      // such as LiteKidDto can be unmarshalled when read.
      bundle.classLoader = ItemsDrawerFragmentArgs::class.java.classLoader
      val __liteKid : LiteKidDto?
      if (bundle.containsKey("liteKid")) {
        if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java) ||
            Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
          // bundle.get returns an untyped value, and the cast throws ClassCastException if the
          // stored object is not a LiteKidDto.
          __liteKid = bundle.get("liteKid") as LiteKidDto?
        } else {
          throw UnsupportedOperationException(LiteKidDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected as strictly as a missing key.
        if (__liteKid == null) {
          throw IllegalArgumentException("Argument \"liteKid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"liteKid\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        // getLong cannot return null; a value of another type under this key would read as 0.
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __assetType : AssetType?
      if (bundle.containsKey("assetType")) {
        if (Parcelable::class.java.isAssignableFrom(AssetType::class.java) ||
            Serializable::class.java.isAssignableFrom(AssetType::class.java)) {
          __assetType = bundle.get("assetType") as AssetType?
        } else {
          throw UnsupportedOperationException(AssetType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__assetType == null) {
          throw IllegalArgumentException("Argument \"assetType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assetType\" is missing and does not have an android:defaultValue")
      }
      val __appliedImages : Array<CardImageDto>?
      if (bundle.containsKey("appliedImages")) {
        // The array may come back typed as Parcelable[], which cannot be cast to CardImageDto[] as
        // a whole. So each element is cast and a new typed array is built, and a foreign element
        // throws ClassCastException.
        val parcelables = bundle.getParcelableArray("appliedImages")
        __appliedImages = if (parcelables != null) parcelables.map { it as CardImageDto }.toTypedArray() else null
        // Reached only when the key exists but holds null.
        if (__appliedImages == null) {
          throw IllegalArgumentException("Argument \"appliedImages\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appliedImages\" is missing and does not have an android:defaultValue")
      }
      return ItemsDrawerFragmentArgs(__liteKid, __courseId, __assetType, __appliedImages)
    }

    /**
     * Same checks as fromBundle, but reading from a SavedStateHandle, and no class loader is set
     * here.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ItemsDrawerFragmentArgs {
      val __liteKid : LiteKidDto?
      if (savedStateHandle.contains("liteKid")) {
        if (Parcelable::class.java.isAssignableFrom(LiteKidDto::class.java) ||
            Serializable::class.java.isAssignableFrom(LiteKidDto::class.java)) {
          __liteKid = savedStateHandle.get<LiteKidDto?>("liteKid")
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
        // Read as a boxed Long because the handle can hold null under the key, unlike
        // Bundle.getLong.
        __courseId = savedStateHandle.get<Long?>("courseId")
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __assetType : AssetType?
      if (savedStateHandle.contains("assetType")) {
        if (Parcelable::class.java.isAssignableFrom(AssetType::class.java) ||
            Serializable::class.java.isAssignableFrom(AssetType::class.java)) {
          __assetType = savedStateHandle.get<AssetType?>("assetType")
        } else {
          throw UnsupportedOperationException(AssetType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__assetType == null) {
          throw IllegalArgumentException("Argument \"assetType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assetType\" is missing and does not have an android:defaultValue")
      }
      val __appliedImages : Array<CardImageDto>?
      if (savedStateHandle.contains("appliedImages")) {
        // Same element-by-element cast as in fromBundle, since the stored array may be typed
        // Parcelable[] after restoration.
        val parcelables = savedStateHandle.get<Array<Parcelable>?>("appliedImages")
        __appliedImages = if (parcelables != null) parcelables.map { it as CardImageDto }.toTypedArray() else null
        if (__appliedImages == null) {
          throw IllegalArgumentException("Argument \"appliedImages\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"appliedImages\" is missing and does not have an android:defaultValue")
      }
      return ItemsDrawerFragmentArgs(__liteKid, __courseId, __assetType, __appliedImages)
    }
  }
}
