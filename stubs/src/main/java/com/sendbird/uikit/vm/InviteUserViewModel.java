// Stand-in for Sendbird's UIKit (v3): the users to invite to a channel, and inviting them.
package com.sendbird.uikit.vm;

import androidx.lifecycle.LiveData;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CompletionHandler;
import com.sendbird.uikit.interfaces.PagedQueryHandler;
import com.sendbird.uikit.interfaces.UserInfo;
import java.util.List;

public class InviteUserViewModel extends BaseChannelViewModel {
    private final UserListPager pager;

    /** [queryHandler] supplies the users; null lists every other application user. */
    public InviteUserViewModel(String channelUrl, PagedQueryHandler<UserInfo> queryHandler) {
        super(channelUrl);
        pager = new UserListPager(queryHandler);
    }

    public LiveData<List<UserInfo>> getUserList() { return pager.users; }

    public LiveData<SendbirdException> getError() { return pager.error; }

    public void loadInitial() { pager.loadInitial(); }

    public void inviteUser(List<String> userIds, CompletionHandler handler) {
        if (channel != null) channel.invite(userIds, handler);
    }
}
