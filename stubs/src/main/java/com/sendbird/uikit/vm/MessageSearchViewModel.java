// Stand-in for Sendbird's UIKit (v3): searching a channel's messages by keyword.
package com.sendbird.uikit.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.sendbird.android.internal.channel.ChannelManager;
import com.sendbird.android.message.BaseMessage;
import java.util.List;

public class MessageSearchViewModel extends BaseChannelViewModel {
    private final MutableLiveData<List<BaseMessage>> searchResult = new MutableLiveData<>();

    public MessageSearchViewModel(String channelUrl) {
        super(channelUrl);
    }

    /** Matches, newest first. */
    public LiveData<List<BaseMessage>> getSearchResult() { return searchResult; }

    public void search(String keyword) {
        if (channel == null) return;
        searchResult.setValue(ChannelManager.getInstance().searchMessages(channelUrl, keyword));
    }
}
