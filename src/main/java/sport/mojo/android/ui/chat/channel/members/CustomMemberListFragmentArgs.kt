/*
 * Holds the one required argument of the member list screen, a channel URL, and turns it into and
 * back from a Bundle or a SavedStateHandle under the key "KEY_CHANNEL_URL". The to-methods always
 * write the key. The from-methods read it back and throw IllegalArgumentException if the key is
 * absent or holds null, so every instance they return has a non-null URL.
 */
package sport.mojo.android.ui.chat.channel.members

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CustomMemberListFragmentArgs(
  val KEYCHANNELURL: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("KEY_CHANNEL_URL", this.KEYCHANNELURL)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("KEY_CHANNEL_URL", this.KEYCHANNELURL)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CustomMemberListFragmentArgs {
      // The class loader is set before reading so that the bundle can unparcel its contents using
      // this app's classes.
      bundle.setClassLoader(CustomMemberListFragmentArgs::class.java.classLoader)
      val __KEYCHANNELURL : String?
      if (bundle.containsKey("KEY_CHANNEL_URL")) {
        __KEYCHANNELURL = bundle.getString("KEY_CHANNEL_URL")
        // containsKey is true even when the stored value is null, so this check tells an explicit
        // null apart from a missing key.
        if (__KEYCHANNELURL == null) {
          throw IllegalArgumentException("Argument \"KEY_CHANNEL_URL\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"KEY_CHANNEL_URL\" is missing and does not have an android:defaultValue")
      }
      return CustomMemberListFragmentArgs(__KEYCHANNELURL)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CustomMemberListFragmentArgs {
      val __KEYCHANNELURL : String?
      if (savedStateHandle.contains("KEY_CHANNEL_URL")) {
        __KEYCHANNELURL = savedStateHandle["KEY_CHANNEL_URL"]
        if (__KEYCHANNELURL == null) {
          throw IllegalArgumentException("Argument \"KEY_CHANNEL_URL\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"KEY_CHANNEL_URL\" is missing and does not have an android:defaultValue")
      }
      return CustomMemberListFragmentArgs(__KEYCHANNELURL)
    }
  }
}
