// Stand-in for Sendbird's UIKit (v3): the header of the channel settings screen; its right button renames the channel.
package com.sendbird.uikit.modules.components;

public class ChannelSettingsHeaderComponent extends HeaderComponent {
    public ChannelSettingsHeaderComponent() {
        getParams().setTitle("Channel information");
        getParams().setRightButtonText("Edit");
    }
}
