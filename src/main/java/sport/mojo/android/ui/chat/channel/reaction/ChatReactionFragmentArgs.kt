/*
 * Holds the six navigation arguments of the chat reaction screen and converts them to and from a
 * Bundle and a SavedStateHandle. Each writer and its matching reader must use the same string
 * keys, since the readers look values up only by those keys. Every reader throws
 * IllegalArgumentException when a key is absent or a non-primitive value is null, so no argument
 * has a default. The channelType value is stored as Parcelable or Serializable depending on which
 * interface the ChannelType class implements, and this is checked at runtime on each call.
 */
package sport.mojo.android.ui.chat.channel.reaction

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.sendbird.android.channel.ChannelType
import java.io.Serializable

/**
 * ChatReactionViewModel treats a courseId of -1 as having no course and then skips loading course
 * chat destinations.
 */
data class ChatReactionFragmentArgs(
  val channelUrl: String,
  val channelType: ChannelType,
  val messageId: Long,
  val position: Int,
  val reactionKey: String,
  val courseId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("channelUrl", this.channelUrl)
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable; an enum type would take the Serializable branch, because java.lang.Enum
    // implements Serializable.
    if (Parcelable::class.java.isAssignableFrom(ChannelType::class.java)) {
      result.putParcelable("channelType", this.channelType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChannelType::class.java)) {
      result.putSerializable("channelType", this.channelType as Serializable)
    } else {
      // The check is made on the class, not the instance, so this branch either fails on every
      // call or never fails.
      throw UnsupportedOperationException(ChannelType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Primitives go through typed putters and cannot be null, so fromBundle can only detect them
    // as missing keys.
    result.putLong("messageId", this.messageId)
    result.putInt("position", this.position)
    result.putString("reactionKey", this.reactionKey)
    result.putLong("courseId", this.courseId)
    return result
  }

  /**
   * This mirrors toBundle key for key, so fromSavedStateHandle can rebuild an equal instance from
   * the result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("channelUrl", this.channelUrl)
    if (Parcelable::class.java.isAssignableFrom(ChannelType::class.java)) {
      result.set("channelType", this.channelType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChannelType::class.java)) {
      result.set("channelType", this.channelType as Serializable)
    } else {
      throw UnsupportedOperationException(ChannelType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("messageId", this.messageId)
    result.set("position", this.position)
    result.set("reactionKey", this.reactionKey)
    result.set("courseId", this.courseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatReactionFragmentArgs {
      // The class loader is set before any read, so the channelType value can be unparcelled with
      // this app's classes rather than the framework's loader.
      bundle.classLoader = ChatReactionFragmentArgs::class.java.classLoader
      val __channelUrl : String?
      if (bundle.containsKey("channelUrl")) {
        __channelUrl = bundle.getString("channelUrl")
        if (__channelUrl == null) {
          throw IllegalArgumentException("Argument \"channelUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channelUrl\" is missing and does not have an android:defaultValue")
      }
      val __channelType : ChannelType?
      if (bundle.containsKey("channelType")) {
        if (Parcelable::class.java.isAssignableFrom(ChannelType::class.java) ||
            Serializable::class.java.isAssignableFrom(ChannelType::class.java)) {
          // A value of another type stored under this key fails this cast with ClassCastException,
          // not with the IllegalArgumentException used for missing or null values.
          __channelType = bundle.get("channelType") as ChannelType?
        } else {
          throw UnsupportedOperationException(ChannelType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__channelType == null) {
          throw IllegalArgumentException("Argument \"channelType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channelType\" is missing and does not have an android:defaultValue")
      }
      val __messageId : Long
      if (bundle.containsKey("messageId")) {
        // Bundle.getLong returns 0 when the key holds a value of another type, so a wrong type
        // here yields 0 instead of an error.
        __messageId = bundle.getLong("messageId")
      } else {
        throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
      }
      val __position : Int
      if (bundle.containsKey("position")) {
        __position = bundle.getInt("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      val __reactionKey : String?
      if (bundle.containsKey("reactionKey")) {
        __reactionKey = bundle.getString("reactionKey")
        if (__reactionKey == null) {
          throw IllegalArgumentException("Argument \"reactionKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reactionKey\" is missing and does not have an android:defaultValue")
      }
      val __courseId : Long
      if (bundle.containsKey("courseId")) {
        __courseId = bundle.getLong("courseId")
      } else {
        throw IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue")
      }
      // For example, a bundle with every key except "position" throws at that check, before the
      // instance is built.
      return ChatReactionFragmentArgs(__channelUrl, __channelType, __messageId, __position,
          __reactionKey, __courseId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatReactionFragmentArgs {
      val __channelUrl : String?
      if (savedStateHandle.contains("channelUrl")) {
        __channelUrl = savedStateHandle["channelUrl"]
        if (__channelUrl == null) {
          throw IllegalArgumentException("Argument \"channelUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channelUrl\" is missing and does not have an android:defaultValue")
      }
      val __channelType : ChannelType?
      if (savedStateHandle.contains("channelType")) {
        if (Parcelable::class.java.isAssignableFrom(ChannelType::class.java) ||
            Serializable::class.java.isAssignableFrom(ChannelType::class.java)) {
          __channelType = savedStateHandle["channelType"]
        } else {
          throw UnsupportedOperationException(ChannelType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__channelType == null) {
          throw IllegalArgumentException("Argument \"channelType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channelType\" is missing and does not have an android:defaultValue")
      }
      val __messageId : Long?
      if (savedStateHandle.contains("messageId")) {
        // Unlike fromBundle, primitives are read as boxed nullable values, so a stored null is
        // found and rejected with a message naming the type.
        __messageId = savedStateHandle["messageId"]
        if (__messageId == null) {
          throw IllegalArgumentException("Argument \"messageId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
      }
      val __position : Int?
      if (savedStateHandle.contains("position")) {
        __position = savedStateHandle["position"]
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      val __reactionKey : String?
      if (savedStateHandle.contains("reactionKey")) {
        __reactionKey = savedStateHandle["reactionKey"]
        if (__reactionKey == null) {
          throw IllegalArgumentException("Argument \"reactionKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reactionKey\" is missing and does not have an android:defaultValue")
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
      // The constructor receives the values in declaration order; every null check above has
      // already thrown or passed.
      return ChatReactionFragmentArgs(__channelUrl, __channelType, __messageId, __position,
          __reactionKey, __courseId)
    }
  }
}
