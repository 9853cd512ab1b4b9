/*
 * Replaces the channel settings header with a custom layout and refreshes its avatar and title
 * whenever the channel changes. onCreateView must run before notifyChannelChanged, because the
 * update writes into the binding that onCreateView creates.
 */
package sport.mojo.android.ui.chat.channel.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.modules.components.ChannelSettingsInfoComponent
import com.sendbird.uikit.utils.ChannelUtils
import sport.mojo.android.databinding.CustomSendbirdComponentChannelSettingsInfoBinding
import sport.mojo.android.extensions.setGroupChannel

class CustomChannelSettingsInfoComponent : ChannelSettingsInfoComponent() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: CustomSendbirdComponentChannelSettingsInfoBinding

    override fun onCreateView(context: Context, inflater: LayoutInflater, parent: ViewGroup,
            args: Bundle?): View {
        viewBinding =
                CustomSendbirdComponentChannelSettingsInfoBinding.inflate(LayoutInflater.from(context), parent, false)
        return viewBinding.root
    }

    override fun notifyChannelChanged(groupChannel: GroupChannel) {
        // The base class handling runs first, and only then are the custom avatar and title
        // updated.
        super.notifyChannelChanged(groupChannel)
        viewBinding.channelSettingsInfoAvatarView.setGroupChannel(groupChannel)
        viewBinding.channelSettingsInfoTextView.text = ChannelUtils.makeTitleText(viewBinding.root.context, groupChannel)
    }
}
