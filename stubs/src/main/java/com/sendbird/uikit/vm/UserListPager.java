// Stand-in for Sendbird's UIKit (v3): loads every page of a user source into a list (a later first page starts the list over).
package com.sendbird.uikit.vm;

import androidx.lifecycle.MutableLiveData;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.user.User;
import com.sendbird.android.user.query.ApplicationUserListQuery;
import com.sendbird.uikit.interfaces.OnListResultHandler;
import com.sendbird.uikit.interfaces.PagedQueryHandler;
import com.sendbird.uikit.interfaces.UserInfo;
import com.sendbird.uikit.utils.UserUtils;
import java.util.ArrayList;
import java.util.List;

final class UserListPager {
    private final PagedQueryHandler<UserInfo> source;
    final MutableLiveData<List<UserInfo>> users = new MutableLiveData<>();
    final MutableLiveData<SendbirdException> error = new MutableLiveData<>();
    private List<UserInfo> loaded = new ArrayList<>();

    UserListPager(PagedQueryHandler<UserInfo> source) {
        this.source = source != null ? source : new ApplicationUsers();
    }

    void loadInitial() {
        source.loadInitial((list, e) -> {
            loaded = new ArrayList<>();
            onPage(list, e);
        });
    }

    private void onPage(List<UserInfo> list, SendbirdException e) {
        if (e != null) {
            error.setValue(e);
            return;
        }
        if (list != null) loaded.addAll(list);
        users.setValue(new ArrayList<>(loaded));
        if (list != null && !list.isEmpty() && source.hasMore()) source.loadMore(this::onPage);
    }

    /** Every application user except the current one. */
    static final class ApplicationUsers implements PagedQueryHandler<UserInfo> {
        private ApplicationUserListQuery query;

        @Override public void loadInitial(OnListResultHandler<UserInfo> handler) {
            query = SendbirdChat.createApplicationUserListQuery();
            loadMore(handler);
        }

        @Override public void loadMore(OnListResultHandler<UserInfo> handler) {
            query.next((users, e) -> {
                List<UserInfo> result = new ArrayList<>();
                User me = SendbirdChat.getCurrentUser();
                if (users != null) {
                    for (User user : users) {
                        if (me == null || !me.getUserId().equals(user.getUserId())) result.add(UserUtils.toUserInfo(user));
                    }
                }
                handler.onResult(e == null ? result : null, e);
            });
        }

        @Override public boolean hasMore() { return query != null && query.getHasNext(); }
    }
}
