// Stand-in for Sendbird's UIKit (v3): makes UIKit's view models from the values given: a channel URL, a channel list query
// or a user source, in the order each view model takes them.
package com.sendbird.uikit.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.sendbird.android.channel.query.GroupChannelListQuery;
import com.sendbird.uikit.interfaces.PagedQueryHandler;
import com.sendbird.uikit.interfaces.UserInfo;

public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Object[] params;

    public ViewModelFactory(Object... params) {
        this.params = params != null ? params : new Object[0];
    }

    private Object param(int index) {
        return index < params.length ? params[index] : null;
    }

    @SuppressWarnings("unchecked")
    private <T> T typed(Class<T> type) {
        for (Object p : params) if (type.isInstance(p)) return (T) p;
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        String url = param(0) instanceof String ? (String) param(0) : null;
        PagedQueryHandler<UserInfo> users = typed(PagedQueryHandler.class);
        if (modelClass == ChannelListViewModel.class) return (T) new ChannelListViewModel(typed(GroupChannelListQuery.class));
        if (modelClass == ChannelViewModel.class) return (T) new ChannelViewModel(url);
        if (modelClass == CreateChannelViewModel.class) return (T) new CreateChannelViewModel(users);
        if (modelClass == InviteUserViewModel.class) return (T) new InviteUserViewModel(url, users);
        if (modelClass == MemberListViewModel.class) return (T) new MemberListViewModel(url);
        if (modelClass == MessageSearchViewModel.class) return (T) new MessageSearchViewModel(url);
        if (modelClass == ChannelSettingsViewModel.class) return (T) new ChannelSettingsViewModel(url);
        if (modelClass == ChannelPushSettingViewModel.class) return (T) new ChannelPushSettingViewModel(url);
        throw new IllegalArgumentException("Unknown view model: " + modelClass.getName());
    }
}
