// Stand-in for Sendbird's UIKit (v3): a channel's messages, kept current and marked read; sending, deleting and reacting.
package com.sendbird.uikit.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.internal.channel.ChannelManager;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.Reaction;
import com.sendbird.android.params.FileMessageCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.android.user.User;
import java.util.List;

public class ChannelViewModel extends BaseChannelViewModel {
    private final MutableLiveData<List<BaseMessage>> messages = new MutableLiveData<>();
    private final MutableLiveData<SendbirdException> error = new MutableLiveData<>();

    public ChannelViewModel(String channelUrl) {
        super(channelUrl);
    }

    /** The channel's messages, oldest first. */
    public LiveData<List<BaseMessage>> getMessages() { return messages; }

    public LiveData<SendbirdException> getError() { return error; }

    /** Publishes the messages and marks them read. */
    public void loadMessages() {
        if (channel == null || !isCurrentUserMember()) return;
        // Publishes all of the channel's messages at once, read from the SDK's local channel
        // manager. UIKit's own channel view model loads messages a page at a time through a
        // message collection.
        messages.setValue(ChannelManager.getInstance().messages(channelUrl));
        if (channel.getUnreadMessageCount() > 0) channel.markAsRead(null);
    }

    @Override
    protected void onChannelChanged(GroupChannel channel) {
        super.onChannelChanged(channel);
        loadMessages();
    }

    public void sendUserMessage(UserMessageCreateParams params) {
        if (channel != null) channel.sendUserMessage(params, (message, e) -> report(e));
    }

    public void sendFileMessage(FileMessageCreateParams params) {
        if (channel != null) channel.sendFileMessage(params, (message, e) -> report(e));
    }

    public void deleteMessage(BaseMessage message) {
        if (channel != null) channel.deleteMessage(message, this::report);
    }

    /** Adds the current user's reaction with [key], or takes it back when already there. */
    public void toggleReaction(BaseMessage message, String key) {
        User me = SendbirdChat.getCurrentUser();
        if (channel == null || me == null) return;
        boolean mine = false;
        for (Reaction reaction : message.getReactions()) {
            if (reaction.getKey().equals(key) && reaction.getUserIds().contains(me.getUserId())) mine = true;
        }
        if (mine) channel.deleteReaction(message, key, this::report);
        else channel.addReaction(message, key, this::report);
    }

    private void report(SendbirdException e) {
        if (e != null) error.setValue(e);
    }
}
