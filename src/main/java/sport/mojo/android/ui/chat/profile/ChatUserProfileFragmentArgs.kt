/*
 * Carries the two string arguments that open the chat user profile screen, a channel URL and a
 * user id, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "channelUrl" and "userId". Both readers throw IllegalArgumentException for a missing key and for
 * a key mapped to null, so any instance they return holds two non-null strings. Writers and
 * readers must agree on the key strings: renaming a key on one side makes the other side throw.
 */
package sport.mojo.android.ui.chat.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChatUserProfileFragmentArgs(
  val channelUrl: String,
  val userId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("channelUrl", this.channelUrl)
    result.putString("userId", this.userId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("channelUrl", this.channelUrl)
    result.set("userId", this.userId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatUserProfileFragmentArgs {
      bundle.classLoader = ChatUserProfileFragmentArgs::class.java.classLoader
      val __channelUrl : String?
      if (bundle.containsKey("channelUrl")) {
        __channelUrl = bundle.getString("channelUrl")
        if (__channelUrl == null) {
          throw IllegalArgumentException("Argument \"channelUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channelUrl\" is missing and does not have an android:defaultValue")
      }
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      return ChatUserProfileFragmentArgs(__channelUrl, __userId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatUserProfileFragmentArgs {
      val __channelUrl : String?
      if (savedStateHandle.contains("channelUrl")) {
        __channelUrl = savedStateHandle["channelUrl"]
        if (__channelUrl == null) {
          throw IllegalArgumentException("Argument \"channelUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channelUrl\" is missing and does not have an android:defaultValue")
      }
      val __userId : String?
      if (savedStateHandle.contains("userId")) {
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      return ChatUserProfileFragmentArgs(__channelUrl, __userId)
    }
  }
}
