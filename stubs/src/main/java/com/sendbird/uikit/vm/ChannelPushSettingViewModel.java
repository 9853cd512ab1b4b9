// Stand-in for Sendbird's UIKit (v3): a channel's push setting for the current user.
package com.sendbird.uikit.vm;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.handler.CompletionHandler;

public class ChannelPushSettingViewModel extends BaseChannelViewModel {
    public ChannelPushSettingViewModel(String channelUrl) {
        super(channelUrl);
    }

    public void requestPushOption(GroupChannel.PushTriggerOption option, CompletionHandler handler) {
        if (channel != null) channel.setMyPushTriggerOption(option, handler);
    }
}
