// Stand-in for Sendbird's UIKit (v3): a user list to pick users from (creating a channel, inviting to one). Users already in
// the channel are shown checked and can't be picked.
package com.sendbird.uikit.activities.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.sendbird.uikit.activities.viewholder.BaseViewHolder;
import com.sendbird.uikit.interfaces.OnUserSelectChangedListener;
import com.sendbird.uikit.interfaces.UserInfo;
import com.sendbird.uikit.utils.Views;
import java.util.ArrayList;
import java.util.List;

public abstract class SelectUserListAdapter extends RecyclerView.Adapter<BaseViewHolder<UserInfo>> {
    private final List<UserInfo> items = new ArrayList<>();
    private final List<String> disabledUserIdList = new ArrayList<>();
    private final List<String> selectedUserIdList = new ArrayList<>();
    private OnUserSelectChangedListener onUserSelectChangedListener;

    public void setItems(List<UserInfo> users, List<String> disabledUserIds) {
        items.clear();
        items.addAll(users);
        disabledUserIdList.clear();
        if (disabledUserIds != null) disabledUserIdList.addAll(disabledUserIds);
        notifyDataSetChanged();
    }

    public UserInfo getItem(int position) { return items.get(position); }

    @Override public int getItemCount() { return items.size(); }

    /** The ids picked so far; holders add and remove ids here. */
    public List<String> getSelectedUserIdList() { return selectedUserIdList; }

    public boolean isSelected(UserInfo user) { return selectedUserIdList.contains(user.getUserId()); }

    public boolean isDisabled(UserInfo user) { return disabledUserIdList.contains(user.getUserId()); }

    public void setOnUserSelectChangedListener(OnUserSelectChangedListener listener) { this.onUserSelectChangedListener = listener; }

    public OnUserSelectChangedListener getOnUserSelectChangedListener() { return onUserSelectChangedListener; }

    @Override
    public BaseViewHolder<UserInfo> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectUserViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<UserInfo> holder, int position) {
        holder.bind(items.get(position));
    }

    class SelectUserViewHolder extends BaseViewHolder<UserInfo> {
        private final CheckBox checkBox;

        SelectUserViewHolder(Context context) {
            super(Views.named(new CheckBox(context), "cbUser"));
            checkBox = (CheckBox) itemView;
            int pad = Views.dp(context, 12);
            checkBox.setPadding(pad, pad, pad, pad);
            checkBox.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void bind(UserInfo user) {
            checkBox.setOnCheckedChangeListener(null);
            String name = user.getNickname();
            checkBox.setText(name == null || name.isEmpty() ? user.getUserId() : name);
            checkBox.setChecked(isSelected(user) || isDisabled(user));
            checkBox.setEnabled(!isDisabled(user));
            checkBox.setOnCheckedChangeListener((button, checked) -> {
                String id = user.getUserId();
                if (checked && !selectedUserIdList.contains(id)) selectedUserIdList.add(id);
                if (!checked) selectedUserIdList.remove(id);
                if (onUserSelectChangedListener != null) onUserSelectChangedListener.onUserSelectChanged(selectedUserIdList, checked);
            });
        }
    }
}
