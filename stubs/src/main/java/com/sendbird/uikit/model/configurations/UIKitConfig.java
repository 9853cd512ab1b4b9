// Stand-in for Sendbird's UIKit (v3): UIKit-wide settings.
package com.sendbird.uikit.model.configurations;

public final class UIKitConfig {
    private static final ChannelConfig GROUP_CHANNEL_CONFIG = new ChannelConfig();

    private UIKitConfig() {}

    public static ChannelConfig getGroupChannelConfig() { return GROUP_CHANNEL_CONFIG; }
}
