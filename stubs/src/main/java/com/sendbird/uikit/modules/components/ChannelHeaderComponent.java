// Stand-in for Sendbird's UIKit (v3): the header of a channel screen, titled with the channel.
package com.sendbird.uikit.modules.components;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.utils.ChannelUtils;

public class ChannelHeaderComponent extends HeaderComponent {
    public static class Params extends HeaderComponent.Params {
        private boolean useProfileImage = true;

        public boolean getUseProfileImage() { return useProfileImage; }
        public void setUseProfileImage(boolean use) { this.useProfileImage = use; }
    }

    public ChannelHeaderComponent() {
        super(new Params());
        getParams().setRightButtonText("Info");
    }

    @Override public Params getParams() { return (Params) super.getParams(); }

    /**
     * Only sets the title here, while UIKit also loads the channel cover image.
     */
    public void notifyChannelChanged(GroupChannel channel) {
        if (binding != null) setTitle(ChannelUtils.makeTitleText(binding.root.getContext(), channel));
    }
}
