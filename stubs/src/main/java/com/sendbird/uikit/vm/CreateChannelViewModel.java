// Stand-in for Sendbird's UIKit (v3): the users to create a channel with, and creating it.
package com.sendbird.uikit.vm;

import androidx.lifecycle.LiveData;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.GroupChannelCallbackHandler;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.uikit.interfaces.PagedQueryHandler;
import com.sendbird.uikit.interfaces.UserInfo;
import java.util.List;

public class CreateChannelViewModel extends BaseViewModel {
    private final UserListPager pager;

    /** [queryHandler] supplies the users; null lists every other application user. */
    public CreateChannelViewModel(PagedQueryHandler<UserInfo> queryHandler) {
        pager = new UserListPager(queryHandler);
    }

    public LiveData<List<UserInfo>> getUserList() { return pager.users; }

    public LiveData<SendbirdException> getError() { return pager.error; }

    public void loadInitial() { pager.loadInitial(); }

    public void createChannel(GroupChannelCreateParams params, GroupChannelCallbackHandler handler) {
        GroupChannel.createChannel(params, handler);
    }
}
