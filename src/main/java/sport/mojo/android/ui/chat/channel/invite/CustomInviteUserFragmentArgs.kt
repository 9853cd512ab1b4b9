/*
 * Holds the four arguments that open the invite-user screen and converts them to and from a Bundle
 * or a SavedStateHandle. toBundle and toSavedStateHandle write each property under a fixed string
 * key, and fromBundle and fromSavedStateHandle read those same keys back. Reading throws
 * IllegalArgumentException when a key is absent or a non-null value is null, so every argument is
 * required. The key strings must match across all four methods; renaming one on one side alone
 * makes reading fail. QueryType is stored as Parcelable or Serializable, depending on which
 * interface its class implements at runtime.
 */
package sport.mojo.android.ui.chat.channel.invite

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import sport.mojo.android.ui.chat.SendbirdViewModel

/**
 * Because memberUserIds is an Array, the generated equals and hashCode use the array's identity.
 * Two instances with arrays of equal content are therefore unequal unless they share the same
 * array object.
 */
data class CustomInviteUserFragmentArgs(
  val KEYCHANNELURL: String,
  val courseId: Long,
  val queryType: SendbirdViewModel.QueryType,
  val memberUserIds: Array<String>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("KEY_CHANNEL_URL", this.KEYCHANNELURL)
    result.putLong("courseId", this.courseId)
    // The Parcelable test runs first, so a type that implements both interfaces is written as
    // Parcelable. An enum implements Serializable through java.lang.Enum, so an enum takes the
    // second branch.
    if (Parcelable::class.java.isAssignableFrom(SendbirdViewModel.QueryType::class.java)) {
      result.putParcelable("queryType", this.queryType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SendbirdViewModel.QueryType::class.java)) {
      result.putSerializable("queryType", this.queryType as Serializable)
    } else {
      // The test looks at the class, not the value, so for a given QueryType this branch is either
      // taken on every call or never taken.
      throw UnsupportedOperationException(SendbirdViewModel.QueryType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putStringArray("memberUserIds", this.memberUserIds)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("KEY_CHANNEL_URL", this.KEYCHANNELURL)
    result.set("courseId", this.courseId)
    if (Parcelable::class.java.isAssignableFrom(SendbirdViewModel.QueryType::class.java)) {
      result.set("queryType", this.queryType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SendbirdViewModel.QueryType::class.java)) {
      result.set("queryType", this.queryType as Serializable)
    } else {
      throw UnsupportedOperationException(SendbirdViewModel.QueryType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("memberUserIds", this.memberUserIds)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CustomInviteUserFragmentArgs {
      // The class loader must be set before any read, so that a Parcelable or Serializable
      // QueryType defined in the app's own classes can be rebuilt from the Bundle.
      bundle.classLoader = CustomInviteUserFragmentArgs::class.java.classLoader
      val __keyCHANNELURL : String?
      if (bundle.containsKey("KEY_CHANNEL_URL")) {
        __keyCHANNELURL = bundle.getString("KEY_CHANNEL_URL")
        if (__keyCHANNELURL == null) {
          throw IllegalArgumentException("Argument \"KEY_CHANNEL_URL\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"KEY_CHANNEL_URL\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        // Bundle.getLong returns 0 instead of throwing if the key holds a value of another type,
        // so only a missing key is rejected here.
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __queryType : SendbirdViewModel.QueryType?
      if (bundle.containsKey("queryType")) {
        if (Parcelable::class.java.isAssignableFrom(SendbirdViewModel.QueryType::class.java) ||
            Serializable::class.java.isAssignableFrom(SendbirdViewModel.QueryType::class.java)) {
          // The unchecked cast throws ClassCastException if the stored object is not a QueryType.
          // A stored null passes the cast and is rejected just below.
          __queryType = bundle.get("queryType") as SendbirdViewModel.QueryType?
        } else {
          throw UnsupportedOperationException(SendbirdViewModel.QueryType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__queryType == null) {
          throw IllegalArgumentException("Argument \"queryType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"queryType\" is missing and does not have an android:defaultValue")
      }
      val __memberUserIds : Array<String>?
      if (bundle.containsKey("memberUserIds")) {
        __memberUserIds = bundle.getStringArray("memberUserIds")
        if (__memberUserIds == null) {
          throw IllegalArgumentException("Argument \"memberUserIds\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"memberUserIds\" is missing and does not have an android:defaultValue")
      }
      return CustomInviteUserFragmentArgs(__keyCHANNELURL, __courseId, __queryType, __memberUserIds)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CustomInviteUserFragmentArgs {
      // No class loader is set here because a SavedStateHandle holds the objects themselves rather
      // than parcelled data.
      val __keyCHANNELURL : String?
      if (savedStateHandle.contains("KEY_CHANNEL_URL")) {
        __keyCHANNELURL = savedStateHandle["KEY_CHANNEL_URL"]
        if (__keyCHANNELURL == null) {
          throw IllegalArgumentException("Argument \"KEY_CHANNEL_URL\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"KEY_CHANNEL_URL\" is missing and does not have an android:defaultValue")
      }
      // This is nullable, unlike in fromBundle, because the handle can hold an explicit null under
      // the key. That case gets its own error message.
      val __courseId : Long?
      if (savedStateHandle.contains("courseId")) {
        __courseId = savedStateHandle["courseId"]
        if (__courseId == null) {
          throw IllegalArgumentException("Argument \"courseId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      val __queryType : SendbirdViewModel.QueryType?
      if (savedStateHandle.contains("queryType")) {
        if (Parcelable::class.java.isAssignableFrom(SendbirdViewModel.QueryType::class.java) ||
            Serializable::class.java.isAssignableFrom(SendbirdViewModel.QueryType::class.java)) {
          __queryType = savedStateHandle["queryType"]
        } else {
          throw UnsupportedOperationException(SendbirdViewModel.QueryType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__queryType == null) {
          throw IllegalArgumentException("Argument \"queryType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"queryType\" is missing and does not have an android:defaultValue")
      }
      val __memberUserIds : Array<String>?
      if (savedStateHandle.contains("memberUserIds")) {
        __memberUserIds = savedStateHandle["memberUserIds"]
        if (__memberUserIds == null) {
          throw IllegalArgumentException("Argument \"memberUserIds\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"memberUserIds\" is missing and does not have an android:defaultValue")
      }
      return CustomInviteUserFragmentArgs(__keyCHANNELURL, __courseId, __queryType, __memberUserIds)
    }
  }
}
