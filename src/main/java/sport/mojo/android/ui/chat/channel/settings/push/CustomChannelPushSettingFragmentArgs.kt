/*
 * Carries the channel URL that this push settings screen needs, stored under the key
 * "KEY_CHANNEL_URL", and converts it to and from a Bundle or a SavedStateHandle. Both readers
 * throw IllegalArgumentException when the key is missing or the value is null, so every built
 * instance holds a non-null URL. For example, toBundle() followed by fromBundle() gives back an
 * equal instance.
 */
package sport.mojo.android.ui.chat.channel.settings.push

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CustomChannelPushSettingFragmentArgs(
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
    fun fromBundle(bundle: Bundle): CustomChannelPushSettingFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(CustomChannelPushSettingFragmentArgs::class.java.classLoader)
      val __key_channelUrl : String?
      if (bundle.containsKey("KEY_CHANNEL_URL")) {
        __key_channelUrl = bundle.getString("KEY_CHANNEL_URL")
        if (__key_channelUrl == null) {
          throw IllegalArgumentException("Argument \"KEY_CHANNEL_URL\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a caller that leaves out the channel URL fails here instead of
        // opening the screen without a channel.
        throw IllegalArgumentException("Required argument \"KEY_CHANNEL_URL\" is missing and does not have an android:defaultValue")
      }
      return CustomChannelPushSettingFragmentArgs(__key_channelUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CustomChannelPushSettingFragmentArgs {
      val __key_channelUrl : String?
      if (savedStateHandle.contains("KEY_CHANNEL_URL")) {
        __key_channelUrl = savedStateHandle["KEY_CHANNEL_URL"]
        if (__key_channelUrl == null) {
          throw IllegalArgumentException("Argument \"KEY_CHANNEL_URL\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"KEY_CHANNEL_URL\" is missing and does not have an android:defaultValue")
      }
      return CustomChannelPushSettingFragmentArgs(__key_channelUrl)
    }
  }
}
