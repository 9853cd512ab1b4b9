// Stand-in for Sendbird's UIKit (v3): the current user's channels, reloaded whenever a channel changes.
package com.sendbird.uikit.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.query.GroupChannelListQuery;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.GroupChannelHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.GroupChannelListQueryParams;
import java.util.ArrayList;
import java.util.List;

public class ChannelListViewModel extends BaseViewModel {
    private final GroupChannelListQueryParams queryParams;
    private final MutableLiveData<List<GroupChannel>> channelList = new MutableLiveData<>();
    private final MutableLiveData<SendbirdException> error = new MutableLiveData<>();
    private final String handlerId = "ChannelListViewModel@" + System.identityHashCode(this);

    public ChannelListViewModel(GroupChannelListQuery query) {
        this.queryParams = query != null ? query.getParams() : new GroupChannelListQueryParams();
        SendbirdChat.addChannelHandler(handlerId, new GroupChannelHandler() {
            @Override public void onMessageReceived(BaseChannel channel, BaseMessage message) { loadInitial(); }
            @Override public void onMessageDeleted(BaseChannel channel, long msgId) { loadInitial(); }
            @Override public void onChannelChanged(BaseChannel channel) { loadInitial(); }
        });
    }

    public LiveData<List<GroupChannel>> getChannelList() { return channelList; }

    public LiveData<SendbirdException> getError() { return error; }

    /** Loads every page of the query from the start. */
    public void loadInitial() {
        loadPages(GroupChannel.createMyGroupChannelListQuery(queryParams), new ArrayList<>());
    }

    /**
     * Follows the query's pages until none remain, publishing the whole list once, and any error
     * stops loading. UIKit's own channel list view model instead loads one page at a time through
     * a group channel collection and gives further pages only when asked.
     */
    private void loadPages(GroupChannelListQuery query, List<GroupChannel> loaded) {
        query.next((channels, e) -> {
            if (e != null) {
                error.setValue(e);
                return;
            }
            loaded.addAll(channels);
            if (query.getHasNext() && !channels.isEmpty()) loadPages(query, loaded);
            else channelList.setValue(loaded);
        });
    }

    @Override
    protected void onCleared() {
        SendbirdChat.removeChannelHandler(handlerId);
    }
}
