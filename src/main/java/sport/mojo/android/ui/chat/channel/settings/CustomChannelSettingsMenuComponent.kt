/*
 * Adjusts the channel settings menu after the base class has updated it for a channel change. The
 * moderations entry is always hidden, and the members entry is hidden only for announcement
 * channels.
 */
package sport.mojo.android.ui.chat.channel.settings

import android.view.View
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent
import sport.mojo.android.R
import sport.mojo.android.util.ChatUtils

class CustomChannelSettingsMenuComponent : ChannelSettingsMenuComponent() {
    override fun notifyChannelChanged(channel: GroupChannel) {
        super.notifyChannelChanged(channel)
        // Each lookup does nothing when rootView or the view is null, for example before the view
        // exists.
        rootView?.findViewById<View>(R.id.moderations)?.visibility = View.GONE
        rootView?.findViewById<View>(R.id.members)?.visibility =
            if (ChatUtils.isChannelCustomTypeAnnouncements(channel)) View.GONE else View.VISIBLE
        // Leaving is only offered in group channels with more than two members
        rootView?.findViewById<View>(R.id.leave)?.visibility =
            if (ChatUtils.isChannelCustomTypeGroup(channel) && channel.memberCount > 2) View.VISIBLE
            else View.GONE
    }
}
