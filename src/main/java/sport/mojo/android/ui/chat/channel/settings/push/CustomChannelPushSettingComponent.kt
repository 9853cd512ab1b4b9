/*
 * Extends the Sendbird push setting component so its option container stays hidden. onCreateView
 * keeps a binding to the inflated layout, and notifyChannelChanged later uses that binding.
 * onCreateView must therefore run before any channel change, or reading the lateinit binding
 * throws.
 */
package sport.mojo.android.ui.chat.channel.settings.push

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.databinding.SbViewChannelPushSettingBinding
import com.sendbird.uikit.modules.components.ChannelPushSettingComponent

class CustomChannelPushSettingComponent : ChannelPushSettingComponent() {

    private lateinit var sbViewChannelPushSettingBinding: SbViewChannelPushSettingBinding

    override fun onCreateView(
        context: Context, inflater: LayoutInflater, parent: ViewGroup, args: Bundle?
    ): View {
        val view = super.onCreateView(context, inflater, parent, args)
        sbViewChannelPushSettingBinding =
            SbViewChannelPushSettingBinding.bind((view as ViewGroup).getChildAt(0))
        return view
    }

    override fun notifyChannelChanged(channel: GroupChannel) {
        super.notifyChannelChanged(channel)
        // This is set after the base call, so it is the last write and the container stays hidden
        // on every channel update.
        sbViewChannelPushSettingBinding.vgOptionContainer.isVisible = false
    }
}
