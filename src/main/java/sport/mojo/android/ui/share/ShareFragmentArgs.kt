/*
 * Holds the share screen's arguments and converts them to and from a Bundle or a SavedStateHandle
 * under the same string keys, so a writer and the matching reader agree on names. Only courseId is
 * required. The flag defaults to false and the message and the three DTO fields default to null,
 * both in the constructor and when their keys are absent on read. Each DTO is stored as Parcelable
 * when its class implements Parcelable, otherwise as Serializable, and the readers reject a DTO
 * class implementing neither.
 */
package sport.mojo.android.ui.share

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.api.model.AtHomeMaterialDto
import sport.mojo.android.api.model.MaterialDto
import sport.mojo.android.api.model.PostDto

/**
 * Implements NavArgs and, as a data class, gets equality and copy over all six fields.
 */
data class ShareFragmentArgs(
  val courseId: Long,
  val filterToAdminsAndOwners: Boolean = false,
  val message: String? = null,
  val post: PostDto? = null,
  val material: MaterialDto? = null,
  val atHomeMaterial: AtHomeMaterialDto? = null,
) : NavArgs {
  /**
   * All six keys are written even when a value is null, so containsKey stays true and fromBundle
   * reads the stored null back rather than taking the absent-key branch.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("courseId", this.courseId)
    result.putBoolean("filterToAdminsAndOwners", this.filterToAdminsAndOwners)
    result.putString("message", this.message)
    // The test is on the declared DTO class, not on the value, so every call takes the same
    // branch; Parcelable wins when a class implements both, and a class implementing neither
    // writes no key, which fromBundle then reads as null.
    if (Parcelable::class.java.isAssignableFrom(PostDto::class.java)) {
      result.putParcelable("post", this.post as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PostDto::class.java)) {
      result.putSerializable("post", this.post as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
      result.putParcelable("material", this.material as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
      result.putSerializable("material", this.material as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(AtHomeMaterialDto::class.java)) {
      result.putParcelable("atHomeMaterial", this.atHomeMaterial as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AtHomeMaterialDto::class.java)) {
      result.putSerializable("atHomeMaterial", this.atHomeMaterial as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("courseId", this.courseId)
    result.set("filterToAdminsAndOwners", this.filterToAdminsAndOwners)
    result.set("message", this.message)
    if (Parcelable::class.java.isAssignableFrom(PostDto::class.java)) {
      result.set("post", this.post as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PostDto::class.java)) {
      result.set("post", this.post as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java)) {
      result.set("material", this.material as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
      result.set("material", this.material as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(AtHomeMaterialDto::class.java)) {
      result.set("atHomeMaterial", this.atHomeMaterial as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AtHomeMaterialDto::class.java)) {
      result.set("atHomeMaterial", this.atHomeMaterial as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShareFragmentArgs {
      // The class loader is set before any read so that app-defined Parcelable DTOs can be rebuilt
      // from the Bundle.
      bundle.classLoader = ShareFragmentArgs::class.java.classLoader
      val __courseId : Long
      // courseId has no default: a missing key throws instead of silently becoming 0.
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __filterToAdminsAndOwners : Boolean
      if (bundle.containsKey("filterToAdminsAndOwners")) {
        __filterToAdminsAndOwners = bundle.getBoolean("filterToAdminsAndOwners")
      } else {
        // Matches the constructor default, so omitting the key and passing false give equal
        // objects.
        __filterToAdminsAndOwners = false
      }
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
      } else {
        __message = null
      }
      val __post : PostDto?
      if (bundle.containsKey("post")) {
        // This guard checks the DTO class, not what is stored; a value of another type under
        // "post" fails at the cast below with ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(PostDto::class.java) ||
            Serializable::class.java.isAssignableFrom(PostDto::class.java)) {
          // A key stored with null, as toBundle writes for a null post, yields null here.
          __post = bundle.get("post") as PostDto?
        } else {
          throw UnsupportedOperationException(PostDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __post = null
      }
      val __material : MaterialDto?
      if (bundle.containsKey("material")) {
        if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java) ||
            Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          __material = bundle.get("material") as MaterialDto?
        } else {
          throw UnsupportedOperationException(MaterialDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __material = null
      }
      val __atHomeMaterial : AtHomeMaterialDto?
      if (bundle.containsKey("atHomeMaterial")) {
        if (Parcelable::class.java.isAssignableFrom(AtHomeMaterialDto::class.java) ||
            Serializable::class.java.isAssignableFrom(AtHomeMaterialDto::class.java)) {
          __atHomeMaterial = bundle.get("atHomeMaterial") as AtHomeMaterialDto?
        } else {
          throw UnsupportedOperationException(AtHomeMaterialDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __atHomeMaterial = null
      }
      // Arguments are positional and must follow the constructor's order.
      return ShareFragmentArgs(__courseId, __filterToAdminsAndOwners, __message, __post, __material,
          __atHomeMaterial)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareFragmentArgs {
      // Read as nullable so that a key present with a stored null can be told apart from a missing
      // key; for courseId both throw, with different messages.
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __filterToAdminsAndOwners : Boolean?
      if (savedStateHandle.contains("filterToAdminsAndOwners")) {
        // Present-but-null throws, whereas a missing key falls back to false below.
        __filterToAdminsAndOwners = savedStateHandle["filterToAdminsAndOwners"]
        if (__filterToAdminsAndOwners == null) {
          throw IllegalArgumentException("Argument \"filterToAdminsAndOwners\" of type boolean does not support null values")
        }
      } else {
        __filterToAdminsAndOwners = false
      }
      val __message : String?
      if (savedStateHandle.contains("message")) {
        // Unlike the primitives, message accepts a stored null.
        __message = savedStateHandle["message"]
      } else {
        __message = null
      }
      val __post : PostDto?
      if (savedStateHandle.contains("post")) {
        if (Parcelable::class.java.isAssignableFrom(PostDto::class.java) ||
            Serializable::class.java.isAssignableFrom(PostDto::class.java)) {
          // The element type is inferred from the declared PostDto? variable.
          __post = savedStateHandle["post"]
        } else {
          throw UnsupportedOperationException(PostDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __post = null
      }
      val __material : MaterialDto?
      if (savedStateHandle.contains("material")) {
        if (Parcelable::class.java.isAssignableFrom(MaterialDto::class.java) ||
            Serializable::class.java.isAssignableFrom(MaterialDto::class.java)) {
          __material = savedStateHandle["material"]
        } else {
          throw UnsupportedOperationException(MaterialDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __material = null
      }
      val __atHomeMaterial : AtHomeMaterialDto?
      if (savedStateHandle.contains("atHomeMaterial")) {
        if (Parcelable::class.java.isAssignableFrom(AtHomeMaterialDto::class.java) ||
            Serializable::class.java.isAssignableFrom(AtHomeMaterialDto::class.java)) {
          __atHomeMaterial = savedStateHandle["atHomeMaterial"]
        } else {
          throw UnsupportedOperationException(AtHomeMaterialDto::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __atHomeMaterial = null
      }
      // __courseId and the flag were null-checked above, so they are smart-cast to non-null for
      // the constructor.
      return ShareFragmentArgs(__courseId, __filterToAdminsAndOwners, __message, __post, __material,
          __atHomeMaterial)
    }
  }
}
