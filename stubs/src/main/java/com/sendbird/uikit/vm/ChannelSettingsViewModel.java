// Stand-in for Sendbird's UIKit (v3): a channel's settings: rename, leave; asks the screen to close once the user is no longer a member.
package com.sendbird.uikit.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.android.params.GroupChannelUpdateParams;

public class ChannelSettingsViewModel extends BaseChannelViewModel {
    private final MutableLiveData<Boolean> shouldFinish = new MutableLiveData<>(false);

    public ChannelSettingsViewModel(String channelUrl) {
        super(channelUrl);
    }

    public LiveData<Boolean> shouldFinish() { return shouldFinish; }

    public void updateChannelName(String name) {
        if (channel == null) return;
        GroupChannelUpdateParams params = new GroupChannelUpdateParams();
        params.setName(name);
        channel.updateChannel(params, null);
    }

    public void leaveChannel(CompletionHandler handler) {
        if (channel == null) return;
        channel.leave(e -> {
            if (e == null) shouldFinish.setValue(true);
            if (handler != null) handler.onResult(e);
        });
    }

    @Override
    protected void onChannelChanged(GroupChannel channel) {
        super.onChannelChanged(channel);
        if (!isCurrentUserMember()) shouldFinish.setValue(true);
    }
}
