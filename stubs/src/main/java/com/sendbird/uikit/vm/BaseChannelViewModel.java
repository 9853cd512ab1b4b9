// Stand-in for Sendbird's UIKit (v3): the base of view models of one channel: loads it and hears about its changes.
package com.sendbird.uikit.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.handler.GroupChannelHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;

public abstract class BaseChannelViewModel extends BaseViewModel {
    protected final String channelUrl;
    protected GroupChannel channel;
    private final MutableLiveData<GroupChannel> channelUpdated = new MutableLiveData<>();
    private final String handlerId = getClass().getName() + "@" + System.identityHashCode(this);

    protected BaseChannelViewModel(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public GroupChannel getChannel() { return channel; }

    /** Emits the channel whenever it or its messages change. */
    public LiveData<GroupChannel> getChannelUpdated() { return channelUpdated; }

    @Override
    public void authenticate(ConnectHandler handler) {
        super.authenticate((user, e) -> {
            if (e != null || channelUrl == null) {
                handler.onConnected(null, e);
                return;
            }
            GroupChannel.getChannel(channelUrl, (groupChannel, error) -> {
                channel = groupChannel;
                if (groupChannel != null) {
                    SendbirdChat.addChannelHandler(handlerId, new GroupChannelHandler() {
                        @Override public void onMessageReceived(BaseChannel c, BaseMessage m) { changed(c); }
                        @Override public void onMessageUpdated(BaseChannel c, BaseMessage m) { changed(c); }
                        @Override public void onMessageDeleted(BaseChannel c, long id) { changed(c); }
                        @Override public void onChannelChanged(BaseChannel c) { changed(c); }
                    });
                }
                handler.onConnected(groupChannel != null ? user : null, error);
            });
        });
    }

    private void changed(BaseChannel changed) {
        if (channel != null && changed.getUrl().equals(channelUrl)) onChannelChanged(channel);
    }

    /** Called on the main thread after any change of this channel or its messages. */
    protected void onChannelChanged(GroupChannel channel) {
        channelUpdated.setValue(channel);
    }

    /** Whether the current user is (still) a member of the channel. */
    public boolean isCurrentUserMember() {
        User me = SendbirdChat.getCurrentUser();
        if (me == null || channel == null) return false;
        for (Member member : channel.getMembers()) {
            if (member.getUserId().equals(me.getUserId())) return true;
        }
        return false;
    }

    @Override
    protected void onCleared() {
        SendbirdChat.removeChannelHandler(handlerId);
    }
}
