// Stand-in for Sendbird's UIKit (v3): the base of the user lists to pick users from.
package com.sendbird.uikit.modules.components;

import com.sendbird.uikit.activities.adapter.SelectUserListAdapter;
import com.sendbird.uikit.interfaces.OnUserSelectChangedListener;
import com.sendbird.uikit.interfaces.UserInfo;
import java.util.ArrayList;
import java.util.List;

public abstract class SelectUserListComponent<A extends SelectUserListAdapter> extends ListComponent<A> {
    private final List<UserInfo> users = new ArrayList<>();
    private final List<String> disabledUserIds = new ArrayList<>();
    private OnUserSelectChangedListener userSelectChangedListener;

    @Override
    protected void onAdapterSet(A adapter) {
        adapter.setOnUserSelectChangedListener(userSelectChangedListener);
        adapter.setItems(users, disabledUserIds);
    }

    public void setOnUserSelectChangedListener(OnUserSelectChangedListener listener) {
        userSelectChangedListener = listener;
        if (adapter != null) adapter.setOnUserSelectChangedListener(listener);
    }

    public List<String> getSelectedUserIds() {
        return adapter != null ? new ArrayList<>(adapter.getSelectedUserIdList()) : new ArrayList<>();
    }

    /** Shows [users]; those in [disabled] (already members) can't be picked. */
    public void notifyDataSetChanged(List<UserInfo> users, List<String> disabled) {
        this.users.clear();
        this.users.addAll(users);
        disabledUserIds.clear();
        if (disabled != null) disabledUserIds.addAll(disabled);
        if (adapter != null) adapter.setItems(this.users, disabledUserIds);
    }
}
